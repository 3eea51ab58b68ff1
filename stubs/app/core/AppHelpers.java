// Stands in for Compose UI's stringResource (a string of the app's resources, through LocalContext).
package app.core;

import android.content.Context;

public final class AppHelpers {
    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(AndroidLocals.localContext)).getString(id);
    }
}

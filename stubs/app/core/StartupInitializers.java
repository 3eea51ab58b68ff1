// Stands in for androidx.startup's AppInitializer: runs the libraries' start-up initializers (here WorkManager's).
package app.core;

import android.content.Context;

public final class StartupInitializers {
    public static final StartupInitializers INSTANCE = new StartupInitializers();

    public void initialize(Context context) {
        WorkQueue.getInstance(context);
    }
}

// Stands in for androidx.navigation's entry arguments.
package app.core;

import android.os.Bundle;

public final class EntryArgs {
    private final Bundle bundle = new Bundle();

    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}

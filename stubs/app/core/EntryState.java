// Stands in for androidx.navigation's NavBackStackEntryState (read from a saved bundle).
package app.core;

import android.os.Bundle;

public final class EntryState {
    public final Bundle state;

    public EntryState(Bundle state) {
        this.state = state;
    }
}

// Stands in for androidx.navigation's Navigator.
package app.core;

import android.os.Bundle;

public interface NavigatorBase {
    /** NavigatorState. */
    interface EntryFactory {
        BackStackEntry createEntry(Destination destination, Bundle args);
    }

    Destination resolve(Destination destination);

    EntryFactory state();
}

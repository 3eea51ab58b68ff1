// Stands in for androidx.navigation's NavDestination.
package app.core;

import android.os.Bundle;

public interface Destination {
    /** The arguments the destination gives an entry built for it. */
    Bundle withArgs(Bundle args);
}

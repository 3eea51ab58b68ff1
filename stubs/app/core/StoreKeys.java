// Stands in for DataStore's key set of a SharedPreferences migration.
package app.core;

import java.util.LinkedHashSet;

public final class StoreKeys {
    public static final LinkedHashSet<String> ALL = new LinkedHashSet<>();

    private StoreKeys() {}
}

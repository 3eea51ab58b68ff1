// Stands in for DataStore's MIGRATE_ALL_KEYS set.
package app.core;

import java.util.LinkedHashSet;

public final class MigratedKeys {
    public static final LinkedHashSet<String> ALL = new LinkedHashSet<>();

    private MigratedKeys() {}
}

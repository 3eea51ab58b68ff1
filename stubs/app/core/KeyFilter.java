// Stands in for DataStore's shouldRunMigration lambda (keys to migrate).
package app.core;

import java.util.Set;

public final class KeyFilter {
    public final Set keys;

    public KeyFilter(Set keys, Object continuation, int kind) {
        this.keys = keys;
    }
}

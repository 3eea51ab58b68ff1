// Stands in for DataStore's SharedPreferencesMigration.
package app.core;

import android.content.Context;
import java.util.Set;

public final class Store {
    public final Context context;
    public final String name;
    public final Set keys;
    public final KeyFilter filter;
    public final MigrationStep step;

    public Store(Context context, String name, Set keys, KeyFilter filter, MigrationStep step) {
        this.context = context;
        this.name = name;
        this.keys = keys;
        this.filter = filter;
        this.step = step;
    }
}

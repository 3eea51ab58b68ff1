// Stands in for a WorkManager merged lambda that looks up the unfinished work of a unique name in the database.
package app.core;

import androidx.work.impl.WorkDatabase;

public final class QueryLambda implements UnaryAction {
    public final String name;
    public final int kind;

    public QueryLambda(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object db) {
        return ((WorkDatabase) db).w().getUnfinishedWorkWithName(name);
    }
}

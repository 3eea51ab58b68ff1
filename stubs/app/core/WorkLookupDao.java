// Stands in for WorkManager's work-spec DAO: the database it queries and the ids of unfinished work by name.
package app.core;

import java.util.List;

public abstract class WorkLookupDao {
    public final TransactionDb database;

    protected WorkLookupDao(TransactionDb database) {
        this.database = database;
    }

    public abstract List<String> getUnfinishedWorkWithName(String name);
}

// Stands in for WorkManager's Room database: its work-spec DAO and transactions.
package androidx.work.impl;

import app.core.TransactionDb;
import app.core.WorkLookupDao;

public abstract class WorkDatabase extends TransactionDb {
    public abstract WorkLookupDao w();

    public abstract Object runInTransaction(Object body);
}

// Stands in for WorkManager's WorkContinuationImpl for one unique-work name.
package app.core;

import java.util.List;

public final class UniqueWorkEnqueuer {
    public final WorkQueue manager;
    public final String name;
    public final ExistingWorkMode policy;
    public final List requests;

    // The last argument is accepted but not stored.
    public UniqueWorkEnqueuer(WorkScheduler manager, String name, ExistingWorkMode policy, List requests, int kind) {
        this.manager = (WorkQueue) manager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public void enqueue() {
        manager.enqueueUnique(name, policy, requests);
    }
}

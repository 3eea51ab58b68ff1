/*
 * Runnable that, when run, unlocks the mutex from holder.getMutex() on behalf of owner; either
 * kind value leads to the same unlock call.
 */
package app.core;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final MutexHolder holder;
    public final Owner owner;

    public ActionRunnable(MutexHolder holder, Owner owner, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((Mutex) holder.getMutex()).unlock(owner);
                return;
            default:
                ((Mutex) holder.getMutex()).unlock(owner);
                return;
        }
    }
}

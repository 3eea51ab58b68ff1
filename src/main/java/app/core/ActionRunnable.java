package app.core;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final MutexHolder target;
    public final Owner payload;

    public ActionRunnable(MutexHolder provider, Owner owner, int kind) {
        this.kind = kind;
        this.target = provider;
        this.payload = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((Mutex) target.getMutex()).unlock(payload);
                return;
            default:
                ((Mutex) target.getMutex()).unlock(payload);
                return;
        }
    }
}

/*
 * Runnable that defers an action on a HostActivity: code 0 invalidates its options menu, and any
 * other code calls HostActivity.runPending on it.
 */
package app.core;

public final class HostActivityAction implements Runnable {
    public final int action;
    public final HostActivity target;

    public HostActivityAction(HostActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: target.invalidateOptionsMenu(); break;
            default: HostActivity.runPending(target); break;
        }
    }
}

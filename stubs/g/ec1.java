// Stands in for kotlinx.coroutines.JobSupport under its obfuscated name: a job that links to its parent through a child handle.
package g;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ec1 implements wb1 {
    /** The updater of the parent handle (a gw, or null for a job without a parent). */
    public static final AtomicReferenceFieldUpdater<ec1, Object> w =
            AtomicReferenceFieldUpdater.newUpdater(ec1.class, Object.class, "parentHandle");

    private volatile Object parentHandle;

    public ec1(boolean active) {
    }

    /** initParentJob: a job under a parent gets a handle on that parent. */
    public final void Q(wb1 parent) {
        if (parent instanceof ec1) {
            w.set(this, new hw((ec1) parent));
        }
    }

    /** handlesException */
    public boolean K() {
        return true;
    }

    /** onCancelComplete */
    public boolean M() {
        return false;
    }
}

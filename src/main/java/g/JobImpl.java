/*
 * A job whose K() answer is fixed once in the constructor by walking its ancestor chain, and whose
 * M() always returns true. The constructor registers the parent through Q before it reads this
 * job's own state from ec1.w.
 */
package g;

public class JobImpl extends ec1 {
    public final boolean handlesException;

    /**
     * handlesException becomes true if any ancestor reached through hw.j() reports K() true. The walk stops at
     * the first state that is not an hw.
     */
    public JobImpl(wb1 parentJob) {
        super(true);
        zb1 parent;
        Q(parentJob);

        gw parentState = (gw) ec1.w.get(this);
        if (parentState instanceof hw) {
            parent = (hw) parentState;
        } else {
            parent = null;
        }
        if (parent != null) {
            ec1 parentSupport = parent.j();
            // Example: if the first ancestor's K() is false and the next ancestor's K() is true,
            // the second pass sets handlesException to true and returns. A chain where every K()
            // is false ends at the break.
            while (true) {
                if (!parentSupport.K()) {
                    gw ancestorState = (gw) ec1.w.get(parentSupport);
                    if (ancestorState instanceof hw) {
                        parent = (hw) ancestorState;
                    } else {
                        parent = null;
                    }
                    if (parent == null) {
                        break;
                    } else {
                        parentSupport = parent.j();
                    }
                } else {
                    this.handlesException = true;
                    return;
                }
            }
        }
        this.handlesException = false;
    }

    @Override
    public final boolean K() {
        return this.handlesException;
    }

    @Override
    public final boolean M() {
        return true;
    }
}

// Compose stand-in: the Composer under its obfuscated name; every member hands on to Composer.
package app.core;

/**
 * This is an abstract class here, while Compose's Composer is an interface.
 */
public abstract class bz0 {
    /** True while the current group is composed for the first time (Composer.inserting). */
    public boolean S;
    /** The compound key hash of the current group (Composer.compoundKeyHash). */
    public long T;
    public vd3 a;

    public abstract boolean shouldExecute(int parametersChanged, boolean dirty);

    public abstract void startRestartGroup(int key);

    public abstract RestartScope endRestartGroup();

    public abstract void startReplaceGroup(int key);

    public abstract void end(boolean isNode);

    public abstract void skipToGroupEnd();

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean changed(Object value);

    public abstract Object consume(Object local);

    public abstract j72 currentLocalMap();

    public abstract void startReusableNode();

    public abstract void createNode(Object factory);

    public abstract void useNode();

    public final boolean S(int parametersChanged, boolean dirty) {
        return shouldExecute(parametersChanged, dirty);
    }

    public final void b0(int key) {
        startRestartGroup(key);
    }

    public final hg2 t() {
        return endRestartGroup();
    }

    public final void a0(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final void V() {
        skipToGroupEnd();
    }

    public final Object P() {
        return rememberedValue();
    }

    public final void k0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final Object j(Object local) {
        return consume(local);
    }

    public final j72 l() {
        return currentLocalMap();
    }

    public final void d0() {
        startReusableNode();
    }

    public final void k(x20 factory) {
        createNode(factory);
    }

    public final void n0() {
        useNode();
    }
}

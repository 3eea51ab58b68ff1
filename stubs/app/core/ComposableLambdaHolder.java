// Compose stand-in: a composable lambda (ComposableLambdaImpl): runs its block in a group of its own key.
package app.core;

import java.util.ArrayList;

public class ComposableLambdaHolder implements z00, ComposableBlock, ComposableBody, kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public boolean tracked;
    public Object block;
    public RestartScope scope;
    public final ArrayList<RestartScope> scopes = new ArrayList<>();

    public ComposableLambdaHolder(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /**
     * This only swaps the block. When tracked, Compose's update also invalidates the scopes that
     * read this lambda; here tracked, scope and scopes are never read.
     */
    public final void update(Object block) {
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = Fn.call2(block, composer, changed);
        // Whatever endRestartGroup returns is dropped. Compose's lambda registers itself there as
        // the update scope so it can be recomposed alone.
        c.endRestartGroup();
        return result;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = Fn.call3(block, receiver, composer, changed);
        c.endRestartGroup();
        return result;
    }

    /** A content lambda with a receiver and one argument (AnimatedContent, NavHost destinations). */
    @Override
    public final Object invoke(Object receiver, Object argument, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = Fn.call4(block, receiver, argument, composer, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object e(Object receiver, Object composer, Object changed) {
        return invoke(receiver, composer, changed);
    }

    /** Remembers a holder per call site and gives it the latest block (rememberComposableLambda). */
    static ComposableLambdaHolder remember(int key, Object block, Object composer) {
        Composer c = (Composer) composer;
        Object held = c.rememberedValue();
        ComposableLambdaHolder holder;
        if (held instanceof ComposableLambdaHolder) {
            holder = (ComposableLambdaHolder) held;
            holder.update(block);
        } else {
            holder = new ComposableLambdaHolder(key, true, block);
            c.updateRememberedValue(holder);
        }
        return holder;
    }
}

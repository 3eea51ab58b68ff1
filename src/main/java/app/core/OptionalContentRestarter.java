/*
 * Restart block that calls EffectScreens.OptionalContent again with the captured visible flag,
 * click action, content and changed flags; kind is stored but does not alter the call.
 */
package app.core;

import kotlin.Unit;

/** OptionalContent's restart block (kinds 0 and 1, one per exit): calls it again with its arguments. */
public final class OptionalContentRestarter implements by0 {
    public final boolean visible;
    public final wx0 onClick;
    public final z00 content;
    public final int changed;
    public final int kind;

    public OptionalContentRestarter(boolean visible, wx0 onClick, z00 content, int changed, int kind) {
        this.visible = visible;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object k(Object composer, Object force) {
        // changed | 1 sets bit 0 before the call, as FooterRestarter does.
        EffectScreens.OptionalContent(visible, onClick, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

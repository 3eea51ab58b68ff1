// Compose stand-in: RecomposeScope; the stand-in recomposes the whole screen, so the restart block is only kept.
package app.core;

public class RestartScope extends ScopeUpdate {
    public Object updateBlock;

    public final void updateScope(Object block) {
        this.updateBlock = block;
    }
}

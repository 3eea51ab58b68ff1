// Compose stand-in: RecomposeScope; the stand-in recomposes the whole screen, so the restart block is only kept.
package app.core;

public class RestartScope extends ScopeUpdate {
    public Object updateBlock;
    /** The composition that recomposes this scope when invalidated; none here, since the stand-in recomposes the whole screen. */
    public ScopeOwner owner;
    public Object anchor;

    public boolean isValid() {
        return owner != null;
    }

    public final void updateScope(Object block) {
        this.updateBlock = block;
    }
}

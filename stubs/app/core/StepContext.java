// Compose stand-in: the Composer under the name MainActivity uses.
package app.core;

public interface StepContext {
    void startRestartGroup(int key);

    ScopeUpdate endRestartGroup();

    boolean changed(Object value);

    boolean shouldExecute(int parametersChanged, boolean dirty);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    void skipToGroupEnd();

    void startReplaceGroup(int key);

    void end(boolean isNode);
}

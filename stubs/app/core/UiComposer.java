// Compose stand-in: the Composer under the name UiHelpers uses.
package app.core;

public interface UiComposer extends StepContext {
    boolean getInserting();

    long getCompoundKeyHash();

    boolean changedInstance(Object value);

    boolean changedInt(int value);

    boolean changedFloat(float value);

    Object consume(Object local);

    j72 currentLocals();

    void startReusableNode();

    void createNode(Object factory);

    void useNode();

    RestartScope endRestartGroup();
}

// Compose stand-in: the Composer under the name GlassfoldHelpers uses.
package app.core;

public interface SlotComposer extends StepContext {
    boolean isInserting();

    boolean getInserting();

    long getCompositeKeyHash();

    boolean changedInstance(Object value);

    boolean changedInt(int value);

    boolean changedBoolean(boolean value);

    boolean changedLong(long value);

    Object consume(Object local);

    j72 currentLocalMap();

    j72 currentLocals();

    void startGroup(int key, Object objectKey);

    Object nextSlot();

    void updateSlot(Object value);

    void endReplaceableGroup();

    void startNode();

    void createNode(Object factory);

    void useNode();

    void endNode();

    RestartScope endRestartGroup();

    kotlin.coroutines.CoroutineContext getApplyCoroutineContext();

    /**
     * Always null here, whereas Compose's composer holds a slot writer.
     */
    default Object getWriter() {
        return null;
    }

    default boolean getForceRecomposeScopes() {
        return false;
    }

    default boolean getCollectParameterInformation() {
        return false;
    }

    default ParentComposition getParentComposition() {
        return new ParentComposition(null);
    }

    /**
     * A fresh empty list each call; nothing recorded is kept.
     */
    default ChangeList getChanges() {
        return new ChangeList();
    }
}

// Compose stand-in: the Composer. Keeps remembered values per group key and position, builds the layout
// nodes that ComposeHostView shows as views, and runs effects; a state read makes the whole screen recompose.
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;

public class Composer extends bz0 implements StepContext, SlotComposer, UiComposer {
    /** The composer now running a composition on this thread, for state reads. */
    static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();

    private static final int NODE_KEY = 125;

    static final class Group {
        final int key;
        final Object objectKey;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        ArrayList<Group> visited = new ArrayList<>();
        LayoutNode node;
        int slot;
        long hash;
        boolean fresh = true;
        boolean taken;

        Group(int key, Object objectKey) {
            this.key = key;
            this.objectKey = objectKey;
        }
    }

    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public final ComposerSlots slots = new ComposerSlots();
    public final CoroutineContext applyCoroutineContext;

    final ComposeHostView host;
    private final Group root = new Group(0, null);
    private final ArrayList<Group> stack = new ArrayList<>();
    private final ArrayList<LayoutNode> nodes = new ArrayList<>();
    private final ArrayList<Map<Object, Object>> provided = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();

    public Composer(ComposeHostView host, CoroutineContext context) {
        this.host = host;
        this.applyCoroutineContext = context;
    }

    /** Runs content from the top with the slots kept from the last run; returns the root layout node. */
    LayoutNode compose(Object content) {
        LayoutNode top = new LayoutNode(LayoutNode.BOX);
        Composer outer = CURRENT.get();
        CURRENT.set(this);
        try {
            stack.clear();
            nodes.clear();
            provided.clear();
            nodes.add(top);
            root.slot = 0;
            root.visited = new ArrayList<>();
            for (Group g : root.children) g.taken = false;
            push(root);
            Fn.call2(content, this, 0);
            while (stack.size() > 1) pop();
            closeGroup(root);
            stack.clear();
        } finally {
            if (outer == null) CURRENT.remove(); else CURRENT.set(outer);
        }
        return top;
    }

    /** After the views are in place: forgotten values leave, new ones enter, side effects run. */
    void applyChanges() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) gone.get(i).onForgotten();
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver o : added) o.onRemembered();
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable r : effects) r.run();
    }

    /** Forgets everything, as when the host leaves the window. */
    void dispose() {
        forgetGroup(root);
        root.children.clear();
        root.slots.clear();
        applyChanges();
    }

    // ---- groups ----

    private Group current() {
        return stack.get(stack.size() - 1);
    }

    private void push(Group g) {
        g.slot = 0;
        g.visited = new ArrayList<>();
        for (Group c : g.children) c.taken = false;
        stack.add(g);
        sync();
    }

    private void pop() {
        Group g = stack.remove(stack.size() - 1);
        closeGroup(g);
        if (g.node != null && nodes.size() > 1 && nodes.get(nodes.size() - 1) == g.node) {
            nodes.remove(nodes.size() - 1);
        }
        g.fresh = false;
        sync();
    }

    private void closeGroup(Group g) {
        for (Group c : g.children) {
            if (!c.taken) forgetGroup(c);
        }
        g.children = g.visited;
        while (g.slots.size() > g.slot) forgetValue(g.slots.remove(g.slots.size() - 1));
    }

    private void forgetGroup(Group g) {
        for (Group c : g.children) forgetGroup(c);
        for (int i = g.slots.size() - 1; i >= 0; i--) forgetValue(g.slots.get(i));
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            if (!remembered.remove(value)) forgotten.add((RememberObserver) value);
        }
    }

    private void sync() {
        if (stack.isEmpty()) return;
        Group g = current();
        boolean fresh = false;
        for (Group s : stack) fresh |= s.fresh && s != root;
        inserting = fresh;
        S = fresh;
        compoundKeyHash = g.hash;
        compositeKeyHash = g.hash;
        T = g.hash;
    }

    private Group openGroup(int key, Object objectKey) {
        Group parent = current();
        Group found = null;
        for (Group c : parent.children) {
            if (!c.taken && c.key == key && Objects.equals(c.objectKey, objectKey)) {
                found = c;
                break;
            }
        }
        if (found == null) {
            found = new Group(key, objectKey);
            found.hash = Long.rotateLeft(parent.hash, 3) ^ key ^ (objectKey == null ? 0 : objectKey.hashCode());
        }
        found.taken = true;
        parent.visited.add(found);
        push(found);
        return found;
    }

    public void startGroup(int key, Object objectKey) {
        openGroup(key, objectKey);
    }

    @Override
    public void startReplaceGroup(int key) {
        openGroup(key, null);
    }

    public void startReplaceableGroup(int key) {
        openGroup(key, null);
    }

    @Override
    public void startRestartGroup(int key) {
        openGroup(key, null);
    }

    /**
     * Always returns a new scope, unlike Compose, whose endRestartGroup returns null when the
     * group's scope was not used.
     */
    @Override
    public RestartScope endRestartGroup() {
        endGroup();
        return new RestartScope();
    }

    public void endGroup() {
        if (stack.size() > 1) pop();
    }

    @Override
    public void end(boolean isNode) {
        endGroup();
    }

    public void endGroup(boolean isNode) {
        endGroup();
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    public void endNode() {
        endGroup();
    }

    /** The stand-in never skips: every body runs on every recomposition. */
    @Override
    public boolean shouldExecute(int parametersChanged, boolean dirty) {
        return true;
    }

    @Override
    public void skipToGroupEnd() {
        // Nothing is skipped, so there is nothing to jump over.
    }

    // ---- remembered slots ----

    @Override
    public Object rememberedValue() {
        Group g = current();
        int i = g.slot++;
        return i < g.slots.size() ? g.slots.get(i) : x77.INSTANCE;
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        Group g = current();
        int i = g.slot - 1;
        if (i < 0) i = g.slot++;
        while (g.slots.size() <= i) g.slots.add(x77.INSTANCE);
        Object old = g.slots.set(i, value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
        }
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    /** Compares with the value kept in the next slot and keeps the new one. */
    @Override
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == x77.INSTANCE || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    /** Remembers what factory makes, made again when a key changed. */
    Object remember(Object key, kotlin.jvm.functions.Function0<?> factory) {
        boolean changed = key != x77.INSTANCE && changed(key);
        Object value = rememberedValue();
        if (changed || value == x77.INSTANCE) {
            value = factory.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    // ---- composition locals ----

    @Override
    public Object consume(Object local) {
        for (int i = provided.size() - 1; i >= 0; i--) {
            Map<Object, Object> m = provided.get(i);
            if (m.containsKey(local)) return m.get(local);
        }
        return ((pe2) local).b().read(this);
    }

    /** CompositionLocalProvider: values hold until endProviders(). */
    public void startProviders(re2[] values) {
        Map<Object, Object> m = new IdentityHashMap<>();
        for (re2 v : values) m.put(v.local, v.value);
        provided.add(m);
    }

    public void endProviders() {
        provided.remove(provided.size() - 1);
    }

    /** Runs body with local giving value (CompositionLocalProvider). */
    public void provide(Object local, Object value, Runnable body) {
        Map<Object, Object> m = new IdentityHashMap<>();
        m.put(local, value);
        provided.add(m);
        try {
            body.run();
        } finally {
            provided.remove(provided.size() - 1);
        }
    }

    @Override
    public j72 currentLocalMap() {
        Map<Object, Object> all = new HashMap<>();
        for (Map<Object, Object> m : provided) all.putAll(m);
        return new j72(all);
    }

    public j72 currentLocals() {
        return currentLocalMap();
    }

    public j72 currentCompositionContext() {
        return currentLocalMap();
    }

    // ---- layout nodes ----

    @Override
    public void startReusableNode() {
        openGroup(NODE_KEY, null);
    }

    public void startNode() {
        openGroup(NODE_KEY, null);
    }

    /**
     * The factory argument is ignored and a plain BOX layout node is made, unlike Compose, where
     * createNode records that the node will be built by calling that factory.
     */
    @Override
    public void createNode(Object factory) {
        Group g = current();
        g.node = new LayoutNode(LayoutNode.BOX);
        attach(g.node);
    }

    @Override
    public void useNode() {
        Group g = current();
        if (g.node == null) g.node = new LayoutNode(LayoutNode.BOX);
        attach(g.node);
    }

    private void attach(LayoutNode node) {
        node.reset();
        nodes.get(nodes.size() - 1).children.add(node);
        nodes.add(node);
    }

    /** The node now being filled: the one last opened by createNode/useNode. */
    LayoutNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Adds a finished leaf (text, switch, ...) to the node being filled. */
    void emit(LayoutNode leaf) {
        currentNode().children.add(leaf);
    }

    /** Opens a layout node of the given kind for a stand-in primitive; close it with end(true). */
    LayoutNode openNode(int kind, Modifier modifier) {
        startReusableNode();
        useNode();
        LayoutNode node = currentNode();
        node.kind = kind;
        node.modifier = modifier;
        return node;
    }

    void sideEffect(Runnable effect) {
        sideEffects.add(effect);
    }

    // ---- names the Kotlin callers use ----

    @Override
    public boolean isInserting() {
        return inserting;
    }

    @Override
    public boolean getInserting() {
        return inserting;
    }

    @Override
    public long getCompoundKeyHash() {
        return compoundKeyHash;
    }

    @Override
    public long getCompositeKeyHash() {
        return compositeKeyHash;
    }

    public CoroutineContext getApplyCoroutineContext() {
        return applyCoroutineContext;
    }
}

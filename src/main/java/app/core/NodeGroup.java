/*
 * Fans an update out to a list of nodes and prunes nodes whose id set has become empty.
 */
package app.core;

public class NodeGroup {
    public final NodeList slots = new NodeList(new Node[16]);
    public final SlotPool pool = new SlotPool(10);

    public boolean dispatch(Update update, UpdateData data, UpdateListener listener, boolean handled) {
        int count;
        boolean result = false;
        NodeList list = this.slots;
        Object[] items = list.items;
        count = list.size;
        for (int i = 0; i < count; i++) {
            // handle runs before the OR, so every node sees the update; the result is true if any
            // node returned true.
            if (((Node) items[i]).handle(update, data, listener, handled) || result) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    public void removeFinished(UpdateListener listener) {
        NodeList list = this.slots;
        int i = list.size - 1;
        // Walks backward so removing index i never shifts the lower indices still to be visited.
        while (-1 < i) {
            if (((Node) list.items[i]).ids.size == 0) {
                list.removeAt(i);
            }
            i--;
        }
    }
}

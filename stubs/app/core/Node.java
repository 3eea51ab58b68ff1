// Stands in for Compose's pointer hit-path node: handle(...) dispatches an update; ids are the pointers it tracks.
package app.core;

public abstract class Node {
    public final NodeList ids = new NodeList(new Object[0]);

    public abstract boolean handle(Update update, UpdateData data, UpdateListener listener, boolean handled);
}

// Stands in for protobuf-lite's RawMessageInfo under another name.
package app.core;

public final class MessageLayout extends RawMessageInfo {
    public MessageLayout(MessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}

/*
 * MessageBuilder subclass adding nothing; it only passes the parent message upward.
 */
package app.core;

public final class ProtoRecordBuilder extends MessageBuilder {
    public ProtoRecordBuilder(BaseMessage parent) {
        super(parent);
    }
}

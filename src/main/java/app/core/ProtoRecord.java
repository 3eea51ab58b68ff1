/*
 * Message record with a kind, an index and a one-of value that holds either a PayloadCode or a
 * PayloadMessage. The static setters write fields directly, mark presence bits in bitField0, and
 * record which one-of case is set. dispatch answers the base class's numbered requests for
 * initialization status, schema info, new instances, builders and the default instance.
 */
package app.core;

public final class ProtoRecord extends BaseMessage {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int bitField0;
    private int kindValue;
    private int index;
    private int valueCase = 0;
    private Object value;

    static {
        BaseMessage.registerDefault(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    public static void setIndex(ProtoRecord record, Index index) {
        record.index = index.value;
        // Bit 2 marks index as set, while setKind uses bit 1, so the two presence flags are
        // independent.
        record.bitField0 |= 2;
    }

    public static void setPayloadMessage(ProtoRecord record, PayloadMessage payloadMessage) {
        record.value = payloadMessage;
        // Writing either payload replaces the other, since value and valueCase are shared: case 3
        // is the code and case 4 is the message.
        record.valueCase = 4;
    }

    public static void setPayloadCode(ProtoRecord record, PayloadCode payloadCode) {
        record.value = payloadCode;
        record.valueCase = 3;
    }

    public static void setKind(ProtoRecord record, int kind) {
        // The stored value is one less than the argument, so kind 1 is stored as 0.
        record.kindValue = kind - 1;
        record.bitField0 |= 1;
    }

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) DEFAULT_INSTANCE.newMutable();
    }

    @Override
    public final Object dispatch(int method) {
        // With op = method - 1: 0 returns byte 1, 2 builds the schema info, 3 a new record, 4 a
        // builder, and 5 the shared default; any other op throws.
        int op = method - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoRecordBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoRecord();
            }
            Object[] objects = {"", "", "", "", FieldTypes.FIELD_CODE, Payload.class, PayloadCode.class, PayloadMessage.class, "", FieldTypes.FIELD_VALUE};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public final PayloadMessage getPayloadMessage() {
        if (valueCase == 4) {
            return (PayloadMessage) value;
        }
        // When the one-of holds a code or nothing at all, the default PayloadMessage is returned
        // instead of null.
        return PayloadMessage.getDefaultInstance();
    }
}

/*
 * Protocol-buffer message with two string fields. Its dispatcher dynamicMethod() answers the
 * runtime's requests, chosen by the index that MathUtils.methodIndex returns: an initialized flag,
 * a layout description, a new instance, a builder, the shared default instance, or a parser. The
 * default instance is registered in a static block when the class loads. The parser is created
 * lazily once and then cached.
 */
package app.core;

public final class ConfigProto extends ProtoMessage {

    private int bitField0;
    private String name = "";
    private String value = "";
    private static volatile SchemaParser schemaParser;
    private static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();

    static {
        ProtoMessage.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage argument) {
        switch (MathUtils.methodIndex(methodToInvoke)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                String str = "";
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{str, str, ""});
            }
            case 3: {
                return new ConfigProto();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile field is read once without the lock and
                // read again under the class lock, so two threads racing here still create only
                // one LazySchemaParser.
                SchemaParser sp = schemaParser;
                if (sp == null) {
                    Class cls = ConfigProto.class;
                    synchronized (cls) {
                        sp = schemaParser;
                        if (sp == null) {
                            sp = new LazySchemaParser(DEFAULT_INSTANCE);
                            schemaParser = sp;
                        }
                    }
                }
                return sp;
            }
        }
        throw null;
    }
}

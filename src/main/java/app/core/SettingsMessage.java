/*
 * Defines a message type with a presence bitfield, a boolean and three strings that default to
 * empty. The runtime's requests go through v, which returns the shared default instance, new
 * instances, builders and a lazily created parser.
 */
package app.core;

import app.core.a87;
import app.core.bc2;
import app.core.SchemaParser;
import app.core.RawMessageInfo;
import app.core.LazySchemaParser;

public final class SettingsMessage extends a87 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile SchemaParser PARSER;
    private int bitField0_;
    private boolean enabled_;
    private String name_ = "";
    private String type_ = "";
    private String value_ = "";

    // Dispatches the operation requested by the message runtime.
    @Override
    public final Object v(int method, a87 argument) {
        // Operation 1 and any value other than 0 or 2 to 6 fall to the default branch, where throw
        // null raises a NullPointerException.
        switch(bc2.B(method)) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new RawMessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new SettingsMessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                SchemaParser parser = SettingsMessage.PARSER;
                if(parser == null) {
                    // Double-checked locking on the volatile PARSER: the second read inside the
                    // lock stops two threads from each creating a parser.
                    synchronized(SettingsMessage.class) {
                        parser = SettingsMessage.PARSER;
                        if(parser == null) {
                            parser = new LazySchemaParser(SettingsMessage.DEFAULT_INSTANCE);
                            SettingsMessage.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        // Hands the class and its default instance to a87.t once, when the class loads.
        a87.t(SettingsMessage.class, instance);
    }
}

/*
 * Builds one shared ProtoMessage when the class loads, with its value set through the builder.
 */
package app.core;

import app.core.y77;

public final class ProtoDefaults {
    public static final ProtoMessage DEFAULT;
    static {
        y77 builder = ProtoMessage.newBuilder();
        builder.b();
        ((ProtoMessage) builder.w).setValue("E");
        DEFAULT = (ProtoMessage) builder.d();
    }
}

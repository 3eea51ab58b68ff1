// Stands in for protobuf-lite's GeneratedMessageLite, the base of every message under its renamed names.
package app.core;

import java.lang.reflect.Method;

public abstract class MessageBase implements BuilderParent {
    public UnknownFieldSet unknownFields;

    public static Object invokeGetter(Method method, Object message) {
        try {
            return method.invoke(message);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}

// Stands in for kotlin.jvm.internal.Ref.ObjectRef: a reference a lambda can change.
package app.core;

public final class ObjectBox {
    public Object value;
}

// Stands in for kotlin's Ref.ObjectRef.
package app.core;

public final class Bits {
    public Object value;
}

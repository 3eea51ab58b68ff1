// Stands in for kotlin.jvm.internal.Ref.FloatRef: a float a lambda can change.
package app.core;

public final class FloatBox {
    public float value;
}

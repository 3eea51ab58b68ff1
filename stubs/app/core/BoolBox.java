// Stands in for kotlin.jvm.internal.Ref.BooleanRef: a boolean a lambda can change.
package app.core;

public final class BoolBox {
    public boolean value;
}

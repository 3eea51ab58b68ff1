// Stands in for kotlin.jvm.internal.Ref.BooleanRef: a boolean a lambda can change.
package app.core;

public class BooleanHolder {
    public boolean value;
}

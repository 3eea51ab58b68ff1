// Stands in for the ads SDK's singletons holder (obfuscated name).
package app.core;

public abstract class xk4 {
    public static xk4 e;
    public xk4 c;
    public boolean j;

    public abstract Object a(fp4 key);
}

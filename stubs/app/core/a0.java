// Stands in for the obfuscated library base class of LocalAppDelegate.
package app.core;

public abstract class a0 {
    protected a0(int value) {
    }

    public abstract a0 A1();
}

// Stands in for an obfuscated library draw-modifier base whose a(...) draws into the target.
package app.core;

public abstract class a22 {
    public a22(int i, int i2, int i3) {
    }

    public abstract void a(kw scope, qi target, mw2 measurer, sh2 holder, b22 params);
}

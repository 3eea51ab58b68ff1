// Compose stand-in: merged semantics lambdas (obfuscated name); kind 21 marks a traversal group, which plain views have no need of.
package app.core;

public final class bn2 implements xx0 {
    private final int kind;

    public bn2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}

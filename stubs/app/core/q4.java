// Compose stand-in: merged no-argument lambdas (obfuscated name): kind 10 is a computed local's default factory,
// which is never to be called; kind 13 is a click handler that does nothing.
package app.core;

public final class q4 implements wx0 {
    private final int kind;

    public q4(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 10) throw new IllegalStateException("Unexpected call to default provider");
        return kotlin.Unit.INSTANCE;
    }
}

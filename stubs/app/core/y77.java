// Stands in for protobuf-lite's GeneratedMessageLite.Builder (obfuscated name).
package app.core;

public class y77 {
    public MessageBase w;

    public y77(BuilderParent defaultInstance) {
    }

    public void b() {
        throw new UnsupportedOperationException();
    }

    public MessageBase d() {
        throw new UnsupportedOperationException();
    }
}

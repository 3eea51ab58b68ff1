// Stands in for Play services' merged SafeParcelable creators (obfuscated name).
package app.core;

public final class pb6 extends ParcelCreators {
    public pb6(int kind) {
        super(kind);
    }
}

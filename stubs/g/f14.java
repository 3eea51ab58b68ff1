// Stands in for Media3's ParsableNalUnitBitArray (obfuscated name).
package g;

public final class f14 {
    public f14(byte[] data, int offset, int limit) {
    }
}

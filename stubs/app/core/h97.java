// Stands in for protobuf-lite's RawMessageInfo (obfuscated name).
package app.core;

public final class h97 extends RawMessageInfo {
    public h97(a87 defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}

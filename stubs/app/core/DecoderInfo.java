// Stands in for Media3's MediaCodecInfo (the codec's name).
package app.core;

public final class DecoderInfo {
    public final String codecName;

    public DecoderInfo(String codecName) {
        this.codecName = codecName;
    }
}

// Compose stand-in: PaddingValues(start, top, end, bottom) in dp (obfuscated name).
package app.core;

public final class q32 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public q32(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

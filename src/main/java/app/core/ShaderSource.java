package app.core;

/** The shader parts of one Pro effect from the signed catalog (see EffectCache.loadConfig). */
public final class ShaderSource {
    public final String geom;
    public final String warp;
    public final String scene;
    public final String mixer;
    public final String post;
    public final String darkScale;

    public ShaderSource(String geom, String warp, String scene, String mixer, String post, String darkScale) {
        this.geom = geom;
        this.warp = warp;
        this.scene = scene;
        this.mixer = mixer;
        this.post = post;
        this.darkScale = darkScale;
    }
}

/*
 * Keeps a table of shader effect sources and an optional time-limited free effect, both loaded
 * from a signed JSON text. The constructor restores the last saved copy from fx.bin in the app's
 * files directory. loadConfig() parses that copy and also accepts new text, saving it when asked.
 * Fields are published through volatile writes, and the effects map is swapped as a whole, so
 * readers see either the old map or the new one.
 */
package app.core;

import com.melsarex.glassfold.GlassfoldApp;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class EffectCache {

    public final File cacheFile;
    public volatile Map<String, ShaderSource> effects;
    public volatile String freeEffectId;
    public volatile long freeUntil;
    /**
     * Raised by one on each accepted load, including the one made during construction.
     */
    public volatile int version;
    public long lastSaved;

    public EffectCache(GlassfoldApp app) {
        File filesDir = app.getFilesDir();
        cacheFile = new File(filesDir, "fx.bin");
        effects = EmptyMapping.INSTANCE;
        try {
            byte[] raw = PayloadCodec.decode(FileIo.readBytes(cacheFile));
            if (raw != null) {
                String content = new String(raw, TextCharsets.UTF_8);
                // The text is split at the first newline only, so the JSON data must fit on one
                // line and the signature is everything after it. Any exception in this restore,
                // such as a missing second part, is swallowed below, leaving the empty map in
                // place.
                List lines = StringOps.split(content, new String[]{"\n"}, 2);
                String data = (String) lines.get(0);
                String sig = (String) lines.get(1);
                loadConfig(data, sig, false);
                lastSaved = cacheFile.lastModified();
            }
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
    }

    /**
     * True only when id is the current free effect, the current time is before freeUntil, and the
     * effect table still holds id.
     */
    public final boolean isFreeEffectUnlocked(String id) {
        Intrinsics.checkNotNullParameter(id, "");
        if (!id.equals(freeEffectId)) return false;
        long now = System.currentTimeMillis();
        if (now >= freeUntil) return false;
        Map m = (Map) effects;
        return m.containsKey(id);
    }

    /**
     * Returns false without changing any field when the signature check fails or there is no
     * effects object. JSON errors are rethrown unchanged, and a failed write throws after the new
     * state is already in place.
     */
    public final boolean loadConfig(String data, String sig, boolean save) {
        try {
            Intrinsics.checkNotNullParameter(data, "json");
            Intrinsics.checkNotNullParameter(sig, "");
            if (!PayloadCodec.verifySignature(data, sig)) return false;
            JSONObject json = new JSONObject(data);
            JSONObject effectsJson = json.optJSONObject("effects");
            if (effectsJson == null) return false;
            HashMap newEffects = new HashMap();
            Iterator it = effectsJson.keys();
            Intrinsics.checkNotNullExpressionValue(it, "keys(...)");
            while (it.hasNext()) {
                String key = (String) it.next();
                JSONObject obj = effectsJson.getJSONObject(key);
                Intrinsics.checkNotNullExpressionValue(obj, "getJSONObject(...)");
                // Missing fields fall back to the defaults given here, so even an empty entry
                // yields a complete ShaderSource.
                String geom = obj.optString("geom", "");
                Intrinsics.checkNotNullExpressionValue(geom, "optString(...)");
                String warp = obj.optString("warp", "");
                Intrinsics.checkNotNullExpressionValue(warp, "optString(...)");
                String scene = obj.optString("scene", "half3 col = mix(mix(sampleA(hit, r).rgb, sampleB(hit, r).rgb, half(m)), sampleA(hit, r).rgb + sampleB(hit, r).rgb, half(sumAB));");
                Intrinsics.checkNotNullExpressionValue(scene, "optString(...)");
                String mixer = obj.optString("mixer", "float m = mixAB;");
                Intrinsics.checkNotNullExpressionValue(mixer, "optString(...)");
                String post = obj.optString("post", "");
                Intrinsics.checkNotNullExpressionValue(post, "optString(...)");
                String darkScale = obj.optString("darkScale", "1.0");
                Intrinsics.checkNotNullExpressionValue(darkScale, "optString(...)");
                newEffects.put(key, new ShaderSource(geom, warp, scene, mixer, post, darkScale));
            }
            JSONObject freeObj = json.optJSONObject("free");
            String newFree = null;
            if (freeObj != null) {
                String freeId = freeObj.optString("");
                newFree = (freeId != null && !StringOps.isBlank(freeId)) ? freeId : null;
            }
            freeEffectId = newFree;
            long newFreeUntil = freeObj != null ? freeObj.optLong("until") : 0L;
            // until is in seconds and freeUntil in milliseconds: an until of 120 gives 120000.
            // Without a free object, the id becomes null and freeUntil becomes 0.
            freeUntil = newFreeUntil * 1000;
            effects = newEffects;
            version++;
            if (save) {
                File file = cacheFile;
                String merged = MathUtils.concat(data, "\n", sig);
                Charset charset = TextCharsets.UTF_8;
                byte[] bytes = merged.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                FileIo.writeBytes(file, PayloadCodec.encode(bytes));
                lastSaved = System.currentTimeMillis();
            }
            return true;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Throws t as it is; the unchecked cast lets a checked exception leave a method that does not
     * declare it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}

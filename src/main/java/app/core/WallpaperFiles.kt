package app.core

import android.content.ComponentName
import android.content.Context
import com.melsarex.glassfold.R
import java.io.File

/** A built-in animated wallpaper: its AGSL source and its title. */
class OriginalItem(@JvmField val shaderSource: String, @JvmField val titleRes: Int)

/** A row of the wallpaper screen's "Get" section: its title and the address it opens. */
class LinkItem(@JvmField val title: String, @JvmField val uri: String)

/** The wallpaper the fold designs belong to: Samsung's Fold interactive live wallpaper. */
object WallpaperServices {
    const val PACKAGE = "com.samsung.android.wallpaper.live"

    @JvmField val COMPONENT = ComponentName(PACKAGE, "$PACKAGE.fold.FoldInteractive")
}

/**
 * The wallpaper screen's media: photos and videos copied into the app's storage (one file each,
 * named by its id), the Fold interactive designs, the built-in originals and the links.
 */
object WallpaperFiles {
    private const val PHOTO = "photo_"
    private const val VIDEO = "video_"

    /** The Fold interactive wallpaper's design files. */
    @JvmStatic
    fun foldDesigns(): List<String> = (1..6).map { "video_%03d.mp4".format(it) }

    @JvmStatic
    fun dir(context: Context): File = File(context.filesDir, "wallpapers").apply { mkdirs() }

    @JvmStatic
    fun fileFor(context: Context, id: String): File = File(dir(context), id)

    /** Stored photo ids, oldest first. */
    @JvmStatic
    fun photoIds(context: Context, storage: AppStorage): List<String> = ids(context, PHOTO)

    /** Stored video ids, oldest first. */
    @JvmStatic
    fun videoIds(context: Context, storage: AppStorage): List<String> = ids(context, VIDEO)

    private fun ids(context: Context, prefix: String): List<String> =
        dir(context).list()?.filter { it.startsWith(prefix) }?.sortedBy { it.substring(prefix.length).substringBefore('.').toLongOrNull() ?: 0L }
            ?: emptyList()

    /** A new id for a photo (kind 0) or a video (kind 1). */
    @JvmStatic
    fun newId(context: Context, kind: Int): String {
        var stamp = System.currentTimeMillis()
        while (true) {
            val id = (if (kind == 0) PHOTO + stamp + ".jpg" else VIDEO + stamp + ".mp4")
            if (!fileFor(context, id).exists()) return id
            stamp++
        }
    }

    @JvmStatic
    fun originals(): List<OriginalItem> = ORIGINALS

    private val ORIGINALS = listOf(
        OriginalItem(
            """
uniform float2 res;
uniform float time;
uniform float2 touch;
uniform float tage;
uniform float2 tilt;
uniform float inner;

half4 main(float2 p) {
    float2 uv = p / res;
    float wave = sin(uv.x * 6.0 + time * 0.6 + tilt.x * 3.0) * 0.5 + 0.5;
    float band = sin((uv.y + wave * 0.2) * 9.0 - time * 0.4 + tilt.y * 3.0) * 0.5 + 0.5;
    float ring = exp(-abs(length(p - touch) / min(res.x, res.y) - tage * 0.8) * 12.0) * clamp(1.0 - tage, 0.0, 1.0);
    half3 c = mix(half3(0.05, 0.08, 0.25), half3(0.2, 0.8, 0.7), half(band));
    c = mix(c, half3(0.5, 0.3, 0.9), half(wave * 0.4 + inner * 0.1));
    return half4(c + half(ring * 0.3), 1.0);
}
""",
            R.string.wp_original_aurora,
        ),
        OriginalItem(
            """
uniform float2 res;
uniform float time;
uniform float2 touch;
uniform float tage;
uniform float2 tilt;
uniform float inner;

half4 main(float2 p) {
    float m = min(res.x, res.y);
    float2 c = res * 0.5 + tilt * m * 0.2;
    float r = length(p - c) / m;
    float rings = sin(r * 40.0 - time * 2.0) * 0.5 + 0.5;
    float touchRing = exp(-abs(length(p - touch) / m - tage * 0.9) * 10.0) * clamp(1.0 - tage / 0.8, 0.0, 1.0);
    half3 base = mix(half3(0.02, 0.02, 0.05), half3(0.9, 0.4, 0.2), half(rings * exp(-r * 2.0)));
    return half4(base + half(touchRing * 0.4) + half(inner * 0.03), 1.0);
}
""",
            R.string.wp_original_rings,
        ),
    )

    /** Where the Fold interactive wallpaper and its designs can be had. */
    @JvmField
    val LINKS: List<LinkItem> = listOf(
        LinkItem("Galaxy Store", "samsungapps://ProductDetail/${WallpaperServices.PACKAGE}"),
        LinkItem("Google Play", "market://details?id=${WallpaperServices.PACKAGE}"),
    )
}

// Stands in for Media3's Util (its log tag).
package app.core;

public final class MediaUtil {
    public static final String TAG = "Util";
}

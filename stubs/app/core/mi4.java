// Compose stand-in: the clickable modifier (obfuscated name); becomes the view's click listener.
package app.core;

public final class mi4 {
    private mi4() {}

    /** clickable(enabled, label, onClick); defaults bit 0 set: enabled takes its default, true. */
    public static nq1 q(nq1 modifier, boolean enabled, String label, Object onClick, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        return Modifier.of(modifier).with(Modifier.CLICK, on ? 1 : 0, 0, 0, 0, onClick);
    }
}

// Compose stand-in: the Material3 TextField composable (obfuscated name).
package app.core;

public final class z22 {
    private z22() {}

    /** TextField: value, onValueChange, modifier, enabled (defaults bit 3: true), ..., singleLine. */
    public static void a(String value, xx0 onValueChange, Object modifier, boolean enabled, Object readOnly, Object textStyle,
                         Object label, Object placeholder, Object leadingIcon, cd1 keyboardOptions, Object keyboardActions,
                         boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
                         bz0 composer, int changed, int changed1, int defaults) {
        ComposeWidgets.textField(composer, value, onValueChange, (defaults & 4) != 0 ? null : modifier,
                (defaults & 8) != 0 || enabled, singleLine);
    }
}

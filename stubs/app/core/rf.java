// Compose stand-in: AnimatedContent (obfuscated name); the change is instant.
package app.core;

public final class rf {
    private rf() {}

    public static void b(Object target, nq1 modifier, xx0 transitionSpec, Object contentAlignment, String label,
                         Object contentKey, z00 content, bz0 composer, int changed, int defaults) {
        ComposeWidgets.animatedContent(composer, target, (defaults & 2) != 0 ? null : modifier, content);
    }
}

// Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name GlassfoldHelpers uses.
package app.core;

public final class ClassRefs extends ClassNames {
    private ClassRefs(Class<?> type) {
        super(type);
    }

    public static ClassNames of(Class<?> type) {
        return ClassNames.of(type);
    }
}

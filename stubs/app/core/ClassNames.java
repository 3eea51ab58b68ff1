// Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass: a class reference with its names.
package app.core;

import kotlin.reflect.KClass;

public class ClassNames {
    private final KClass<?> kotlinClass;

    protected ClassNames(Class<?> type) {
        this.kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public static ClassNames of(Class<?> type) {
        return new ClassNames(type);
    }

    public static ClassNames forClass(Class<?> type) {
        return new ClassNames(type);
    }

    public String simpleName() {
        return kotlinClass.getSimpleName();
    }

    public String qualifiedName() {
        return kotlinClass.getQualifiedName();
    }

    public String describe() {
        return kotlinClass.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassNames && kotlinClass.equals(((ClassNames) other).kotlinClass);
    }

    @Override
    public int hashCode() {
        return kotlinClass.hashCode();
    }
}

// Stands in for kotlin.jvm.internal.Reflection (class references); hands on to kotlin-stdlib.
package app.core;

import kotlin.reflect.KClass;

public final class Reflection {
    public static KClass<?> classReference(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}

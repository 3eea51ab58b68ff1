// Stands in for the R8-outlined steps of a Kotlin data class hashCode: (hash + field hash) * 31.
package app.core;

public final class HashMixer {
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}

/*
 * Four shared named constants; equals is not overridden, so instances compare by reference, and
 * toString returns the name passed to the constructor.
 */
package app.core;

public final class PrefixVariant {
    public static final PrefixVariant TINK = new PrefixVariant("TINK");
    public static final PrefixVariant CRUNCHY = new PrefixVariant("CRUNCHY");
    public static final PrefixVariant LEGACY = new PrefixVariant("LEGACY");
    public static final PrefixVariant NO_PREFIX = new PrefixVariant("NO_PREFIX");
    public final String value;

    public PrefixVariant(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}

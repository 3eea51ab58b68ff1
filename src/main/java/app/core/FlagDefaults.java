package app.core;

/**
 * DEFAULT_FLAGS is always 0.
 */
public abstract class FlagDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the field makes sure SharedDefaults is initialized first.
        int ignored = SharedDefaults.VALUE;
    }
}

package app.core;

public abstract class ModeDefaults {
    /**
     * This is always 0. Loading this class also initialises ModeRegistry.
     */
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // makes sure ModeRegistry is initialized together with this class
        ModeRegistry registry = ModeRegistry.INSTANCE;
    }
}

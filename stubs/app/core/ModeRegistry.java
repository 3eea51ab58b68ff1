// Stands in for a library singleton that ModeDefaults initialises when it loads.
package app.core;

public final class ModeRegistry {
    public static final ModeRegistry INSTANCE = new ModeRegistry();
}

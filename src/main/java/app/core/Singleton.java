/*
 * Shared OptionBase instance exposed as INSTANCE; the class adds no members.
 */
package app.core;

public final class Singleton extends OptionBase {
    public static final Singleton INSTANCE = new Singleton();
}

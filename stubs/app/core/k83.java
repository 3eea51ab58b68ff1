// Stands in for an obfuscated library state value (the cancelled state).
package app.core;

public final class k83 {
    public static final k83 b = new k83();
}

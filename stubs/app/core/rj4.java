// Stands in for an ads SDK flag holder (obfuscated name).
package app.core;

public final class rj4 {
    public static rj4 g;
}

// Stands in for the ads SDK's flag registry (obfuscated name).
package app.core;

public final class np4 {
    public static fp4 Wb;
}

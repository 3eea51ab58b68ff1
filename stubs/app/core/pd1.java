// Compose stand-in: LayoutDirection under its obfuscated name; the Direction enum is it.
package app.core;

public interface pd1 {
}

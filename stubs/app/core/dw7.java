// Compose stand-in: Outline under its obfuscated name; ShapeOutline is the fuller one and extends it.
package app.core;

public abstract class dw7 {
}

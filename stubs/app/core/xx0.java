// Stands in for kotlin.jvm.functions.Function1 under its obfuscated name.
package app.core;

public interface xx0 extends UnaryAction {
}

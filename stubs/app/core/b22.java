// Stands in for an obfuscated library type passed to a22.a; nothing is called on it.
package app.core;

public interface b22 {
}

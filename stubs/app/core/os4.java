// Stands in for a library configuration part (obfuscated name) that CoreConfig holds.
package app.core;

public interface os4 {
}

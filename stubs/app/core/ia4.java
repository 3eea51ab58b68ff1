// Stands in for a measurement script interpreter's value (obfuscated name).
package app.core;

public interface ia4 {
}

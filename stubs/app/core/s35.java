// Stands in for a measurement script interpreter's scope (obfuscated name).
package app.core;

public abstract class s35 {
}

// Stands in for an obfuscated library base class (of BaseComponent).
package app.core;

public abstract class ja {
}

// Stands in for the obfuscated type ValueWrapper passes to its base.
package app.core;

public interface qx3 {
}

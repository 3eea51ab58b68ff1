// Stands in for Play services' IObjectWrapper (obfuscated name).
package app.core;

public interface l51 extends WrappedObject {
}

// Compose stand-in: a node setter type (see NodeSetter).
package app.core;

public interface ze {}

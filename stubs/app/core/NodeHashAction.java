// Compose stand-in: the node's init callback type (see NodeInit).
package app.core;

public interface NodeHashAction {}

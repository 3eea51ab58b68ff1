// Stands in for a Compose pointer-input type NodeGroup passes through to its nodes.
package app.core;

public interface UpdateData {
}

// Stands in for Compose text's SelectionHandleAnchor.
package app.core;

public enum Anchor {
    Left, Middle, Right
}

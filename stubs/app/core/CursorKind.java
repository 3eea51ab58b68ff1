// Stands in for Compose text's Handle kind.
package app.core;

public enum CursorKind {
    Cursor, SelectionStart, SelectionEnd
}

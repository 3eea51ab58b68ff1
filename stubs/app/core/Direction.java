// Stands in for Compose's LayoutDirection.
package app.core;

public enum Direction implements pd1 {
    Ltr, Rtl
}

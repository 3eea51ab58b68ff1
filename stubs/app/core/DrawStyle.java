// Stands in for Compose's DrawStyle.
package app.core;

public abstract class DrawStyle {
}

// Stands in for Compose's Outline.
package app.core;

public abstract class ShapeOutline extends dw7 {
}

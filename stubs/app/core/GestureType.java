// Stands in for the ads SDK's debug gestures.
package app.core;

public enum GestureType {
    NONE,
    SHAKE,
    FLICK
}

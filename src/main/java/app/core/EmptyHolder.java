package app.core;

import app.core.sy5;

/**
 * Subclass of sy5 that adds no state or behaviour.
 */
public final class EmptyHolder extends sy5 {
}

/*
 * NodeBase subclass with no members of its own.
 */
package app.core;

public final class Placeholder extends NodeBase {
}

/*
 * Abstract subclass of ja that declares no members of its own.
 */
package app.core;

import app.core.ja;

public abstract class BaseComponent extends ja {
}

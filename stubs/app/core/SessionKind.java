// Stands in for a tracing library's span kind.
package app.core;

public final class SessionKind {
}

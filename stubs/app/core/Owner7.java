// Stands in for an owner whose DisposableEffect result DispatchFunction kind 17 builds.
package app.core;

public interface Owner7 {
}

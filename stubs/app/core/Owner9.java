// Stands in for an owner whose DisposableEffect result DispatchFunction kind 18 builds.
package app.core;

public interface Owner9 {
}

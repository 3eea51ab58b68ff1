// Stands in for an owner whose DisposableEffect result DispatchFunction kind 7 builds.
package app.core;

public interface Runner {
}

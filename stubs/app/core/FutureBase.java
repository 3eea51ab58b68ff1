// Stands in for Guava's AbstractFuture.
package app.core;

public abstract class FutureBase {
}

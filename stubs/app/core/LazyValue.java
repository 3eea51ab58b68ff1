// Stands in for kotlin.Lazy: a value made on first use.
package app.core;

public interface LazyValue extends kotlin.Lazy<Object> {
}

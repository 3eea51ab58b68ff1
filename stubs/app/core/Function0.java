// Stands in for kotlin.jvm.functions.Function0 as the app's Java files name it; the root of the no-argument function names.
package app.core;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}

// Stands in for kotlin.jvm.functions.Function1 as the app's Java files name it; the root of the one-argument function names.
package app.core;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}

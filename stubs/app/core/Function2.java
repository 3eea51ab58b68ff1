// Stands in for kotlin.jvm.functions.Function2 as the app's Java files name it; the root of the two-argument function names.
package app.core;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}

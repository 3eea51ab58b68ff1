// Stands in for kotlin.jvm.functions.Function3 as the app's Java files name it; the root of the three-argument function names.
package app.core;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}

// Stands in for kotlin.jvm.functions.Function4 under the name GlassfoldHelpers uses.
package app.core;

public interface Func4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, FunctionMarker {
}

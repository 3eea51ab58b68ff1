// Stands in for kotlin.jvm.functions.Function7 under the name GlassfoldHelpers uses.
package app.core;

public interface Func7 extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}

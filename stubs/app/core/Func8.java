// Stands in for kotlin.jvm.functions.Function8 under the name GlassfoldHelpers uses.
package app.core;

public interface Func8 extends kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}

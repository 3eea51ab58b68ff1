// Stands in for kotlin.jvm.functions.Function6 under the name GlassfoldHelpers uses.
package app.core;

public interface Func6 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}

// Stands in for kotlin.jvm.functions.Function5 under the name GlassfoldHelpers uses.
package app.core;

public interface Func5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, FunctionMarker {
}

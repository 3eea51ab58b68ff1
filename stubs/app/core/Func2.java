// Stands in for kotlin.jvm.functions.Function2 (also suspend lambdas of one argument) under the name GlassfoldHelpers uses.
package app.core;

import kotlin.jvm.functions.Function2;

public interface Func2 extends Function2<Object, Object, Object>, FunctionMarker {
}

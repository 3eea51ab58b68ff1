// Stands in for kotlin.jvm.functions.Function3 under the name GlassfoldHelpers uses.
package app.core;

import kotlin.jvm.functions.Function3;

public interface Func3 extends Function3<Object, Object, Object, Object>, FunctionMarker {
}

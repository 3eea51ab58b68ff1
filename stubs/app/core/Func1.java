// Stands in for kotlin.jvm.functions.Function1 under the name GlassfoldHelpers uses.
package app.core;

import kotlin.jvm.functions.Function1;

public interface Func1 extends Function1<Object, Object>, FunctionMarker {
}

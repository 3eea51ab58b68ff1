// Stands in for kotlin.jvm.functions.Function0 under the name GlassfoldHelpers uses.
package app.core;

import kotlin.jvm.functions.Function0;

public interface Func0 extends Function0<Object>, FunctionMarker {
}

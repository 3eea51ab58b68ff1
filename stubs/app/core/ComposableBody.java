// Compose stand-in: a composable lambda's body, called with (composer, changed).
package app.core;

import kotlin.jvm.functions.Function2;

public interface ComposableBody extends Function2<Object, Object, Object> {}

// Compose stand-in: a composable lambda under the name the settings sections take.
package app.core;

/** A composable lambda called with (composer, changed), as the settings sections take their content. */
public interface ComposableBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

// Stands in for kotlin.jvm.functions.Function1 under the name UiHelpers uses.
package app.core;

public interface UnaryAction extends Func1 {
}

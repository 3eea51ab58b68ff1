// Stands in for kotlin.jvm.functions.Function0 under the name UiHelpers uses.
package app.core;

public interface Action extends Func0 {
}

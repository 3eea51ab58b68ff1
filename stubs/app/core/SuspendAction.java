// Stands in for a suspend lambda (kotlin.jvm.functions.Function2 of receiver and continuation) under the name UiHelpers uses.
package app.core;

public interface SuspendAction extends Func2 {
}

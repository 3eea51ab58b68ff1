// Stands in for kotlin.jvm.functions.Function1 under another name; assignable to every one-argument function name.
package app.core;

public interface Invokable extends StepCallback {
}

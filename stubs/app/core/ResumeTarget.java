// Stands in for kotlin.coroutines.Continuation under the app's name.
package app.core;

public interface ResumeTarget extends kotlin.coroutines.Continuation<Object> {
}

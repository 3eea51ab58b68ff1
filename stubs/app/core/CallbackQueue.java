// Stands in for a library's callback queue: the handler it posts on and where it delivers.
package app.core;

public abstract class CallbackQueue {
    public Object handler;

    public abstract void deliver(CallbackTask task);
}

// Stands in for a library object that holds a coroutine Mutex (ActionRunnable unlocks it).
package app.core;

public interface MutexHolder {
    Object getMutex();
}

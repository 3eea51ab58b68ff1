// Stands in for the ads SDK's ad-state listener set (with its ended mark).
package app.core;

public abstract class StateListener {
    public boolean ended;

    public abstract void post(Object signal);
}

// Stands in for one of the ads SDK's ad-event listener sets.
package app.core;

public interface TimerListener {
    void start();

    void stop();
}

// Stands in for androidx's back-input handler base: an enable switch and the back events its platform callbacks hand on.
package app.core;

public abstract class BackHandlerBase {
    public abstract void setEnabled(boolean enabled);

    public void onBackStarted(BackEventData event) {
    }

    public void onBackProgressed(BackEventData event) {
    }

    public void onBackCancelled() {
    }

    public void onBack() {
    }
}

// Stands in for androidx's OnBackAnimationCallback: hands the predictive-back gesture on to its handler.
package app.core;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class AnimatedBackCallback implements OnBackAnimationCallback {
    public final BackHandlerBase handler;

    public AnimatedBackCallback(BackHandlerBase handler) {
        this.handler = handler;
    }

    @Override
    public void onBackStarted(BackEvent event) {
        handler.onBackStarted(UiHelpers.toBackEventData(event));
    }

    @Override
    public void onBackProgressed(BackEvent event) {
        handler.onBackProgressed(UiHelpers.toBackEventData(event));
    }

    @Override
    public void onBackCancelled() {
        handler.onBackCancelled();
    }

    @Override
    public void onBackInvoked() {
        handler.onBack();
    }
}

// Stands in for androidx's plain OnBackInvokedCallback: hands the back press on to its handler.
package app.core;

import android.window.OnBackInvokedCallback;

public final class SimpleBackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final BackHandlerBase handler;

    public SimpleBackCallback(int kind, BackHandlerBase handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onBackInvoked() {
        handler.onBack();
    }
}

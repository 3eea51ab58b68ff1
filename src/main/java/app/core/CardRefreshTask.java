package app.core;

import android.content.Context;

/** After the payment-protection switch: (re)starts the watcher when protection is on, off the main thread. */
public final class CardRefreshTask implements Runnable {
    public final CardScope scope;
    public final Context context;

    public CardRefreshTask(CardScope scope, Context context) {
        this.scope = scope;
        this.context = context;
    }

    @Override
    public void run() {
        if (AppCheck.isEnabled(context)) {
            AppCheck.refresh(context, "setting on", true);
        }
    }
}

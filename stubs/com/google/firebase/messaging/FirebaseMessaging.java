// Stands in for Firebase Messaging's FirebaseMessaging under the member names the app's inlined getToken uses.
package com.google.firebase.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.core.FirebaseRegistry;
import app.core.MessagingStore;

public final class FirebaseMessaging {
    /** The token store of the process. */
    public static MessagingStore m = new MessagingStore();
    private static FirebaseMessaging instance;

    public final FirebaseRegistry app;
    public final MessagingStore d;
    /** Runs token fetches off the main thread. */
    public final Executor g_3 = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Firebase-Messaging-Task");
        t.setDaemon(true);
        return t;
    });

    private FirebaseMessaging(FirebaseRegistry app) {
        this.app = app;
        this.d = m;
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseRegistry app) {
        if (instance == null || instance.app != app) instance = new FirebaseMessaging(app);
        return instance;
    }

    public String blockingGetToken() {
        return d.token(app.options.gcmSenderId);
    }
}

// Stands in for Firebase's FirebaseApp: the named Firebase apps of this process.
package app.core;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseRegistry {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    public static final Object LOCK = new Object();
    public static final Map<String, FirebaseRegistry> instances = new LinkedHashMap<>();

    public final String name;
    public final Context context;
    public final FirebaseConfig options;

    private FirebaseRegistry(String name, Context context, FirebaseConfig options) {
        this.name = name;
        this.context = context;
        this.options = options;
    }

    /**
     * This sets up only the default app and starts none of its components, unlike
     * FirebaseApp.initializeApp.
     */
    public static FirebaseRegistry initialize(Context context, FirebaseConfig options) {
        synchronized (LOCK) {
            if (instances.containsKey(DEFAULT_APP_NAME)) {
                throw new IllegalStateException("FirebaseApp name " + DEFAULT_APP_NAME + " already exists!");
            }
            FirebaseRegistry app = new FirebaseRegistry(DEFAULT_APP_NAME, context.getApplicationContext(), options);
            instances.put(DEFAULT_APP_NAME, app);
            return app;
        }
    }

    /**
     * FirebaseApp's error message also names the process.
     */
    public static FirebaseRegistry getDefault() {
        synchronized (LOCK) {
            FirebaseRegistry app = instances.get(DEFAULT_APP_NAME);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return app;
        }
    }
}

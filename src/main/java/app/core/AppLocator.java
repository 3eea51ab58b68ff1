package app.core;

import com.melsarex.glassfold.GlassfoldApp;

/** Finds the running app object from places that have no context at hand. */
public final class AppLocator {
    private AppLocator() {
    }

    public static GlassfoldApp get() {
        return GlassfoldApp.instance;
    }

    /** The priority a pipeline's send carries: the one asked for (DispatchFunction kind 4). */
    public static Object resolve(Object pipeline, Priorities priority) {
        return priority;
    }
}

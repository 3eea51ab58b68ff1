/*
 * Immutable bundle of seven settings read from an m00 builder. DEFAULT is built from a fresh m00
 * once, when the class loads.
 */
package app.core;

import app.core.at4;
import app.core.ct4;
import app.core.jv4;
import app.core.m00;
import app.core.os4;
import app.core.ps4;
import app.core.zu2;

public final class CoreConfig {
    public static final CoreConfig DEFAULT;
    public final ps4 networkPolicy;
    public final os4 storage;
    public final ct4 clock;
    public final zu2 primaryCache;
    public final zu2 secondaryCache;
    public final at4 tracker;
    public final jv4 logger;

    static {
        m00 builder = new m00();
        DEFAULT = new CoreConfig(builder);
    }

    public CoreConfig(m00 builder) {
        this.networkPolicy = (ps4) builder.v;
        this.storage = (os4) builder.w;
        this.clock = (ct4) builder.x;
        // Both caches are wrapped in new zu2 instances built from the builder's values instead of
        // being stored as given.
        this.primaryCache = new zu2((zu2) builder.A);
        this.secondaryCache = new zu2((zu2) builder.B);
        this.tracker = (at4) builder.y;
        this.logger = (jv4) builder.z;
    }
}

package app.core;

import kotlin.Unit;

/** When the setup (kind 1) or unsupported (kind 2) screen opens: reads again whether the device is supported. */
public final class SupportCheckEffect implements by0 {
    public final AppState state;
    public final int kind;

    public SupportCheckEffect(AppState state, Object continuation, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object k(Object scope, Object continuation) {
        state.checkSupport();
        return Unit.INSTANCE;
    }
}

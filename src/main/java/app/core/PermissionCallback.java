package app.core;

import android.content.Context;

/** The notification permission's answer (kind 2): notifications are on when it was granted. */
public final class PermissionCallback implements Func1 {
    private final AppState state;
    private final State enabled;
    private final int kind;

    public PermissionCallback(AppState state, State enabled, int kind) {
        this.state = state;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object granted) {
        ((MutableState) enabled).setValue(Boolean.TRUE.equals(granted));
        return kotlin.Unit.INSTANCE;
    }
}

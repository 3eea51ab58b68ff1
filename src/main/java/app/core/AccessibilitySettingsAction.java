package app.core;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import kotlin.Unit;

/** Kind 0: the setup card that opens the system's accessibility settings, where the effect's service is switched on. */
public final class AccessibilitySettingsAction implements wx0 {
    public final AppState state;
    public final Context context;
    public final int kind;

    public AccessibilitySettingsAction(AppState state, Context context, int kind) {
        this.state = state;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object a() {
        context.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}

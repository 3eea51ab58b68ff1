/*
 * Composes one settings row whose value text follows the enabled State, building the row's tap
 * action anew on each composition. The action branches on SDK level: from API 33 it launches the
 * POST_NOTIFICATIONS permission request through the launcher; below that it runs ContextAction
 * kind 12.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.melsarex.glassfold.R;

/**
 * The settings screen's notifications row: shows whether notifications are on; a tap asks for
 * the notification permission (Android 13 and later) or opens the app's notification settings.
 */
public final class NotificationSection implements Func2 {
    private final Context context;
    private final ResultLauncher launcher;
    private final State enabled;
    private final int kind;

    public NotificationSection(Context context, ResultLauncher launcher, State enabled, int kind) {
        this.context = context;
        this.launcher = launcher;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Reading enabled here ties the row's text to that State; a null value would throw when
        // unboxed.
        boolean on = (Boolean) enabled.getValue();
        Task ask = new Task() {
            @Override
            public Object invoke() {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so earlier versions
                // take the other branch.
                if (Build.VERSION.SDK_INT >= 33) {
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
                } else {
                    new ContextAction(context, 12).invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        SettingsParts.navRow(composer, StringResources.get(R.string.notifications_row, composer),
                StringResources.get(on ? R.string.notifications_on : R.string.notifications_off, composer), ask);
        return kotlin.Unit.INSTANCE;
    }
}

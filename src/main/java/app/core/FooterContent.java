/*
 * Composes the about screen's footer card as one navigation row per entry of
 * SettingsScreens.companionApps. Each row shows the app's label, and a tap opens that package's
 * Play Store details page through ContextAction.open with an ACTION_VIEW intent.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The about screen's footer card: the companion apps, each opening its store page. */
public final class FooterContent implements Func3 {
    private final ThemeColors colors;
    private final Context context;
    private final int kind;

    public FooterContent(ThemeColors colors, Context context, int kind) {
        this.colors = colors;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Rows follow the list's order, and an empty list composes no rows. Every item must be an
        // AppEntry or the cast throws.
        for (Object item : SettingsScreens.companionApps) {
            final AppEntry app = (AppEntry) item;
            // Each row gets a new Task that captures its own app, so a tap opens that row's
            // package and not the last one in the loop.
            Task open = new Task() {
                @Override
                public Object invoke() {
                    ContextAction.open(context, new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName)));
                    return kotlin.Unit.INSTANCE;
                }
            };
            SettingsParts.navRow(composer, app.label, null, open);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.core;

import com.melsarex.glassfold.R;

/** Card contents: 5 the settings screen's Pro card, 6 the about screen's rate card, 7 its more-apps card. */
public final class ThemedCardContent implements Func3 {
    private final ThemeColors colors;
    private final int kind;

    public ThemedCardContent(ThemeColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int title = kind == 5 ? R.string.pro_card_title : kind == 6 ? R.string.about_rate : R.string.about_more_apps;
        int body = kind == 5 ? R.string.pro_card_body : kind == 6 ? R.string.about_rate_sub : R.string.about_more_apps_sub;
        SettingsParts.text(composer, StringResources.get(title, composer), colors.primary);
        SettingsParts.text(composer, StringResources.get(body, composer), colors.secondaryText);
        return kotlin.Unit.INSTANCE;
    }
}

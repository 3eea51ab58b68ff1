package app.core;

import com.melsarex.glassfold.R;
import kotlin.Unit;

/** The setup screen's step cards: kind 0 what setup turns on, kind 1 where (a tap opens the settings). */
public final class SetupStepContent implements cy0 {
    public final ThemeColors themeColors;
    public final int kind;

    public SetupStepContent(ThemeColors themeColors, int kind) {
        this.themeColors = themeColors;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        int id = kind == 0 ? R.string.setup_step1 : R.string.setup_step3;
        Texts.text(StringResources.get(id, (Composer) composer), null, themeColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}

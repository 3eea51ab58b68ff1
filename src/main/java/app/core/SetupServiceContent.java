/*
 * Draws the setup_step2 string as a card's content, in the theme's secondary text color.
 */
package app.core;

import android.content.Context;

import com.melsarex.glassfold.R;
import kotlin.Unit;

/** Kind 1: the setup screen's middle card: what the service reads (only the hinge). */
public final class SetupServiceContent implements cy0 {
    public final ThemeColors themeColors;
    public final Context context;
    public final int kind;

    public SetupServiceContent(ThemeColors themeColors, Context context, int kind) {
        this.themeColors = themeColors;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        // The text is read from the stored context on each call rather than through the composer's
        // resources, unlike SetupStepContent. The composer argument must be a Composer.
        Texts.text(context.getString(R.string.setup_step2), null, themeColors.textSecondary, 0L, null, 0L, null, 0L, 0, false,
                0, 0, null, (Composer) composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}

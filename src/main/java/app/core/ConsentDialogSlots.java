package app.core;

import com.melsarex.glassfold.R;
import kotlin.Unit;

/** The setup screen's fixed composable slots: the consent dialog's title and text. */
public final class ConsentDialogSlots {
    private ConsentDialogSlots() {
    }

    public static final by0 title = (composer, changed) -> text(composer, R.string.consent_title);
    public static final by0 text = (composer, changed) -> text(composer, R.string.consent_body);

    private static Object text(Object composer, int id) {
        Texts.text(StringResources.get(id, (Composer) composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}

package app.core;

import com.melsarex.glassfold.overlay.GlassfoldService;

/**
 * State actions: 2 plays the chosen effect on the screen now (when the effect's service runs),
 * 7 shows and 8 hides (the redeem dialog's visibility state).
 */
public final class StateAction implements Task {
    private final Object target;
    private final int kind;

    public StateAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2: {
                GlassfoldService service = GlassfoldService.getInstance();
                if (service != null) {
                    service.playOnScreen();
                }
                break;
            }
            case 7:
                ((MutableState) target).setValue(Boolean.TRUE);
                break;
            default:
                ((MutableState) target).setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

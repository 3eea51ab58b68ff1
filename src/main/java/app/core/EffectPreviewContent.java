package app.core;

import android.os.SystemClock;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

/**
 * The effect sheet's preview card. A locked Pro effect shows ProLockedBadge; otherwise the effect's
 * colours fill a panel as wide as FoldLambda kind 1 measures it: pinned by the fold slider, or
 * following the 5.2 s loop.
 */
public final class EffectPreviewContent implements cy0 {
    static final int PREVIEW_HEIGHT = 200;

    public final ThemeColors themeColors;
    public final boolean unlocked;
    public final EffectInfo effect;
    public final AppState state;
    public final kt1 settingsState;
    public final MutableState previewState;

    public EffectPreviewContent(ThemeColors themeColors, boolean unlocked, EffectInfo effect, AppState state, kt1 settingsState,
            MutableState previewState) {
        this.themeColors = themeColors;
        this.unlocked = unlocked;
        this.effect = effect;
        this.state = state;
        this.settingsState = settingsState;
        this.previewState = previewState;
    }

    @Override
    public Object e(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        if (!unlocked) {
            EffectScreens.ProLockedBadge(effect, composer, 0);
            return Unit.INSTANCE;
        }
        int width = previewWidth((Float) previewState.getValue(), PREVIEW_HEIGHT * 2, PREVIEW_HEIGHT);
        Modifier panel = Sizes.height(SizeModifiers.width(ModifierCompanion.INSTANCE, width), PREVIEW_HEIGHT);
        List stops = ArraysKt.asList(new zx[] {new zx(Colors.fromArgb(effect.accentA)), new zx(Colors.fromArgb(effect.accentB))});
        ur.a(lv.h(panel, new bj1(stops, 0L, 9187343241974906880L)), composer, 0);
        return Unit.INSTANCE;
    }

    /** The preview's width for the given space, as FoldLambda kind 1 measures the child. */
    static int previewWidth(Float pinned, int maxWidth, int maxHeight) {
        FoldLambda measure = new FoldLambda(pinned, FoldAnimator.INSTANCE, new LongState(SystemClock.uptimeMillis()), 1);
        MeasurableChild child = constraints -> new PlacedItem(PackedConstraints.maxWidth(constraints.value),
                PackedConstraints.maxHeight(constraints.value));
        MeasureContext layout = (w, h, lines, placement) -> placement.placeable;
        PlacedItem placed = (PlacedItem) measure.invoke(layout, child,
                new PackedConstraints(PackedConstraints.pack(0, maxWidth, 0, maxHeight)));
        return placed.width;
    }
}

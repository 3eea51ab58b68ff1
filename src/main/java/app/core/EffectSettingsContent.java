/*
 * Supplies the body of a card in one of two modes, fixed by which constructor built the instance.
 * Mode 0 is a code-entry card. It shows intro text, a code field that writes to a shared holder,
 * an error line while the wrong-code holder is true, and a primary button whose label follows the
 * pairing holder. Mode 1 shows effect controls: an intensity slider, blur and haptic sliders gated
 * by the app's unlock state, a row of tint swatches, and a reset link shown only when settings
 * differ from their defaults. Both modes cache callbacks in the composer's remembered slots, and
 * every node or group they open is closed in reverse order before e returns.
 */
package app.core;

import android.content.Context;

import com.melsarex.glassfold.GlassfoldApp;
import com.melsarex.glassfold.R;

import app.core.Texts;
import app.core.FillModifier;
import app.core.b61;
import app.core.bj1;
import app.core.Composer;
import app.core.cd1;
import app.core.Arrangements;
import app.core.cy0;
import app.core.d20;
import app.core.ComposeNodes;
import app.core.et;
import app.core.gx;
import app.core.State;
import kotlin.Unit;
import app.core.i81;
import app.core.EffectCardActions;
import app.core.it3;
import app.core.j72;
import app.core.Sizes;
import app.core.StringResources;
import app.core.RememberMarkers;
import app.core.Updater;
import app.core.ModifierCompanion;
import app.core.kt1;
import app.core.l52;
import app.core.AndroidLocals;
import app.core.lq;
import app.core.lv;
import app.core.mi4;
import app.core.Clips;
import app.core.nq1;
import app.core.ComposeSupport;
import app.core.p26;
import app.core.Typography;
import app.core.q9;
import app.core.r83;
import app.core.TypographyLocals;
import app.core.s75;
import app.core.IntensityLambda;
import app.core.sy;
import app.core.CompositionLocalKey;
import app.core.t51;
import app.core.LockedControlAction;
import app.core.tk2;
import app.core.WeightModifier;
import app.core.BlurSliderContent;
import app.core.Shapes;
import app.core.BoxKt;
import app.core.v23;
import app.core.CodeFieldLambda;
import app.core.vd3;
import app.core.HapticSliderContent;
import app.core.TintSwatchAction;
import app.core.MeasurePolicy;
import app.core.wx0;
import app.core.NodeFactory;
import app.core.EmptyMarker;
import app.core.xg7;
import app.core.RowLayouts;
import app.core.xs2;
import app.core.xx0;
import app.core.RowPolicy;
import app.core.z22;
import app.core.NodeSetter;
import app.core.zf2;
import app.core.zx;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class EffectSettingsContent implements cy0 {
    /**
     * Set only by the constructors, to 0 or 1. In e, 0 selects the code-entry branch and any other
     * value selects the effect-settings branch.
     */
    public final int kind;

    /**
     * Supplies the secondary, primary and border colors used for text, titles, swatch borders and
     * the reset link.
     */
    public final ThemeColors palette;

    /**
     * Holds the wrong-code holder for kind 0 and the EffectInfo for kind 1. e casts it back
     * according to kind.
     */
    public final Object pairedState;

    public final AppState appState;

    /**
     * Holds the code text holder for kind 0 and the xx0 change callback for kind 1.
     */
    public final Object state;

    /**
     * Holds the Boolean holder that picks the button label for kind 0, and the OverlaySettings
     * holder for kind 1.
     */
    public final State intensityState;

    /**
     * For kind 1, state is the xx0 change callback, pairedState is the EffectInfo and
     * intensityState is the kt1 holding an OverlaySettings.
     */
    public EffectSettingsContent(AppState appState, xx0 state, EffectInfo effect, ThemeColors themeColors, kt1 intensity) {
        this.kind = 1;

        this.appState = appState;

        this.state = state;

        this.pairedState = effect;

        this.palette = themeColors;

        this.intensityState = intensity;
    }

    /**
     * For kind 0 the three kt1 arguments fill state, pairedState and intensityState in that order.
     * e reads a String, a Boolean and a Boolean from them.
     */
    public EffectSettingsContent(ThemeColors themeColors, AppState appState, kt1 codeState, kt1 wrongState, kt1 pairingState) {
        this.kind = 0;

        this.palette = themeColors;

        this.appState = appState;

        this.state = codeState;

        this.pairedState = wrongState;

        this.intensityState = pairingState;
    }

    /**
     * Receives the card scope, composer and changed bitmask. Both branches return Unit.INSTANCE.
     */
    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        // Each branch casts the three shared slots back to the types its constructor stored, so
        // the kind and the slot contents must match.
        switch (this.kind) {
            case 0:
                {
                    kt1 codeState = (kt1) this.state;
                    kt1 wrongState = (kt1) this.pairedState;
                    kt1 pairingState = (kt1) this.intensityState;
                    sy cardScope = (sy) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // When shouldExecute returns false the whole body is skipped and skipToGroupEnd is called instead, so
                    // nothing below runs.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                        String intro = StringResources.get(R.string.precision_code_inapp, composer);
                        CompositionLocalKey typographyLocal = TypographyLocals.localTypography;
                        // The l text style is taken from the typography composition local. The
                        // error line below reads the same style again.
                        r83 textStyle = ((Typography) composer.consume(typographyLocal)).l;
                        Texts.text(intro, null, this.palette.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                        // The same 8-unit gap is placed after the intro text and again after the
                        // code field.
                        float gap = (float) 8;
                        Modifier modifier = ModifierCompanion.INSTANCE;
                        Spacers.spacer(composer, Sizes.height(modifier, gap));
                        // The field shows the current code holder value. Edits go through the
                        // remembered CodeFieldLambda, which also holds the wrong-code holder.
                        String code = (String) codeState.getValue();
                        cd1 keyboardOptions = new cd1(123);
                        FillModifier fillWidth = Sizes.fillMaxWidth;
                        // rememberedValue returns RememberMarkers.EMPTY only on first composition, so CodeFieldLambda is built once and
                        // stored with updateRememberedValue. It captures only the two kt1 holders, so it needs no
                        // key.
                        Object onCodeChange = composer.rememberedValue();
                        EmptyMarker empty = RememberMarkers.EMPTY;
                        if (onCodeChange == empty) {
                            onCodeChange = new CodeFieldLambda(codeState, wrongState, 1);
                            composer.updateRememberedValue(onCodeChange);
                        }
                        z22.a(code, (xx0) onCodeChange, fillWidth, false, null, p26.a, null, null, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
                        // Both branches open a group with their own key, and end(false) below closes
                        // it. Dropping either startReplaceGroup leaves the groups unbalanced.
                        if ((Boolean) wrongState.getValue()) {
                            composer.startReplaceGroup(680032621);
                            String wrongText = StringResources.get(R.string.precision_code_wrong, composer);
                            r83 errorStyle = ((Typography) composer.consume(typographyLocal)).l;
                            Texts.text(wrongText, null, Colors.fromArgb(4294919482L), 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 384, 0, 131066);
                        } else {
                            composer.startReplaceGroup(670462084);
                        }
                        composer.end(false);
                        Spacers.spacer(composer, Sizes.height(modifier, gap));
                        // The pairing holder picks the label: true gives precision_pairing and
                        // false gives precision_code_action.
                        String actionLabel = StringResources.get(((Boolean) pairingState.getValue()).booleanValue() ? R.string.precision_pairing : R.string.precision_code_action, composer);
                        AppState appState = this.appState;
                        // EffectCardActions captures appState, so it is rebuilt when changed reports appState changed.
                        // Otherwise the click would keep the old instance.
                        boolean appStateChanged = composer.changed(appState);
                        Object onPair = composer.rememberedValue();
                        if (appStateChanged || onPair == empty) {
                            // The action receives the code, pairing and wrong-code holders along
                            // with the app state, so pressing the button can read and update all
                            // of them.
                            onPair = new EffectCardActions(codeState, pairingState, appState, wrongState, 6);
                            composer.updateRememberedValue(onPair);
                        }
                        StepHelper.PrimaryButton(actionLabel, null, (wx0) onPair, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Kind 1 branch: the slots hold the change callback, the EffectInfo and the
                    // OverlaySettings holder.
                    xx0 onChange = (xx0) this.state;
                    EffectInfo effect = (EffectInfo) this.pairedState;
                    sy scope = (sy) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    vd3 applier = composer.a;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                        String intensityLabel = StringResources.get(R.string.intensity, composer);
                        State intensity = this.intensityState;
                        float current = ((OverlaySettings) intensity.getValue()).intensity;
                        gx range = new gx(0.5f, 1.5f);
                        // The slider runs from 0.5 to 1.5, and its label is the intensity as a
                        // truncated percent. 0.755 gives 75.5 and then "75%", and 1.5 gives
                        // "150%".
                        String displayValue = (((int) (((OverlaySettings) intensity.getValue()).intensity * 100)) + "%");
                        AppState applicationState = this.appState;
                        boolean appStateChanged = composer.changed(applicationState);
                        Object onIntensityChange = composer.rememberedValue();
                        EmptyMarker empty = RememberMarkers.EMPTY;
                        // IntensityLambda is keyed on applicationState only.
                        if (appStateChanged || onIntensityChange == empty) {
                            onIntensityChange = new IntensityLambda(applicationState, 0);
                            composer.updateRememberedValue(onIntensityChange);
                        }
                        StepHelper.LabeledSlider(intensityLabel, current, range, displayValue, false, (xx0) onIntensityChange, composer, 0, 16);
                        // The blur slider is wrapped by OptionalContent, which receives true here
                        // whenever the app is not unlocked, along with a LockedControlAction built
                        // from onChange.
                        boolean blurLocked = !applicationState.isUnlocked();
                        boolean onChangeChanged = composer.changed(onChange);
                        Object blurLockAction = composer.rememberedValue();
                        // Both lock actions are keyed on onChange, so a new callback rebuilds them
                        // instead of leaving them bound to the old one.
                        if (onChangeChanged || blurLockAction == empty) {
                            blurLockAction = new LockedControlAction(onChange, 0);
                            composer.updateRememberedValue(blurLockAction);
                        }
                        wx0 onBlurLocked = (wx0) blurLockAction;

                        EffectScreens.OptionalContent(blurLocked, onBlurLocked, ComposeSupport.composableLambda(1093554891, new BlurSliderContent(applicationState, intensity, 0), composer), composer, 384);

                        boolean effectChanged = composer.changed(effect.id);
                        Object strengthSlot = composer.rememberedValue();

                        // The preference is read only on first composition or when effect.id
                        // changes. The key is "haptic_" followed by the id, and the fallback is
                        // 0.6. The value is wrapped in a remembered l52 so later compositions
                        // reuse the holder instead of reading again.
                        if (effectChanged || strengthSlot == empty) {
                            AppStorage appStorage = ((GlassfoldApp) applicationState.application).getPrefs();
                            String effectId = effect.id;
                            Intrinsics.checkNotNullParameter(effectId, "effectId");

                            float storedStrength = appStorage.prefs.getFloat("haptic_".concat(effectId), 0.6f);
                            strengthSlot = new l52(storedStrength);
                            composer.updateRememberedValue(strengthSlot);
                        }
                        l52 hapticStrength = (l52) strengthSlot;
                        Context context = (Context) composer.consume(AndroidLocals.localContext);
                        // While locked the slider always shows 0.6, the same as the preference
                        // fallback, whatever value is stored.
                        float shownStrength = applicationState.isUnlocked() ? hapticStrength.h() : 0.6f;
                        boolean hapticLocked = !applicationState.isUnlocked();
                        boolean onChangeChanged2 = composer.changed(onChange);
                        Object hapticLockAction = composer.rememberedValue();
                        if (onChangeChanged2 || hapticLockAction == empty) {
                            hapticLockAction = new LockedControlAction(onChange, 1);
                            composer.updateRememberedValue(hapticLockAction);
                        }
                        wx0 onHapticLocked = (wx0) hapticLockAction;

                        // HapticSliderContent gets both the displayed value and the l52 holder,
                        // plus the effect and the Android context read from the composition local
                        // above.
                        EffectScreens.OptionalContent(hapticLocked, onHapticLocked, ComposeSupport.composableLambda(-982821950, new HapticSliderContent(applicationState, shownStrength, hapticStrength, effect, context), composer), composer, 384);

                        Modifier modifier = ModifierCompanion.INSTANCE;
                        Spacers.spacer(composer, Sizes.height(modifier, 6));
                        lq verticalCenter = Alignments.CENTER_VERTICALLY;
                        // This emits a row node. startReusableNode starts it, createNode creates the node when composer.inserting
                        // says it is inserting, and useNode reuses it otherwise. The setters then apply
                        // policy, locals, hash and modifier, and end(true) closes the node.
                        RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, verticalCenter, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        j72 locals = composer.currentLocalMap();
                        nq1 materialized = it3.y(composer, modifier);
                        ComposeNodes.companion.getClass();
                        NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        Updater.set(setLocals, composer, locals);
                        Integer hashValue = hashCode;
                        NodeSetter setHash = NodeSetters.SET_KEY_HASH;
                        Updater.set(setHash, composer, hashValue);
                        q9 setHashIfNeeded = d20.g_3;
                        Updater.init(composer, setHashIfNeeded);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        Updater.set(setModifier, composer, materialized);
                        // The title row holds the tint label and, only while locked, a lock icon
                        // after it.
                        String tintLabel = StringResources.get(R.string.tint, composer);
                        r83 titleStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).k;
                        ThemeColors colors = this.palette;
                        long titleColor = colors.primary;
                        // The guard tests the constant 1.0, so i81.a is not reached here.
                        if (!(1.0F > 0.0)) {
                            i81.a("invalid weight; must be greater than zero");
                        }
                        Texts.text(tintLabel, new WeightModifier(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
                        if (!applicationState.isUnlocked()) {
                            composer.startReplaceGroup(-1020180561);
                            StepHelper.LockIcon(null, composer, 0, 1);
                        } else {
                            composer.startReplaceGroup(-1568889603);
                        }
                        composer.end(false);
                        // end(false) closes the lock-icon group and end(true) closes the title row
                        // node.
                        composer.end(true);
                        // 10 units serve both as the gap above the swatch row and as the spacing
                        // between swatches.
                        float spacing = 10;
                        Spacers.spacer(composer, Sizes.height(modifier, spacing));
                        RowPolicy swatchRowPolicy = RowLayouts.measurePolicy(Arrangements.spacedBy(spacing), Alignments.TOP, composer, 6);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        j72 locals1 = composer.currentLocalMap();
                        nq1 materialized1 = it3.y(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, swatchRowPolicy);
                        Updater.set(setLocals, composer, locals1);
                        Updater.set(setHash, composer, hashCode1);
                        Updater.init(composer, setHashIfNeeded);
                        Updater.set(setModifier, composer, materialized1);
                        // This group wraps the whole loop. end(false) after the loop closes it, and
                        // end(true) then closes the swatch row.
                        composer.startReplaceGroup(1252388751);
                        Iterator iterator = EffectScreens.tintColors.iterator();
                        while (iterator.hasNext()) {
                            // Each tintColors entry is read as an int. A swatch is selected only
                            // when that int equals the current OverlaySettings tint exactly.
                            int color = ((Number) iterator.next()).intValue();
                            int selected;
                            if (((OverlaySettings) intensity.getValue()).tint == color) {
                                selected = 1;
                            } else {
                                selected = 0;
                            }
                            // Each swatch is 34 units. The same circle shape clips the fill and
                            // shapes the border.
                            Modifier sized = Sizes.size(modifier, 34);
                            tk2 circle = Shapes.CIRCLE;
                            Modifier clipped = Clips.clip(sized, circle);
                            xs2 brush;
                            // 0 is the rainbow swatch, every other value is a solid color
                            if (color == 0) {
                                // The value-0 swatch uses five stops, and the first and last stops
                                // hold the same value.
                                zx[] stops = new zx[5];
                                long d1 = Colors.fromArgb(4285357055L);
                                stops[0] = new zx(d1);
                                long d2 = Colors.fromArgb(4283421183L);
                                stops[1] = new zx(d2);
                                long d3 = Colors.fromArgb(4281263798L);
                                stops[2] = new zx(d3);
                                long d4 = Colors.fromArgb(4294929054L);
                                stops[3] = new zx(d4);
                                long d5 = Colors.fromArgb(4285357055L);
                                stops[4] = new zx(d5);
                                List list = ArraysKt.asList(stops);
                                brush = new v23(list);
                            } else {
                                // A solid swatch still uses a gradient brush, with both stops set
                                // to et.c(color).
                                zx[] stops = new zx[2];
                                long c3 = et.c(color);
                                stops[0] = new zx(c3);
                                long c4 = et.c(color);
                                stops[1] = new zx(c4);
                                List list = ArraysKt.asList(stops);
                                brush = new bj1(list, 0L, 9187343241974906880L);
                            }
                            nq1 filled = lv.h(clipped, brush);
                            // A selected swatch gets a 2-unit border in the primary color. Every
                            // other swatch gets a 1-unit border in the border color.
                            nq1 bordered = xg7.l(selected != 0 ? (float) 2 : 1, selected != 0 ? colors.primary : colors.border, filled, circle);
                            // The select action is rebuilt when the app state, this swatch's color
                            // or onChange reports a change. TintSwatchAction captures all three.
                            boolean changedSwatch = composer.changed(applicationState) | composer.changed(color) | composer.changed(onChange);
                            Object onSelect = composer.rememberedValue();
                            if (changedSwatch || onSelect == empty) {
                                onSelect = new TintSwatchAction(applicationState, onChange, color);
                                composer.updateRememberedValue(onSelect);
                            }
                            nq1 clickable = mi4.q(bordered, false, null, (wx0) onSelect, 15);
                            // Each swatch is its own box node with centered content, so the
                            // 16-unit check icon sits in the middle of the circle.
                            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
                            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                            j72 locals2 = composer.currentLocalMap();
                            nq1 materialized2 = it3.y(composer, clickable);
                            ComposeNodes.companion.getClass();
                            NodeFactory constructor1 = NodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor1);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                            Updater.set(NodeSetters.SET_LOCALS, composer, locals2);
                            Integer hashValue2 = hashCode2;
                            Updater.set(NodeSetters.SET_KEY_HASH, composer, hashValue2);
                            Updater.init(composer, d20.g_3);
                            Updater.set(NodeSetters.SET_MODIFIER, composer, materialized2);
                            if (selected != 0) {
                                composer.startReplaceGroup(700736646);
                                b61 checkIcon = s75.w();
                                // A swatch value of -1 gets the Colors.BLACK check tint, and every other
                                // value gets Colors.WHITE.
                                long iconTint = color == -1 ? Colors.BLACK : Colors.WHITE;
                                t51.a(checkIcon, null, Sizes.size(modifier, 16), iconTint, composer, 432, 0);
                            } else {
                                composer.startReplaceGroup(691727240);
                            }
                            // end(false) closes the check-icon group and end(true) closes this
                            // swatch's box node. Both are needed once per iteration.
                            composer.end(false);
                            composer.end(true);
                        }
                        composer.end(false);
                        composer.end(true);
                        // The reset link is hidden only at defaults: intensity 1.0, blur 1.0, tint
                        // 0, and haptic strength within 0.01 of 0.6. A haptic value of 0.605 (off
                        // by 0.005) keeps it hidden, while 0.62 (off by 0.02) shows it. Each
                        // branch opens and closes its own group.
                        if (((OverlaySettings) intensity.getValue()).intensity == 1.0F && ((OverlaySettings) intensity.getValue()).blur == 1.0F
                                && ((OverlaySettings) intensity.getValue()).tint == 0 && !(Math.abs(hapticStrength.h() - 0.6F) > 0.01F)) {
                            composer.startReplaceGroup(879206689);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(888722046);
                            Spacers.spacer(composer, Sizes.height(modifier, 14));
                            String resetLabel = StringResources.get(R.string.reset_defaults, composer);
                            r83 linkStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).m;
                            long linkColor = colors.secondary;
                            Modifier rounded = Clips.clip(modifier, RoundedShapes.of(12));
                            // The reset action captures the app state, the effect, the haptic
                            // holder and the context, so a reported change to any of them rebuilds
                            // it.
                            boolean changedReset = composer.changed(applicationState) | composer.changed(effect) | composer.changed(hapticStrength) | composer.changed(context);
                            Object onReset = composer.rememberedValue();
                            if (changedReset || onReset == empty) {
                                EffectCardActions reset = new EffectCardActions(applicationState, effect, context, hapticStrength, 2);
                                composer.updateRememberedValue(reset);
                                onReset = reset;
                            }
                            // The click handler is attached after the 12-unit rounded clip, and
                            // s75.G then wraps the clickable chain with 4 and 8.
                            Texts.text(resetLabel, s75.G(mi4.q(rounded, false, null, (wx0) onReset, 15), 4, 8), linkColor, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, linkStyle, composer, 0, 0, 131064);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

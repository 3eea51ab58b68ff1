/*
 * Compose-style composable functions that draw a back-arrow top bar, the detail sheet for one
 * effect, a gradient lock placeholder for pro effects, a wrapper that can lay a clickable layer
 * over its content, and the setup page with a consent dialog and an unsupported-device fallback.
 * Apart from topBar, each function opens a restart group, folds composer.changed results and the
 * caller's changed bits into a dirty value, and skips to the group end when its checked slots show
 * no change and bit 0 is clear. Otherwise it emits layout nodes: it creates or reuses each node,
 * applies measure policy, locals, key hash and modifier, then closes it with end(true). Callbacks
 * and effect objects are remembered and rebuilt only when an input they capture changes. When a
 * restart scope exists, each function stores a restarter in it so the scope can re-run the
 * function. EffectSheet and both setup screens reuse BackTopBar, and SetupScreen hands off to
 * UnsupportedScreen when the state reports no support.
 */
package app.core;

import android.content.Context;

import com.melsarex.glassfold.GlassfoldApp;
import com.melsarex.glassfold.R;

import java.util.ArrayList;
import java.util.List;

import app.core.a61;
import app.core.Texts;
import app.core.aj;
import app.core.SetupStepContent;
import app.core.FillModifier;
import app.core.b61;
import app.core.bc2;
import app.core.bg3;
import app.core.bj1;
import app.core.AccessibilitySettingsAction;
import app.core.by0;
import app.core.Composer;
import app.core.Arrangements;
import app.core.SetupDoneEffect;
import app.core.d20;
import app.core.dd3;
import app.core.BackTopBarRestarter;
import app.core.ComposeNodes;
import app.core.EffectViewEffect;
import app.core.Spacers;
import app.core.ey2;
import kotlin.Unit;
import app.core.RestartScope;
import app.core.i81;
import app.core.it3;
import app.core.j72;
import app.core.Sizes;
import app.core.StringResources;
import app.core.RememberMarkers;
import app.core.Updater;
import app.core.ConsentDialogAction;
import app.core.kq;
import app.core.ModifierCompanion;
import app.core.kt1;
import app.core.l52;
import app.core.AndroidLocals;
import app.core.ConsentDismissContent;
import app.core.lq;
import app.core.lv;
import app.core.mi4;
import app.core.Clips;
import app.core.EffectPreviewContent;
import app.core.mq;
import app.core.nd6;
import app.core.nq1;
import app.core.UnlockEffectAction;
import app.core.ComposeSupport;
import app.core.p52;
import app.core.Typography;
import app.core.SetupScreenRestarter;
import app.core.ColumnLayouts;
import app.core.q32;
import app.core.q4;
import app.core.q9;
import app.core.ProLockedBadgeRestarter;
import app.core.r83;
import app.core.TypographyLocals;
import app.core.UseEffectAction;
import app.core.EffectSheetRestarter;
import app.core.SetupServiceContent;
import app.core.s75;
import app.core.ConsentConfirmContent;
import app.core.sy;
import app.core.CompositionLocalKey;
import app.core.t51;
import app.core.to3;
import app.core.ConsentDialogSlots;
import app.core.WeightModifier;
import app.core.Shapes;
import app.core.ur;
import app.core.wf0;
import app.core.MeasurePolicy;
import app.core.LeaveSetupAction;
import app.core.wx0;
import app.core.NodeFactory;
import app.core.EmptyMarker;
import app.core.xg7;
import app.core.RowLayouts;
import app.core.SupportCheckEffect;
import app.core.xx0;
import app.core.ya1;
import app.core.RowPolicy;
import app.core.z00;
import app.core.NodeSetter;
import app.core.zf2;
import app.core.OptionalContentRestarter;
import app.core.zx;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members: one swatch list and the composable functions below.
 */
public abstract class EffectScreens {

    /* Swatch colors as ARGB ints; 0 stands for no color. */
    public static final List tintColors = CollectionsKt.listOf(new Integer[]{0, -9610241, -11546113, -13703498, -15253, -38242, -1});

    /* BackTopBar under the name the settings screens call it by. */
    public static void topBar(String title, Task onBack, Composer composer, int changed) {
        // Task is passed where BackTopBar expects a wx0, so Task has to be a wx0. changed is
        // forwarded untouched, so callers must use BackTopBar's slot layout: mask 6 for title and
        // mask 48 for onBack.
        BackTopBar(title, onBack, composer, changed);
    }

    /* Row with a round back button followed by the title text. */
    public static final void BackTopBar(String title, wx0 onBack, Composer composer, int changed) {
        // A null title or onBack throws here, before startRestartGroup, so no group is left open
        // on the composer.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        // This group is closed by endRestartGroup on both the run and the skip path, so the two
        // must stay paired.
        composer.startRestartGroup(1656128355);
        int dirty = changed;
        // composer.changed is asked only when the caller left title's slot (mask 6) empty; if the
        // caller already filled it, those bits stand. onBack follows the same rule with mask 48.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(onBack) ? 32 : 16;
        }
        // dirty keeps one small slot per parameter. title gets 4 when composer.changed(title) is true
        // and 2 otherwise, onBack gets 32 or 16, and bit 0 comes from changed. 19 is 16 + 2 + 1
        // and 18 is 16 + 2, so the test is false only when both parameters got the lower value and
        // bit 0 is clear. Dirty 18 goes to skipToGroupEnd(), while 20 (title got 4) runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Read once and used for both the arrow tint and the title color.
            ThemeColors themeColors = (ThemeColors) composer.consume(ThemeLocals.localColors);
            nq1 rowModifier = s75.G(to3.a0(Sizes.fillMaxWidth), 8, 6);
            lq vertical = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, vertical, composer, 48);
            // The composer's long compound key hash is folded to an int for SET_KEY_HASH; the same
            // step is repeated for every node below.
            int hash = Long.hashCode(composer.compoundKeyHash);
            j72 localScope = composer.currentLocalMap();
            nq1 materialized = it3.y(composer, rowModifier);
            ComposeNodes.companion.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // On first composition (inserting) a fresh node is built from the constructor; on
            // later runs the existing node is reused in place. Each startReusableNode here is
            // closed by an end(true): the row by the last one in this branch, the button box by
            // the one after the icon.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are applied in the same order for every node in this file: measure
            // policy, locals, key hash, the reuse-hash init, then the materialized modifier.
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, localScope);
            Integer hashValue = hash;
            NodeSetter setHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setHash, composer, hashValue);
            q9 reuseHash = d20.g_3;
            Updater.init(composer, reuseHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            Modifier modifier = ModifierCompanion.INSTANCE;
            // The 44-unit circular clip is the area handed to mi4.q along with onBack, so taps on
            // the round button reach onBack.
            nq1 buttonModifier = mi4.q(Clips.clip(Sizes.size(modifier, 44), Shapes.CIRCLE), false, null, onBack, 15);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            j72 localScope2 = composer.currentLocalMap();
            nq1 materialized2 = it3.y(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, localScope2);
            // bc2.t takes the hash and the same key-hash and reuse-hash setters used for the row,
            // for the nested box.
            bc2.t(hash2, composer, setHash, composer, reuseHash);
            Updater.set(setModifier, composer, materialized2);
            // The arrow icon is built once and cached.
            b61 arrowBack = lv.E;
            // Once lv.E holds the vector, the builder and path steps below are skipped and that
            // same vector is drawn.
            if (arrowBack == null) {
                a61 builder = new a61("AutoMirrored.Rounded.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = bg3.a;
                ey2 fill = new ey2(Colors.BLACK);
                // The path coordinates are in the 24 by 24 units given to the builder above.
                nd6 path = new nd6(7);
                path.y(19.0F, 11.0F);
                path.u(7.83F);
                path.x(4.88F, -4.88F);
                path.t(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F);
                path.t(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.x(-6.59F, 6.59F);
                path.t(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.x(6.59F, 6.59F);
                path.t(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.t(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.w(7.83F, 13.0F);
                path.u(19.0F);
                path.t(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.A(-0.45F, -1.0F, -1.0F, -1.0F);
                path.o();
                a61.a(builder, (ArrayList) path.w, fill);
                arrowBack = builder.b();
                lv.E = arrowBack;
            }
            // Uses the back string as the icon's content description and tints it with
            // textPrimary.
            t51.a(arrowBack, StringResources.get(R.string.back, composer), null, themeColors.textPrimary, composer, 0, 4);
            // Closes the round button box; the spacer and title that follow are children of the
            // row.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 4));
            r83 titleStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).g_3;
            // dirty & 14 (2 + 4 + 8) hands title's slot over as Texts.text's first slot, so the
            // text can use the same changed state for title instead of asking again.
            Texts.text(title, null, themeColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 14, 0, 131066);
            composer.end(true);
        } else {
            // Nothing changed, so the composer keeps the nodes emitted on the previous run.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the caller's original changed, not dirty, together with title
            // and onBack, so a re-run starts from the same inputs.
            scope.d = new BackTopBarRestarter(changed, 4, title, onBack);
        }
    }

    /**
     * Detail page for one effect: top bar with the effect's title, a preview card, a title row
     * with an optional pro badge, the blurb, and then either the fold and settings cards with a
     * use or in-use button (when unlocked) or an unlock button that goes to onPaywall.
     */
    public static final void EffectSheet(AppState state, EffectInfo effect, wx0 onBack, xx0 onPaywall, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(effect, "effect");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onPaywall, "onPaywall");
        composer.startRestartGroup(1673472499);
        // Slots: state 2 or 4, effect 16 or 32, onBack 128 or 256, onPaywall 1024 or 2048.
        // composer.changed is asked for every parameter here, whatever the caller passed.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(effect) ? 32 : 16) | (composer.changed(onBack) ? 256 : 128)
                | (composer.changed(onPaywall) ? 2048 : 1024);
        // 1171 is 1024 + 128 + 16 + 2 + 1 and 1170 is the same without bit 0. With changed 0 and
        // no parameter changed, dirty is 1170 and the body is skipped; a changed effect makes it
        // 1186, whose masked value 1154 runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(ThemeLocals.localColors);
            // state.application must be a GlassfoldApp, or the cast throws ClassCastException. The
            // settings record flow's value is read later as an OverlaySettings.
            kt1 settingsState = xg7.p(OverlaySettingsStore.flow((GlassfoldApp) state.application), composer);
            // Computed once per run; it picks the unlocked or locked branch further down and is
            // also captured by the preview card.
            boolean unlocked = state.isUnlocked(effect);
            // previewState starts at null and foldValue at 1.0F. Neither is rebuilt from any
            // input, so both carry over between calls.
            Object rememberedValue = composer.rememberedValue();
            // Remembered slots are read back in call order, so previewState, foldValue and the
            // EffectViewEffect must keep this order. EMPTY marks a slot that is being filled for
            // the first time.
            EmptyMarker empty = RememberMarkers.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = MutableStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState previewState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The same foldValue object is handed to the fold card, so its value survives
                // recomposition.
                rememberedValue2 = new l52(1.0F);
                composer.updateRememberedValue(rememberedValue2);
            }
            l52 foldValue = (l52) rememberedValue2;
            boolean stateChanged = composer.changed(state);
            int effectBits = dirty & 112;
            // 112 is 16 + 32 + 64, effect's slot. A value of 32 there means composer.changed(effect)
            // returned true, which forces EffectViewEffect to be rebuilt with the current effect.
            boolean invalid = stateChanged | effectBits == 32;
            Object rememberedValue3 = composer.rememberedValue();
            // On the first run the slot is EMPTY, so an EffectViewEffect is always built then;
            // after that it is rebuilt only when state or effect changed.
            if (invalid || rememberedValue3 == empty) {
                rememberedValue3 = new EffectViewEffect(state, effect, null, 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Handed to dd3.e together with effect, so each new effect comes with a freshly built
            // EffectViewEffect.
            dd3.e((by0) rememberedValue3, composer, effect);
            Modifier screenModifier = Layouts.background(Sizes.fillMaxSize(1.0F), themeColors.background, Shapes.rectangle);
            aj vertical = Arrangements.TOP;
            kq horizontal = Alignments.START;
            // Outer full-screen column; it holds the top bar and the scroll area and is closed by
            // the last end(true) in this branch.
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(vertical, horizontal, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            j72 localScope = composer.currentLocalMap();
            nq1 materialized = it3.y(composer, screenModifier);
            ComposeNodes.companion.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, localScope);
            Integer hashValue = hash;
            NodeSetter setHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setHash, composer, hashValue);
            q9 reuseHash = d20.g_3;
            Updater.init(composer, reuseHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            // Shifting by 3 moves onBack's slot (128 or 256) down to 16 or 32, where BackTopBar
            // keeps onBack; & 112 drops effect's bits that shift down into 2 or 4. For example, a
            // changed onBack gives 256 >> 3 = 32. Title's slot stays 0, so BackTopBar asks the
            // composer about the title itself.
            BackTopBar(effect.resolveTitle(composer), onBack, composer, (dirty >> 3) & 112);
            // The weight 1.0F passed to WeightModifier below must be above zero. As written this branch never
            // runs, but setting that weight to 0 or less would make it call i81.a.
            if (!(1.0F > 0.0)) {
                i81.a("invalid weight; must be greater than zero");
            }
            // The weight gives the scroll area the column's remaining height below the top bar,
            // and the remembered scroll state keeps the scroll position across recompositions.
            Modifier scrollModifier = Layouts.verticalScroll(new WeightModifier(1.0F, true), Layouts.rememberScrollState(composer), true);
            float horizontalPadding = 20;
            // horizontalPadding is 20 and is reused further down as a 20-unit vertical gap under
            // the settings card.
            nq1 bodyModifier = s75.H(scrollModifier, horizontalPadding, 0.0F, 2);
            MeasurePolicy columnPolicy2 = ColumnLayouts.columnMeasurePolicy(vertical, horizontal, composer, 0);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            j72 localScope2 = composer.currentLocalMap();
            nq1 materialized2 = it3.y(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy2);
            Updater.set(setLocals, composer, localScope2);
            bc2.t(hash2, composer, setHash, composer, reuseHash);
            Updater.set(setModifier, composer, materialized2);
            float zero = 0;
            // The preview card gets four zero values through q32. Its content captures
            // previewState and settingsState, and the fold card below receives the same
            // previewState object.
            Widgets.GlassCard(null, new q32(zero, zero, zero, zero), null,
                    ComposeSupport.composableLambda(-2741681, new EffectPreviewContent(themeColors, unlocked, effect, state, settingsState, previewState), composer), composer, 3120, 5);
            // Used for the gap after the preview card and again after the blurb.
            float sectionGap = 18;
            Modifier modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, Sizes.height(modifier, sectionGap));
            lq centerVertically = Alignments.CENTER_VERTICALLY;
            // Row for the effect title, with the pro badge appended when effect.pro is set.
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            j72 localScope3 = composer.currentLocalMap();
            nq1 materialized3 = it3.y(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, localScope3);
            bc2.t(hash3, composer, setHash, composer, reuseHash);
            Updater.set(setModifier, composer, materialized3);
            String title = effect.resolveTitle(composer);
            CompositionLocalKey typographyLocal = TypographyLocals.localTypography;
            r83 titleStyle = ((Typography) composer.consume(typographyLocal)).e;
            Texts.text(title, null, themeColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // Each branch passes its own number to startReplaceGroup, and the single end(false) after the if pairs
            // with whichever branch ran. The other two-way branches below follow the same pattern.
            if (effect.pro) {
                composer.startReplaceGroup(78333778);
                Spacers.spacer(composer, SizeModifiers.width(modifier, 10));
                Widgets.ProBadge(null, composer, 0, 1);
            } else {
                composer.startReplaceGroup(73213663);
            }
            // The first end(false) closes whichever replace group the pro check opened; the
            // end(true) after it closes the title row.
            composer.end(false);
            composer.end(true);
            Spacers.spacer(composer, Sizes.height(modifier, 6));
            String description = effect.resolveBlurb(composer);
            r83 bodyStyle = ((Typography) composer.consume(typographyLocal)).j;
            Texts.text(description, null, themeColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, Sizes.height(modifier, sectionGap));
            // Each of these branches runs inside its own replace group, so the remembered values
            // in one branch never take the slots of the other when unlocked flips.
            if (unlocked) {
                composer.startReplaceGroup(1928622644);
                // foldValue and previewState are the remembered objects created above, so slider
                // changes persist while this screen stays composed.
                Widgets.GlassCard(null, null, null, ComposeSupport.composableLambda(-1206203862, new FoldLambda(themeColors, foldValue, previewState, 0), composer), composer, 3072, 7);
                Spacers.spacer(composer, Sizes.height(modifier, 12));
                // The settings card also receives onPaywall, so it can reach the paywall even
                // though the effect is already unlocked.
                Widgets.GlassCard(null, null, null, ComposeSupport.composableLambda(1451388705, new EffectSettingsContent(state, onPaywall, effect, themeColors, settingsState), composer), composer,
                        3072, 7);
                Spacers.spacer(composer, Sizes.height(modifier, horizontalPadding));
                // The value is cast to OverlaySettings and equals is called on its effectId, so
                // effectId must not be null here.
                if (((OverlaySettings) settingsState.getValue()).effectId.equals(effect.id)) {
                    composer.startReplaceGroup(1933418592);
                    String inUse = StringResources.get(R.string.in_use, composer);
                    FillModifier fillWidth = Sizes.fillMaxWidth;
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == empty) {
                        // Remembered with no key, so the same q4 instance is reused on every run
                        // of this branch.
                        rememberedValue4 = new q4(13);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Widgets.SecondaryButton(inUse, fillWidth, false, null, (wx0) rememberedValue4, composer, 25008, 8);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1933555023);
                    String useEffect = StringResources.get(R.string.use_effect, composer);
                    FillModifier fillWidth = Sizes.fillMaxWidth;
                    // UseEffectAction holds state, effect and onBack, so a change in any of them
                    // rebuilds it. 896 is 128 + 256 + 512, onBack's slot, and 256 there means
                    // onBack changed.
                    boolean invalid2 = composer.changed(state) | effectBits == 32 | (dirty & 896) == 256;
                    Object rememberedValue5 = composer.rememberedValue();
                    if (invalid2 || rememberedValue5 == empty) {
                        rememberedValue5 = new UseEffectAction(state, effect, onBack, 3);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Widgets.PrimaryButton(useEffect, fillWidth, false, (wx0) rememberedValue5, composer, 48, 4);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1933721648);
                String unlockWithPro = StringResources.get(R.string.unlock_with_pro, composer);
                FillModifier fillWidth = Sizes.fillMaxWidth;
                // 7168 is 1024 + 2048 + 4096, the whole onPaywall slot. state is not checked
                // because UnlockEffectAction holds only onPaywall and effect.
                boolean invalid3 = ((dirty & 7168) == 2048) | (effectBits == 32);
                Object rememberedValue6 = composer.rememberedValue();
                if (invalid3 || rememberedValue6 == empty) {
                    // Built once and then kept until onPaywall or effect changes, per the check
                    // above.
                    rememberedValue6 = new UnlockEffectAction(onPaywall, effect, 0);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Widgets.PrimaryButton(unlockWithPro, fillWidth, false, (wx0) rememberedValue6, composer, 48, 4);
                composer.end(false);
            }
            // A 28-unit gap at the end of the scroll content; the two end(true) calls after it
            // close the scroll column and then the outer column.
            Spacers.spacer(composer, Sizes.height(modifier, 28));
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Keeps all four arguments and the raw changed value for a re-run.
            scope.d = new EffectSheetRestarter(state, effect, onBack, onPaywall, changed);
        }
    }

    /* Gradient preview of an effect, dimmed and covered by a lock icon and a caption. */
    public static final void ProLockedBadge(EffectInfo effect, Composer composer, int changed) {
        composer.startRestartGroup(-334851346);
        // Only one slot: effect, 2 or 4.
        int dirty = changed | (composer.changed(effect) ? 4 : 2);
        // There is a single slot, 4 or 2 from composer.changed(effect). 3 is 2 + 1, so the body is
        // skipped only when the slot is 2 and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier fillMaxSize = Sizes.fillMaxSize(1.0F);
            // Three stops, accentA, accentB, accentA, so both ends of the gradient have the same
            // color.
            zx[] gradientColors = new zx[3];
            long baseColor = Colors.fromArgb(effect.accentA);
            gradientColors[0] = new zx(baseColor);
            long accentColor = Colors.fromArgb(effect.accentB);
            gradientColors[1] = new zx(accentColor);
            long baseColor2 = Colors.fromArgb(effect.accentA);
            gradientColors[2] = new zx(baseColor2);
            List gradientList = ArraysKt.asList(gradientColors);
            // The gradient is painted as the background of the full-size outer box that holds the
            // overlay and the lock column.
            nq1 backgroundModifier = lv.h(fillMaxSize, new bj1(gradientList, 0L, 9187343241974906880L));
            mq center = Alignments.CENTER;
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(center, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            j72 localScope = composer.currentLocalMap();
            nq1 materialized = it3.y(composer, backgroundModifier);
            ComposeNodes.companion.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, localScope);
            Integer hashValue = hash;
            NodeSetter setHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setHash, composer, hashValue);
            q9 reuseHash = d20.g_3;
            Updater.init(composer, reuseHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            Modifier overlayModifier = Sizes.fillMaxSize(1.0F);
            // Overlay stops: white at 18% alpha, transparent, then black at 30% alpha, laid over
            // the accent gradient.
            zx[] overlayColors = new zx[3];
            long white = Colors.WHITE;
            long whiteFaint = Colors.withAlpha(0.18F, white);
            overlayColors[0] = new zx(whiteFaint);
            long middle = Colors.TRANSPARENT;
            overlayColors[1] = new zx(middle);
            long black = Colors.BLACK;
            long blackFaint = Colors.withAlpha(0.3F, black);
            overlayColors[2] = new zx(blackFaint);
            List overlayList = ArraysKt.asList(overlayColors);
            // Start and end offsets packed as two float bit patterns in one long.
            long startX = Float.floatToRawIntBits(0.0F);
            int startY = Float.floatToRawIntBits(0.0F);
            long endX = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
            int endY = Float.floatToRawIntBits(0.0F);
            // Each point packs x in the high 32 bits and y in the low 32. The int y is masked with
            // 0xffffffffL so its sign bits can't spill into x. Both y values are 0, so the overlay
            // runs along x only.
            ur.a(lv.h(overlayModifier,
                    new bj1(overlayList, startY & 0xffffffffL | startX << 32,
                    endY & 0xffffffffL | endX << 32)), composer, 6);
            kq centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // Centered column holding the icon circle and the caption.
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            j72 localScope2 = composer.currentLocalMap();
            Modifier modifier = ModifierCompanion.INSTANCE;
            nq1 materialized2 = it3.y(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, localScope2);
            bc2.t(hash2, composer, setHash, composer, reuseHash);
            Updater.set(setModifier, composer, materialized2);
            // A 56-unit circle filled with black at 35% alpha behind the lock icon.
            Modifier iconBackground = Layouts.background(Clips.clip(Sizes.size(modifier, 56), Shapes.CIRCLE), Colors.withAlpha(0.35F, black), Shapes.rectangle);
            MeasurePolicy boxPolicy2 = BoxKt.boxMeasurePolicy(center, false);
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            j72 localScope3 = composer.currentLocalMap();
            nq1 materialized3 = it3.y(composer, iconBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, boxPolicy2);
            Updater.set(setLocals, composer, localScope3);
            bc2.t(hash3, composer, setHash, composer, reuseHash);
            Updater.set(setModifier, composer, materialized3);
            // Icon from ya1.x(), drawn white with no content description.
            t51.a(ya1.x(), null, null, white, composer, 3120, 4);
            // Closes the icon circle; the spacer and caption go into the column.
            composer.end(true);
            Spacers.spacer(composer, Sizes.height(modifier, 10));
            Texts.text(StringResources.get(R.string.pro_effect_locked, composer), null, white, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyLocals.localTypography)).m, composer, 384, 0, 131066);
            // These two close the column and then the gradient box, in reverse order of opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Keeps effect and the raw changed value for a re-run.
            scope.d = new ProLockedBadgeRestarter(effect, changed, 0);
        }
    }

    /* Shows the content; when visible is set, a clickable layer is laid over it. */
    public static final void OptionalContent(boolean visible, wx0 onClick, z00 content, Composer composer, int changed) {
        // content is given the same constant 6 on both paths, so it receives the same flags
        // whether or not it is wrapped.
        Integer contentChanged = 6;
        composer.startRestartGroup(2110577750);
        // Slots: visible 2 or 4, onClick 16 or 32. 147 is 128 + 16 + 2 + 1; content gets no
        // composer.changed check, so bit 128 can only come from the caller's changed.
        int dirty = (composer.changed(visible) ? 4 : 2) | changed | (composer.changed(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // When visible is false, content is emitted with no wrapping node and the function
            // returns early. It therefore stores its own OptionalContentRestarter (tag 0) before leaving, because the
            // one at the end is never reached from this path.
            if (!visible) {
                // The two paths use different replace-group keys, so flipping visible swaps the
                // group content rather than reusing slots built by the other path.
                composer.startReplaceGroup(-2099357540);
                content.k(composer, contentChanged);
                composer.end(false);
                // This early endRestartGroup closes the group opened at the start, so the final
                // endRestartGroup is reached only on the visible path and on the skip path.
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.d = new OptionalContentRestarter(visible, onClick, content, changed, 0);
                    return;
                }
                return;
            }
            // On the visible path the replace group is opened and closed empty; the box after it
            // is emitted outside that group.
            composer.startReplaceGroup(-2110433716);
            composer.end(false);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(zf2.w, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            j72 localScope = composer.currentLocalMap();
            nq1 materialized = it3.y(composer, ModifierCompanion.INSTANCE);
            ComposeNodes.companion.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(NodeSetters.SET_LOCALS, composer, localScope);
            Integer hashValue = hash;
            Updater.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
            Updater.init(composer, d20.g_3);
            Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            zf2 boxScope = zf2.K;
            // content is emitted first and the clickable layer second inside the same box, so the
            // layer sits on top and receives taps through mi4.q with onClick.
            content.k(composer, contentChanged);
            ur.a(mi4.q(boxScope.r(), false, null, onClick, 15), composer, 0);
            // Closes the box; a skipped run keeps both children from the previous run.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Tag 1 here and tag 0 on the early return.
            scope.d = new OptionalContentRestarter(visible, onClick, content, changed, 1);
        }
    }

    /**
     * Setup page. If the state reports no support, it shows UnsupportedScreen instead. Otherwise
     * it shows an eyebrow, a headline, three step cards (the last opens accessibility settings), a
     * footer with continue and not-now buttons, and a consent dialog while showDialog is true.
     */
    public static final void SetupScreen(AppState state, wx0 onBack, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(498646977);
        // Same slot layout as BackTopBar: state 2 or 4, onBack 16 or 32, with 19 and 18 as the
        // skip mask and value.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(onBack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(ThemeLocals.localColors);
            // The context is shared by the service card, the accessibility action and the consent
            // dialog content.
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = RememberMarkers.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            // acceptedState is passed only to the dialog's confirm content.
            MutableState acceptedState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            // showDialog is remembered with no key, so the same object lives across runs. That is
            // why the remembered actions holding it are rebuilt only on a state change.
            MutableState showDialog = (MutableState) rememberedValue2;
            // When isSupported() is false this page is replaced by UnsupportedScreen. The early
            // return stores SetupScreenRestarter (tag 1) itself, since the one at the end is skipped. The two flags
            // above are still created on this path.
            if (!state.isSupported()) {
                composer.startReplaceGroup(-1099427563);
                // dirty & 126 (2 + 4 + 8 + 16 + 32 + 64) passes state's and onBack's slots through
                // unchanged, because UnsupportedScreen uses the same layout; bit 0 is dropped.
                UnsupportedScreen(state, onBack, composer, dirty & 126);
                composer.end(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.d = new SetupScreenRestarter(state, onBack, changed, 1);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1112173151);
            composer.end(false);
            boolean stateChanged = composer.changed(state);
            Object rememberedValue3 = composer.rememberedValue();
            // Rebuilt only when state changes. It is handed to dd3.e with the constant
            // Unit.INSTANCE, so that argument never differs between runs.
            if (stateChanged || rememberedValue3 == empty) {
                rememberedValue3 = new SupportCheckEffect(state, null, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            dd3.e((by0) rememberedValue3, composer, Unit.INSTANCE);
            // Unlike the Unit.INSTANCE given with SupportCheckEffect, this Boolean can differ
            // between runs and is handed to dd3.e with SetupDoneEffect.
            Boolean setupResult = state.setupResult();
            boolean stateChanged2 = composer.changed(state);
            int onBackBits = dirty & 112;
            // SetupDoneEffect holds both state and onBack, so a change in either one (onBackBits
            // 32) rebuilds it.
            boolean invalid = stateChanged2 | onBackBits == 32;
            Object rememberedValue4 = composer.rememberedValue();
            if (invalid || rememberedValue4 == empty) {
                rememberedValue4 = new SetupDoneEffect(state, onBack, null, 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            dd3.e((by0) rememberedValue4, composer, setupResult);
            Modifier screenModifier = Layouts.background(Sizes.fillMaxSize(1.0F), themeColors.background, Shapes.rectangle);
            aj vertical = Arrangements.TOP;
            kq horizontal = Alignments.START;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(vertical, horizontal, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            j72 localScope = composer.currentLocalMap();
            nq1 materialized = it3.y(composer, screenModifier);
            ComposeNodes.companion.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, localScope);
            Integer hashValue = hash;
            NodeSetter setHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setHash, composer, hashValue);
            q9 reuseHash = d20.g_3;
            Updater.init(composer, reuseHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            // Setting both title bits (6) stops BackTopBar from calling composer.changed on the
            // empty title and makes the title count as unchanged. With onBack unchanged, 16 | 6 =
            // 22 and 22 & 19 = 18, so the bar may skip; a changed onBack gives 38 & 19 = 2, which
            // runs it.
            BackTopBar("", onBack, composer, onBackBits | 6);
            Modifier scrollModifier = Layouts.verticalScroll(sy.a(), Layouts.rememberScrollState(composer), true);
            // 24 is used for the side padding of the body and footer and for the gap after the
            // last card.
            float horizontalPadding = 24;
            nq1 bodyModifier = s75.H(scrollModifier, horizontalPadding, 0.0F, 2);
            MeasurePolicy columnPolicy2 = ColumnLayouts.columnMeasurePolicy(vertical, horizontal, composer, 0);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            j72 localScope2 = composer.currentLocalMap();
            nq1 materialized2 = it3.y(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy2);
            Updater.set(setLocals, composer, localScope2);
            bc2.t(hash2, composer, setHash, composer, reuseHash);
            Updater.set(setModifier, composer, materialized2);
            Widgets.Eyebrow(StringResources.get(R.string.setup_eyebrow, composer), 0L, composer, 0);
            Modifier modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, Sizes.height(modifier, 8));
            Widgets.Headline(StringResources.get(R.string.setup_h1, composer), StringResources.get(R.string.setup_h2, composer), null, false, composer, 0, 12);
            Spacers.spacer(composer, Sizes.height(modifier, 18));
            // The two SetupStepContent cards differ only by tag, 0 here and 1 for the third card,
            // which also receives a click action.
            Widgets.GlassCard(null, null, null, ComposeSupport.composableLambda(-743674595, new SetupStepContent(themeColors, 0), composer), composer, 3072, 7);
            float cardGap = 14;
            Spacers.spacer(composer, Sizes.height(modifier, cardGap));
            Widgets.GlassCard(null, null, null, ComposeSupport.composableLambda(1542303252, new SetupServiceContent(themeColors, context, 1), composer), composer, 3072, 7);
            Spacers.spacer(composer, Sizes.height(modifier, cardGap));
            // Rebuilt when either state or context reports a change. context comes from AndroidLocals.localContext.
            boolean invalid2 = composer.changed(state) | composer.changed(context);
            Object rememberedValue5 = composer.rememberedValue();
            if (invalid2 || rememberedValue5 == empty) {
                // Holds state and context, matching the two checks above.
                rememberedValue5 = new AccessibilitySettingsAction(state, context, 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            Widgets.GlassCard(null, null, (wx0) rememberedValue5, ComposeSupport.composableLambda(974331029, new SetupStepContent(themeColors, 1), composer), composer, 3072, 3);
            Spacers.spacer(composer, Sizes.height(modifier, horizontalPadding));
            // Closes the scroll column; the footer is built outside it, so the buttons stay below
            // the scroll area rather than scrolling with it.
            composer.end(true);
            // Footer column with the same 24-unit side padding, plus the 12 given to s75.J.
            nq1 footerModifier = s75.J(to3.M(s75.H(modifier, horizontalPadding, 0.0F, 2)), 0.0F, 0.0F, 0.0F, 12, 7);
            MeasurePolicy columnPolicy3 = ColumnLayouts.columnMeasurePolicy(vertical, horizontal, composer, 0);
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            j72 localScope3 = composer.currentLocalMap();
            nq1 materialized3 = it3.y(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy3);
            Updater.set(setLocals, composer, localScope3);
            bc2.t(hash3, composer, setHash, composer, reuseHash);
            Updater.set(setModifier, composer, materialized3);
            String continueText = StringResources.get(R.string.consent_continue, composer);
            FillModifier fillWidth = Sizes.fillMaxWidth;
            boolean stateChanged3 = composer.changed(state);
            Object rememberedValue6 = composer.rememberedValue();
            if (stateChanged3 || rememberedValue6 == empty) {
                // Rebuilt only when state changes, since showDialog is the same remembered object
                // on every run.
                rememberedValue6 = new ConsentDialogAction(state, showDialog, 2);
                composer.updateRememberedValue(rememberedValue6);
            }
            Widgets.PrimaryButton(continueText, fillWidth, false, (wx0) rememberedValue6, composer, 48, 4);
            String notNow = StringResources.get(R.string.not_now, composer);
            boolean onBackChanged = onBackBits == 32;
            Object rememberedValue7 = composer.rememberedValue();
            if (onBackChanged || rememberedValue7 == empty) {
                // LeaveSetupAction holds only onBack, so only a change in onBack rebuilds it;
                // UnsupportedScreen builds it with 1 instead of 2.
                rememberedValue7 = new LeaveSetupAction(2, onBack);
                composer.updateRememberedValue(rememberedValue7);
            }
            Widgets.LinkButton(notNow, fillWidth, (wx0) rememberedValue7, composer, 48, 0);
            composer.end(true);
            // The outer column is closed before the dialog check, so the dialog is emitted next to
            // that column, not inside it.
            composer.end(true);
            // The dialog is emitted only while showDialog holds true. Its handlers hold the same
            // showDialog, and the ConsentConfirmContent content also holds acceptedState and context.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(-1095484270);
                wf0 dialogProperties = new wf0(4);
                boolean stateChanged4 = composer.changed(state);
                Object rememberedValue8 = composer.rememberedValue();
                if (stateChanged4 || rememberedValue8 == empty) {
                    // Tag 0 here, while the continue button uses tag 2; both hold the same state
                    // and showDialog.
                    rememberedValue8 = new ConsentDialogAction(state, showDialog, 0);
                    composer.updateRememberedValue(rememberedValue8);
                }
                // The dialog takes the dismiss action, the confirm and dismiss contents, and the
                // title and text slots from ConsentDialogSlots.
                to3.a((wx0) rememberedValue8, ComposeSupport.composableLambda(-490673973, new ConsentConfirmContent(state, context, showDialog, acceptedState, 1), composer), null,
                        ComposeSupport.composableLambda(184486153, new ConsentDismissContent(state, showDialog, 0), composer), ConsentDialogSlots.title, ConsentDialogSlots.text, null, 0L, 0L, 0L, 0L, 0.0F, dialogProperties, composer,
                        1772592, 3072, 8084);
            } else {
                composer.startReplaceGroup(-1112173151);
            }
            // Closes whichever of the two replace groups the showDialog check opened.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Tag 2 for the full path and tag 1 for the unsupported early return.
            scope.d = new SetupScreenRestarter(state, onBack, changed, 2);
        }
    }

    /**
     * Shown in place of the setup page when support is missing. It starts a SupportCheckEffect,
     * shows UnsupportedMessage fed from state.supportState, and has one button that leaves through
     * onBack.
     */
    public static final void UnsupportedScreen(AppState state, wx0 onBack, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(-423773191);
        // Same two slots and skip mask as SetupScreen, which forwards its own bits here with dirty
        // & 126.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(onBack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(ThemeLocals.localColors);
            boolean stateChanged = composer.changed(state);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = RememberMarkers.EMPTY;
            // Tag 2 here, while SetupScreen builds it with tag 1. It is rebuilt when state changes
            // and is handed to dd3.e with Unit.INSTANCE.
            if (stateChanged || rememberedValue == empty) {
                rememberedValue = new SupportCheckEffect(state, null, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            dd3.e((by0) rememberedValue, composer, Unit.INSTANCE);
            Modifier screenModifier = Layouts.background(Sizes.fillMaxSize(1.0F), themeColors.background, Shapes.rectangle);
            aj vertical = Arrangements.TOP;
            kq horizontal = Alignments.START;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(vertical, horizontal, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            j72 localScope = composer.currentLocalMap();
            nq1 materialized = it3.y(composer, screenModifier);
            ComposeNodes.companion.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, localScope);
            Integer hashValue = hash;
            NodeSetter setHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setHash, composer, hashValue);
            q9 reuseHash = d20.g_3;
            Updater.init(composer, reuseHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            int onBackBits = dirty & 112;
            // As in SetupScreen, the 6 marks the empty title as unchanged so that only onBack's
            // slot decides whether the bar re-runs.
            BackTopBar("", onBack, composer, onBackBits | 6);
            // The same rule holds for the 1.0F weight given to WeightModifier below.
            if (!(1.0F > 0.0)) {
                i81.a("invalid weight; must be greater than zero");
            }
            Modifier scrollModifier = Layouts.verticalScroll(new WeightModifier(1.0F, true), Layouts.rememberScrollState(composer), true);
            float horizontalPadding = 24;
            nq1 bodyModifier = s75.H(scrollModifier, horizontalPadding, 0.0F, 2);
            MeasurePolicy columnPolicy2 = ColumnLayouts.columnMeasurePolicy(vertical, horizontal, composer, 0);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            j72 localScope2 = composer.currentLocalMap();
            nq1 materialized2 = it3.y(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy2);
            Updater.set(setLocals, composer, localScope2);
            bc2.t(hash2, composer, setHash, composer, reuseHash);
            Updater.set(setModifier, composer, materialized2);
            Modifier modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, Sizes.height(modifier, 8));
            // The cast and unboxing need supportState to be a p52 whose value is a non-null
            // Boolean; anything else throws during composition.
            boolean supported = (Boolean) ((p52) state.supportState).getValue();
            FillModifier fillWidth = Sizes.fillMaxWidth;
            // Fills the width and receives the flag read just above.
            Widgets.UnsupportedMessage(supported, fillWidth, composer, 48);
            Spacers.spacer(composer, Sizes.height(modifier, horizontalPadding));
            // Closes the scroll column; the footer button is placed outside it.
            composer.end(true);
            nq1 footerModifier = s75.J(to3.M(s75.H(modifier, horizontalPadding, 0.0F, 2)), 0.0F, 0.0F, 0.0F, 12, 7);
            MeasurePolicy columnPolicy3 = ColumnLayouts.columnMeasurePolicy(vertical, horizontal, composer, 0);
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            j72 localScope3 = composer.currentLocalMap();
            nq1 materialized3 = it3.y(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy3);
            Updater.set(setLocals, composer, localScope3);
            bc2.t(hash3, composer, setHash, composer, reuseHash);
            Updater.set(setModifier, composer, materialized3);
            String ctaText = StringResources.get(R.string.unsupported_cta, composer);
            boolean onBackChanged = onBackBits == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (onBackChanged || rememberedValue2 == empty) {
                rememberedValue2 = new LeaveSetupAction(1, onBack);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Uses the LeaveSetupAction built with 1, which is rebuilt only when onBack changes.
            Widgets.PrimaryButton(ctaText, fillWidth, false, (wx0) rememberedValue2, composer, 48, 4);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The tag is the only thing that sets this SetupScreenRestarter apart from the two
            // built in SetupScreen: 0 here, 1 and 2 there.
            scope.d = new SetupScreenRestarter(state, onBack, changed, 0);
        }
    }
}

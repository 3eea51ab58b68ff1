/*
 * Composes a tutorial overlay inside a BoxWithConstraints scope. The overlay has a full-size dim
 * layer built from the target rectangle, padding and opacity, an optional highlight around the
 * target, and a full-width card box placed above or below the target. The constructor only stores
 * its inputs, and e reads them on each composition. Callbacks are cached in the composer's
 * remembered slots, and the keyed ones are rebuilt when composer.changed reports a change. The
 * card's top offset uses a remembered card-height holder that starts at 0, so placement reads
 * whatever value that holder has at composition time.
 */
package app.core;

import app.core.a81;
import app.core.FillModifier;
import app.core.as;
import app.core.Composer;
import app.core.cy0;
import app.core.d20;
import app.core.ComposeNodes;
import app.core.e40;
import app.core.State;
import kotlin.Unit;
import app.core.it3;
import app.core.j72;
import app.core.Sizes;
import app.core.RememberMarkers;
import app.core.Updater;
import app.core.ki4;
import app.core.CardHeightLambda;
import app.core.m52;
import app.core.nq1;
import app.core.ComposeSupport;
import app.core.TutorialLayerLambda;
import app.core.q9;
import app.core.qe0;
import app.core.rf;
import app.core.ri4;
import app.core.s75;
import app.core.ug2;
import app.core.BoxKt;
import app.core.MeasurePolicy;
import app.core.wx0;
import app.core.NodeFactory;
import app.core.EmptyMarker;
import app.core.TutorialDimLambda;
import app.core.xx0;
import app.core.CardOffsetLambda;
import app.core.TutorialCardContent;
import app.core.NodeSetter;
import app.core.zf2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CardLayoutContent implements cy0 {
    /**
     * May be null. With no target the highlight is skipped and the card top starts at 0.36 ×
     * height.
     */
    public final ug2 targetRect;

    public final State dimOpacity;

    public final float padding;

    public final State rectState;

    public final TutorialStep step;

    public final qe0 density;

    /**
     * index and steps are used only when e builds TutorialCardContent, together with onNotNow and
     * onNext.
     */
    public final int index;

    public final List steps;

    public final wx0 onNotNow;

    public final wx0 onNext;

    public CardLayoutContent(ug2 targetRect, State rectState, float padding, a81 dimOpacity, TutorialStep step, qe0 density, int index, List steps, wx0 onNotNow, wx0 onNext) {
        this.targetRect = targetRect;

        this.rectState = rectState;

        this.padding = padding;

        this.dimOpacity = dimOpacity;

        this.step = step;

        this.density = density;

        this.index = index;

        this.steps = steps;

        this.onNotNow = onNotNow;

        this.onNext = onNext;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        as scope = (as) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the scope bits are unset, they are filled from composer.changed(scope): 4 if it
        // reports a change, 2 if not.
        if ((changed & 6) == 0) {

            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs only when shouldExecute agrees. A masked value of exactly 18 is the case
        // passed as false, where the arguments are reported unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Modifier fillSize = Sizes.fillMaxSize(1.0f);
            // This layer lambda captures nothing, so it is remembered once with no keys.
            Object layerBlock = composer.rememberedValue();

            EmptyMarker empty = RememberMarkers.EMPTY;
            if (layerBlock == empty) {
                layerBlock = new TutorialLayerLambda(4);
                composer.updateRememberedValue(layerBlock);
            }
            nq1 overlayModifier = s75.z(fillSize, (xx0) layerBlock);
            ug2 rect = this.targetRect;
            boolean rectChanged = composer.changed(rect);
            State rectState = this.rectState;
            boolean stateChanged = composer.changed(rectState) | rectChanged;

            float padding = this.padding;
            boolean paddingChanged = composer.changed(padding) | stateChanged;

            State dimOpacity = this.dimOpacity;
            boolean opacityChanged = composer.changed(dimOpacity) | paddingChanged;
            Object dimBlock = composer.rememberedValue();

            // TutorialDimLambda is rebuilt when rect, state, padding or opacity changes.
            if (opacityChanged || dimBlock == empty) {
                dimBlock = new TutorialDimLambda(rect, padding, rectState, dimOpacity);
                composer.updateRememberedValue(dimBlock);
            }
            it3.a(overlayModifier, (xx0) dimBlock, composer, 6);
            TutorialStep step = this.step;
            // The highlight reads the current rectState value rather than targetRect. Each branch
            // opens a group with its own key so that the single end(false) below closes whichever
            // one was opened.
            if (step.highlighted && rect != null) {
                composer.startReplaceGroup(291788742);
                HighlightOverlay.Content((ug2) rectState.getValue(), composer, 0);
            } else {
                composer.startReplaceGroup(450467659);
            }
            composer.end(false);
            qe0 scopeDensity = scope.a;
            long constraints = scope.b;
            // When e40.c reports the constraint bounded, its e40.g value is converted with the
            // scope density's Q. Otherwise positive infinity is used. this.density.e0 then gives
            // the height used for all placement below.
            float size = e40.c(constraints) ? scopeDensity.Q(e40.g(constraints)) : Float.POSITIVE_INFINITY;
            float height = this.density.e0(size);
            Object heightSlot = composer.rememberedValue();
            // cardHeight starts at 0 and is handed to CardHeightLambda below. Until it is updated, placement
            // uses a card height of 0.
            if (heightSlot == empty) {
                heightSlot = new m52(0);
                composer.updateRememberedValue(heightSlot);
            }
            m52 cardHeight = (m52) heightSlot;
            // place the card below the target when the target sits in the upper part of the screen
            int below = rect != null && !(Float.intBitsToFloat((int) (rect.b() & 4294967295L)) < 0.55f * height) ? 0 : 1;
            // Example with padding 8 and card height 200. below = 1 with rect.d = 400 gives top
            // 416. below = 0 with rect.b = 700 gives 700 − 16 − 200 = 484. No target with height
            // 1000 gives 360.
            float top = rect == null ? 0.36f * height : below != 0 ? rect.d + padding * 2 : rect.b - padding * 2 - cardHeight.h();
            float maxTop = height - cardHeight.h();
            // The top is kept inside [0, height − cardHeight]. A negative upper bound, from a card
            // taller than the area, becomes 0, so the range stays valid and the card pins to the
            // top. Example: height 1000, card 300 and top 900 give 700.
            float clamped = RangesKt.coerceIn(top, 0.0f, maxTop < 0.0f ? 0.0f : maxTop);
            FillModifier baseModifier = Sizes.fillMaxWidth;
            boolean topChanged = composer.changed(clamped);
            Object offsetBlock = composer.rememberedValue();
            // Keyed on the clamped top, so a new position builds a new CardOffsetLambda instead of
            // reusing one that captured the old value.
            if (topChanged || offsetBlock == empty) {
                offsetBlock = new CardOffsetLambda(clamped, 3);
                composer.updateRememberedValue(offsetBlock);
            }

            nq1 offsetModifier = ki4.s(baseModifier, (xx0) offsetBlock);
            Object heightBlock = composer.rememberedValue();
            // Remembered with no keys, so CardHeightLambda keeps the same cardHeight holder that
            // the placement math reads.
            if (heightBlock == empty) {
                heightBlock = new CardHeightLambda(cardHeight, 1);
                composer.updateRememberedValue(heightBlock);
            }
            nq1 measuredModifier = ri4.z(offsetModifier, (xx0) heightBlock);
            // The modifier chain is width fill, then offset, then the height lambda. It is
            // materialized with it3.y before the box node is created or reused.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.TOP, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            j72 locals = composer.currentLocalMap();
            nq1 materialized = it3.y(composer, measuredModifier);
            ComposeNodes.companion.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // The node is created while inserting and reused otherwise. The setters below must run
            // while this node is current, before the card content is emitted into it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(NodeSetters.SET_LOCALS, composer, locals);
            Updater.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            q9 applyKeyHash = d20.g_3;
            Updater.init(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            Object transitionBlock = composer.rememberedValue();
            if (transitionBlock == empty) {
                transitionBlock = new TutorialLayerLambda(5);
                composer.updateRememberedValue(transitionBlock);
            }
            // rf.b receives the step as its first argument and "card" as a label. The card body is
            // a composable lambda with a fixed key that passes index, steps and both callbacks to
            // TutorialCardContent.
            rf.b(step, null, (xx0) transitionBlock, null, "card", null, ComposeSupport.composableLambda(-1413129676, new TutorialCardContent(this.index, this.steps, this.onNotNow, this.onNext), composer), composer, 1597824, 42);
            // Closes the box node started by startReusableNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

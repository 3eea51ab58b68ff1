/*
 * Provides three Compose bodies chosen by kind: a card with a fold slider and an optional resume
 * button; a layout measure step that sizes a child from a timed fold loop or a pinned value; and a
 * card row pairing a title and explanation with a quiet toggle. invoke casts its three arguments
 * according to kind, so each caller must pass the types that branch expects. The first constructor
 * always sets kind 2. The second constructor takes the kind and stores its first argument in theme
 * and its second in state, and the kind 0 and kind 1 branches read them back under those names.
 */
package app.core;

import com.melsarex.glassfold.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects one of three bodies by kind. Kind 0 is the fold slider card, kind 1 is a measure
 * block, and every other kind draws the precision card row.
 */
public final class FoldLambda implements Function3 {
    public final int kind;
    /**
     * Typed Object because each branch casts state and theme differently: kind 0 reads a fold
     * value and theme colors, kind 1 an animator and a pinned Float, and the row branch an
     * AppState and theme colors.
     */
    public final Object state;
    public final Object theme;
    public final State progress;

    public FoldLambda(AppState state, ThemeColors theme, State progress) {
        this.kind = 2;
        this.state = state;
        this.theme = theme;
        this.progress = progress;
    }

    public FoldLambda(Object state, Object theme, State progress, int kind) {
        this.kind = kind;
        // The first argument lands in theme and the second in state. Callers must pass them in
        // that order for the casts in invoke to succeed.
        this.theme = state;
        this.state = theme;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ThemeColors theme = (ThemeColors) this.theme;
                HapticStrength fold = (HapticStrength) this.state;
                CardScope scope = (CardScope) p0;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                int force = flags & 1;
                // force is bit 0 of flags. shouldDraw is false only when flags & 0x11 equals 16,
                // that is bit 4 set and bit 0 clear. When shouldExecute declines, the group is
                // skipped instead of being composed.
                boolean shouldDraw = (flags & 0x11) != 16;
                if (!composer.shouldExecute(force, shouldDraw)) {
                    composer.skipToGroupEnd();
                } else {
                    String dragLabel = AppHelpers.stringResource(R.string.drag_to_fold, composer);
                    float value = fold.floatValue();
                    // The slider works over 0 to 1, the same scale the percentage label multiplies
                    // by 100.
                    FloatRange range = new FloatRange(0.0f, 1.0f);
                    // The cast to int truncates, so a fold of 0.456 shows "45%" and 1.0 shows
                    // "100%".
                    String valueLabel = ((int) (fold.floatValue() * 100)) + "%";
                    Object cached = composer.rememberedValue();
                    IntensityState pinned = this.progress;
                    EmptyMarker empty = RememberMarkers.EMPTY;
                    // The slider callback is built only on the first composition. Later
                    // recompositions reuse the same fold and pinned captured here.
                    if (cached == empty) {
                        cached = new BranchedLambda(10, fold, pinned);
                        composer.updateRememberedValue(cached);
                    }
                    StepHelper.sliderRow(dragLabel, value, range, valueLabel, false, (Function1) cached, composer, 196608, 16);
                    String hint = AppHelpers.stringResource(R.string.drag_hint, composer);
                    TextAppearance bodySmall = ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).body;
                    Texts.label(hint, null, theme.hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                    // The resume button appears only while a pinned value exists. Each branch
                    // opens its own replace group, and the single end after the if closes
                    // whichever one was opened.
                    Float pinnedValue = (Float) pinned.getValue();
                    if (pinnedValue != null) {
                        composer.startReplaceGroup(479270333);
                        String resumeLabel = AppHelpers.stringResource(R.string.resume_loop, composer);
                        Object resumeAction = composer.rememberedValue();
                        if (resumeAction == empty) {
                            // Remembered once, like the slider callback, so it keeps the pinned
                            // and fold objects captured on the first composition.
                            resumeAction = new IndexedAction(11, pinned, fold);
                            composer.updateRememberedValue(resumeAction);
                        }
                        StepHelper.textButton(resumeLabel, null, (Task) resumeAction, composer, 384, 2);
                    } else {
                        composer.startReplaceGroup(1966709368);
                    }
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Float pinnedValue = (Float) this.theme;
                FoldAnimator animator = (FoldAnimator) this.state;
                TickState progress = (TickState) this.progress;
                MeasureContext layout = (MeasureContext) p0;
                MeasurableChild measurable = (MeasurableChild) p1;
                PackedConstraints constraints = (PackedConstraints) p2;
                Intrinsics.checkNotNullParameter(layout, "$this$layout");
                Intrinsics.checkNotNullParameter(measurable, "measurable");
                // The child always takes the full maximum height; the width is derived from it
                // further down.
                int height = PackedConstraints.maxHeight(constraints.value);
                float factor;
                // A non-null pinnedValue overrides the timed loop completely.
                if (pinnedValue != null) {
                    factor = pinnedValue;
                } else {
                    long elapsed = progress.longValue();
                    animator.getClass();
                    // 5.2 s loop: fold in over 1100..1400 ms, hold, fold out over 3900..4200 ms
                    long segment = elapsed % 5200L;
                    // Remainders below 1100 ms leave the factor at 0, and so do negative
                    // remainders from a negative elapsed value. From 1400 to 3900 ms the factor
                    // holds at 1.
                    if (segment >= 1100L) {
                        factor = 1.0f;
                        if (segment < 1400L) {
                            // This is a cubic ease-in-out over 300 ms. At segment 1175, t = 0.25
                            // and the factor is 4 × 0.25³ = 0.0625. At segment 1250, t = 0.5 takes
                            // the second formula, 1 − 1³/2 = 0.5. Elapsed 6450 wraps to the same
                            // segment 1250.
                            float t = (segment - 1100) / 300.0f;
                            if (t < 0.5f) {
                                factor = 4.0f * t * t * t;
                            } else {
                                factor = 1.0f - ((float) Math.pow(((t * -2.0f) + 2.0f), 3.0) / 2.0f);
                            }
                        } else if (segment >= 3900L) {
                            if (segment >= 4200L) {
                                factor = 0.0f;
                            } else {
                                // The fold-out window uses the same 300 ms curve.
                                float t = (segment - 3900) / 300.0f;
                                if (t < 0.5f) {
                                    factor = 4.0f * t * t * t;
                                } else {
                                    factor = 1.0f - ((float) Math.pow(((t * -2.0f) + 2.0f), 3.0) / 2.0f);
                                }
                                // Inverting the eased value makes the factor run from 1 back down
                                // to 0 across this window.
                                factor = 1.0f - factor;
                            }
                        }
                    } else {
                        factor = 0.0f;
                    }
                }
                // The width spans 0.42 to 0.88 of the height. With a height of 1000, factor 0
                // gives 420 and factor 1 gives 880. The result is then capped at the maximum
                // width.
                int width = (int) ((factor * 0.46f + 0.42f) * height);
                int maxWidth = PackedConstraints.maxWidth(constraints.value);
                if (width > maxWidth) {
                    width = maxWidth;
                }
                if (height < 0 || width < 0) {
                    ArgumentChecks.fail("width and height must be >= 0");
                }
                // The child is measured at exactly width wide and the full available height.
                PlacedItem placed = measurable.measure(ConstraintsFactory.create(width, width, height, height));
                PlacementBlock block = new PlacementBlock(placed, 2);
                // The layout reports the same size the child was measured at, and passes an empty
                // map as the third argument.
                return layout.layout(width, height, EmptyCollections.EMPTY_MAP, block);
            }
            default: {
                AppState state = (AppState) this.state;
                ThemeColors theme = (ThemeColors) this.theme;
                CardScope scope = (CardScope) p0;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                boolean shouldDraw = (flags & 0x11) != 16;
                int force = flags & 1;
                ComposerSlots slot = composer.slots;
                if (!composer.shouldExecute(force, shouldDraw)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                VerticalAlign rowAlign = Alignments.ROW_ALIGNMENT;
                // Builds the row: an outer row node holding a text column (title, a 4-unit gap,
                // then the body), followed by a 12-unit gap and a toggle. Each node is opened with
                // startReusableNode and closed with end(true), so the two closes below must stay
                // paired with the two opens.
                RowPolicy outerRow = RowLayouts.measurePolicy(Arrangements.ROW_ARRANGEMENT, rowAlign, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentLocalMap();
                ModifierRoot modifier = ModifierRoot.INSTANCE;
                ModifierChain materialized = Modifiers.materialize(composer, modifier);
                UiNode.COMPANION.getClass();
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();

                // On an inserting pass a new node is created from the factory. Otherwise the
                // existing node at this position is used.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                // The measure policy, locals, key hash and modifier are set in this order on every
                // pass, and the inner column repeats the same sequence.
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                NodeUpdater.set(setMeasurePolicy, composer, outerRow);
                NodeSetter setLocals = NodeSetters.SET_LOCALS;
                NodeUpdater.set(setLocals, composer, locals);
                NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
                NodeHashAction hashAction = NodeSetters.APPLY_KEY_HASH;
                NodeUpdater.apply(composer, hashAction);
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                NodeUpdater.set(setModifier, composer, materialized);
                if (!(1.0f > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                }
                WeightModifier weight = new WeightModifier(1.0f, true);
                ColumnPolicy innerColumn = ColumnLayouts.measurePolicy(Arrangements.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 0);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap innerLocals = composer.currentLocalMap();
                // The inner node's modifier chain is just the weight of 1.0 with its flag set to
                // true.
                ModifierChain innerMods = Modifiers.materialize(composer, weight);
                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(setMeasurePolicy, composer, innerColumn);
                NodeUpdater.set(setLocals, composer, innerLocals);
                NodeUpdater.set(setKeyHash, composer, Integer.valueOf(innerKeyHash));
                NodeUpdater.apply(composer, hashAction);
                NodeUpdater.set(setModifier, composer, innerMods);

                String title = AppHelpers.stringResource(R.string.precision_quiet_title, composer);
                TextAppearance titleStyle = ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).title;
                Texts.label(title, null, theme.titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);

                Spacers.spacer(composer, SizeModifiers.height(ModifierRoot.INSTANCE, 4));
                String explainer = AppHelpers.stringResource(R.string.precision_quiet_body, composer);
                TextAppearance bodyStyle = ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).body;
                Texts.label(explainer, null, theme.bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);

                // Closes the inner column node. The spacer and toggle that follow belong to the
                // outer row.
                composer.end(true);
                Spacers.spacer(composer, SizeModifiers.width(ModifierRoot.INSTANCE, 12));

                State quietState = this.progress;
                // The toggle's checked state is read from progress, which this branch treats as a
                // Boolean state.
                boolean quiet = ((Boolean) quietState.getValue()).booleanValue();
                // The callback is rebuilt when state changes or nothing is remembered yet, so it
                // always captures the current state together with quietState.
                boolean changed1 = composer.changed(state);
                Object onChecked = composer.rememberedValue();
                if (changed1 || onChecked == RememberMarkers.EMPTY) {
                    onChecked = new ToggleLambda(state, quietState, 1);
                    composer.updateRememberedValue(onChecked);
                }
                StepHelper.toggleRow(quiet, false, (Function1) onChecked, composer, 0, 2);
                // Closes the outer row node opened at the start of this branch.
                composer.end(true);
                return Unit.INSTANCE;
            }
        }
    }
}

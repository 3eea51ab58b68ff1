/*
 * Renders the account section of a settings screen, or launches one background handler, depending
 * on the kind chosen at construction. In the list branch, the signed-in email from AppState picks
 * one of three blocks: the account rows with sign-out and delete, a centred sign-in button, or an
 * empty group. A subscription row follows only when AppState reports a subscription, and the
 * restore-purchases and redeem-code rows come after it in every case. Click actions live in the
 * composer's remembered slots so that recomposition reuses them, and the four icons are built
 * lazily into static fields that every instance shares. Each startReplaceGroup must be matched by
 * an endGroup before the next sibling block opens.
 */
package app.core;

import android.content.Context;

import com.melsarex.glassfold.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Body of a two-argument composable lambda, shared by two call sites. kind 0 draws the
 * account settings list; any other value only starts the handler effect. Both paths return Unit.
 */
public final class AccountScreenContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws the list and every other value launches the handler.
     * The field is final, so an instance keeps one role for its whole life.
     */
    public final int kind;
    /**
     * Shared app state. It is read for the signed-in email and the subscription and trial flags,
     * and it is captured by the sign-in, sign-out, restore, redeem dialog and handler actions.
     */
    public final AppState state;
    /**
     * Used only as a key and a capture for remembered actions: a changed context rebuilds the
     * sign-in, manage, restore and handler actions, but not sign-out or delete.
     */
    public final Context context;
    /**
     * Holds a Boolean that picks the delete row's label. The same State is also handed to
     * DeleteAction and to the handler in the non-zero branch.
     */
    public final State deleteRequested;
    /**
     * This class never reads it; it is only passed on to DeleteAction and to the handler in the
     * non-zero branch.
     */
    public final State dialogVisible;

    /**
     * Stores the captured values unchanged; which of them invoke actually reads depends on kind.
     */
    public AccountScreenContent(AppState state, Context context, State deleteRequested, State dialogVisible, int kind) {
        this.kind = kind;
        this.state = state;
        this.context = context;
        this.deleteRequested = deleteRequested;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The sentinel that rememberedValue yields for an empty slot. Every lazy remember below
        // compares against it by identity, and a match means the action must be built and stored.
        EmptyValue empty = ComposerKt.empty;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when shouldExecute returns true; otherwise skipToGroupEnd in
                // the else branch jumps past the whole group. With changed = 2 the second argument
                // is false because 2 & 3 == 2, while with changed = 0, 1 or 3 it is true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    final AppState state = this.state;
                    // A null email sends control to the sign-in block further down; any non-null
                    // value selects the account rows. The cast assumes signedInEmail holds a
                    // String or null.
                    String email = (String) ((MutableState) state.signedInEmail).getValue();
                    final Context context = this.context;
                    if (email != null) {
                        // Opens the group for the signed-in block. It is closed by endGroup(false)
                        // after the delete row, so all three rows and both dividers in this block
                        // belong to this one group.
                        composer.startReplaceGroup(1267107529);
                        String signedInLabel = Strings.stringResource(R.string.signed_in_as, composer);
                        ImageVector accountCircle = AccountIcons.accountCircle;
                        // Icons are built once and cached in a static field.
                        if (accountCircle == null) {
                            // The four 24s give the same default size and viewport, so the path
                            // coordinates below all lie in the 0 to 24 range.
                            ImageVectorBuilder builder = new ImageVectorBuilder(
                                "Rounded.AccountCircle",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96
                            );
                            int fillType = Paths.nonZeroFill;
                            SolidColor fill = new SolidColor(Colors.fill);
                            // The outer outline is a circle of radius 10 around (12, 12). It
                            // starts at the top point (12, 2) and sweeps through (2, 12), (12, 22)
                            // and (22, 12) back to the start.
                            PathBuilder pathBuilder = PathHelpers.startPath(12.0f, 2.0f);
                            pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                            pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                            pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                            pathBuilder.close();
                            // The head subpath starts at (12, 6) and each quarter moves 3.5 units,
                            // through (15.5, 9.5), (12, 13) and (8.5, 9.5), so it is a circle of
                            // radius 3.5 centred on (12, 9.5).
                            pathBuilder.moveTo(12.0f, 6.0f);
                            pathBuilder.curveToRelative(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f);
                            pathBuilder.reflectiveCurveTo(13.93f, 13.0f, 12.0f, 13.0f);
                            pathBuilder.reflectiveCurveToRelative(-3.5f, -1.57f, -3.5f, -3.5f);
                            pathBuilder.reflectiveCurveTo(10.07f, 6.0f, 12.0f, 6.0f);
                            pathBuilder.close();
                            // The shoulders run from the bottom point (12, 20) to (5.86, 17.12),
                            // rise to (12, 15), fall to (18.14, 17.12) and close back at (12, 20).
                            pathBuilder.moveTo(12.0f, 20.0f);
                            pathBuilder.curveToRelative(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f);
                            pathBuilder.curveTo(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f);
                            pathBuilder.reflectiveCurveToRelative(4.45f, 0.8f, 6.14f, 2.12f);
                            pathBuilder.curveTo(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, fill);
                            accountCircle = builder.build();
                            AccountIcons.accountCircle = accountCircle;
                        }
                        // The first row pairs the signed_in_as label with the email as its second
                        // text and the account icon. Its action slot is null, so the row has no
                        // click handler.
                        StepHelper.settingsRow(signedInLabel, email, accountCircle, null, null, composer, 0, 24);
                        StepHelper.divider(0, composer);
                        String signOutLabel = Strings.stringResource(R.string.sign_out, composer);
                        // The sign-out action captures state. It is rebuilt only when state changes or
                        // nothing is remembered yet; otherwise the same instance survives
                        // recomposition.
                        boolean stateChanged = composer.changed(state);
                        Object signOut = composer.rememberedValue();
                        if (stateChanged || signOut == empty) {
                            signOut = new SignOutAction(state, 1);
                            composer.updateRememberedValue(signOut);
                        }
                        // The sign-out row has a label and an action but no subtitle and no icon.
                        StepHelper.settingsRow(signOutLabel, null, null, null, (Task) signOut, composer, 0, 14);
                        StepHelper.divider(0, composer);
                        ReadOnlyState requested = this.deleteRequested;
                        // The value must be a non-null Boolean or the unboxing throws. True gives
                        // delete_requested and false gives delete_account.
                        String deleteLabel = Strings.stringResource(((Boolean) requested.getValue()).booleanValue() ? R.string.delete_requested
                                : R.string.delete_account, composer);
                        ImageVector deleteIcon = StepHelper.deleteIcon;
                        // This is the same lazy build as the account icon, but this cache lives in
                        // StepHelper.deleteIcon.
                        if (deleteIcon == null) {
                            ImageVectorBuilder builder4 = new ImageVectorBuilder(
                                "Rounded.DeleteOutline",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96
                            );
                            int fillType = Paths.nonZeroFill;
                            SolidColor fill = new SolidColor(Colors.fill);
                            // The can body is a rounded rectangle from x 6 to 18 and y 7 to 21,
                            // with corner radius 2, traced from (6, 19) along the bottom edge
                            // first.
                            PathBuilder pathBuilder2 = PathHelpers.startPath(6.0f, 19.0f);
                            pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder2.horizontalLineToRelative(8.0f);
                            pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder2.lineTo(18.0f, 9.0f);
                            pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder2.lineTo(8.0f, 7.0f);
                            pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder2.verticalLineToRelative(10.0f);
                            pathBuilder2.close();
                            // The inner cut-out spans x 8 to 16 and y 9 to 19 with corner radius
                            // 1. Its top edge runs left to right, while the outer outline's bottom
                            // edge does, so the two outlines wind in opposite directions.
                            pathBuilder2.moveTo(9.0f, 9.0f);
                            pathBuilder2.horizontalLineToRelative(6.0f);
                            pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            pathBuilder2.verticalLineToRelative(8.0f);
                            pathBuilder2.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                            pathBuilder2.lineTo(9.0f, 19.0f);
                            pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            pathBuilder2.verticalLineToRelative(-8.0f);
                            pathBuilder2.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                            pathBuilder2.close();
                            // The lid is a bar from x 5 to 19 between y 4 and 6 with rounded ends.
                            // A handle between (8.5, 4) and (15.5, 4) rises to y 3 on top of it.
                            pathBuilder2.moveTo(15.5f, 4.0f);
                            pathBuilder2.lineToRelative(-0.71f, -0.71f);
                            pathBuilder2.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
                            pathBuilder2.lineTo(9.91f, 3.0f);
                            pathBuilder2.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
                            pathBuilder2.lineTo(8.5f, 4.0f);
                            pathBuilder2.lineTo(6.0f, 4.0f);
                            pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder2.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder2.horizontalLineToRelative(12.0f);
                            pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder2.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                            pathBuilder2.horizontalLineToRelative(-2.5f);
                            pathBuilder2.close();
                            ImageVectorBuilder.addPath(builder4, (ArrayList) pathBuilder2.nodes, fill);
                            deleteIcon = builder4.build();
                            StepHelper.deleteIcon = deleteIcon;
                        }
                        // Remembered with no changed() check. The action keeps the requested state
                        // and dialogVisible from the first composition in which it was created.
                        Object deleteAction = composer.rememberedValue();
                        if (deleteAction == empty) {
                            // Built once per slot and stored; until this slot leaves the
                            // composition, the row keeps using this instance even if later
                            // invocations pass different States.
                            deleteAction = new DeleteAction(23, requested, this.dialogVisible);
                            composer.updateRememberedValue(deleteAction);
                        }
                        // Unlike the sign-out row, the delete row carries an icon; it has no
                        // subtitle.
                        StepHelper.settingsRow(deleteLabel, null, deleteIcon, null, (Task) deleteAction, composer, 24576, 10);
                        // Closes the signed-in group. The divider after the if/else is emitted
                        // outside it, so it appears in all three branches.
                        composer.endGroup(false);
                    } else if (!Texts.isBlank("YOUR_CLIENT_ID.apps.googleusercontent.com")) {
                        // Google sign-in button, shown only when a client id is configured.
                        composer.startReplaceGroup(1267644015);
                        // Applies 16 units of padding around a box whose measure policy centres
                        // its content, which is the single primary button below.
                        Modifier apply = PaddingKt.padding(ModifierCompanion.INSTANCE, 16);
                        MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignments.center, false);
                        // Long.hashCode folds the 64-bit key hash to an int by XOR-ing its high
                        // and low halves. For example, 0x100000002 gives 1 ^ 2 = 3. The result is
                        // stored on the node below.
                        int hashFromToken = Long.hashCode(composer.compositeKeyHash);
                        CompositionContext compositionContext = composer.currentCompositionContext();
                        Modifier modifier = Layouts.rememberMeasure(composer, apply);
                        ComposeNodes.companion.getClass();
                        Function0 constructor = NodeKeys.factory;
                        // startNode must come before either createNode or useNode. When the
                        // composer is inserting, a new node is made from the factory; otherwise
                        // the node already at this position is reused. The node stays open until
                        // endGroup(true) after the button.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // These property writes run for both new and reused nodes. They set the
                        // measure policy, composition context, key hash and modifier on the
                        // current box node, in this order.
                        Updater.set(NodeKeys.measurePolicy, composer, measurePolicy);
                        Updater.set(NodeKeys.density, composer, compositionContext);
                        Integer keyHash = hashFromToken;
                        Updater.set(NodeKeys.compositeKeyHash, composer, keyHash);
                        Updater.init(composer, NodeKeys.reconcile);
                        Updater.set(NodeKeys.modifier, composer, modifier);
                        // The label is resolved inside the box node, so the button below becomes
                        // that node's child.
                        String continueLabel = Strings.stringResource(R.string.continue_google, composer);
                        ButtonStyle defaultStyle = ButtonDefaults.defaultStyle;
                        Section primary = Sections.primary;
                        // The sign-in action captures both state and context, so a change in either
                        // rebuilds it.
                        boolean inputsChanged = composer.changed(state) | composer.changed(context);
                        Object signIn = composer.rememberedValue();
                        if (inputsChanged || signIn == empty) {
                            signIn = new ActionHandler(state, context, 2);
                            composer.updateRememberedValue(signIn);
                        }
                        // The button takes the default style, the primary section and the
                        // remembered sign-in action.
                        StepHelper.primaryButton(continueLabel, defaultStyle, false, primary, (Task) signIn, composer, 3120, 4);
                        // endGroup(true) closes the box node opened by startNode, and the
                        // following endGroup(false) closes the replace group. Swapping them would
                        // close the groups out of order.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // Opens and closes an empty group, so each of the three branches leaves
                        // exactly one group at this position.
                        composer.startReplaceGroup(1253523949);
                        composer.endGroup(false);
                    }
                    // This divider and everything after it run whether or not an email is present.
                    StepHelper.divider(0, composer);
                    // Both branches open a subscription group, but it is closed only once, by the
                    // shared endGroup(false) after the if/else.
                    if (state.hasSubscription()) {
                        composer.startReplaceGroup(1268015674);
                        String manageLabel = Strings.stringResource(R.string.manage_subscription, composer);
                        // trialActive must hold a non-null Boolean. True gives trial_active as the
                        // row's subtitle and false gives pro_active.
                        String planLabel = Strings.stringResource(((Boolean) ((MutableState) state.trialActive).getValue()).booleanValue() ? R.string.trial_active
                                : R.string.pro_active, composer);
                        ImageVector starIcon = UiHelpers.cachedIcon;
                        // The star icon is cached in UiHelpers.cachedIcon and built once, like the
                        // other icons.
                        if (starIcon == null) {
                            ImageVectorBuilder builder3 = new ImageVectorBuilder(
                                "Rounded.Star",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96
                            );
                            int fillType = Paths.nonZeroFill;
                            SolidColor fill = new SolidColor(Colors.fill);
                            PathBuilder pathBuilder3 = new PathBuilder(
                                7
                            );
                            // A single closed star outline. It starts and ends at (12, 17.27), the
                            // inner vertex between the two lower points, and its first segment
                            // runs out to the lower right tip at (16.15, 19.78).
                            pathBuilder3.moveTo(12.0f, 17.27f);
                            pathBuilder3.lineToRelative(4.15f, 2.51f);
                            pathBuilder3.curveToRelative(0.76f, 0.46f, 1.69f, -0.22f, 1.49f, -1.08f);
                            pathBuilder3.lineToRelative(-1.1f, -4.72f);
                            pathBuilder3.lineToRelative(3.67f, -3.18f);
                            pathBuilder3.curveToRelative(0.67f, -0.58f, 0.31f, -1.68f, -0.57f, -1.75f);
                            pathBuilder3.lineToRelative(-4.83f, -0.41f);
                            pathBuilder3.lineToRelative(-1.89f, -4.46f);
                            pathBuilder3.curveToRelative(-0.34f, -0.81f, -1.5f, -0.81f, -1.84f, 0.0f);
                            pathBuilder3.lineTo(9.19f, 8.63f);
                            pathBuilder3.lineTo(4.36f, 9.04f);
                            pathBuilder3.curveToRelative(-0.88f, 0.07f, -1.24f, 1.17f, -0.57f, 1.75f);
                            pathBuilder3.lineToRelative(3.67f, 3.18f);
                            pathBuilder3.lineToRelative(-1.1f, 4.72f);
                            pathBuilder3.curveToRelative(-0.2f, 0.86f, 0.73f, 1.54f, 1.49f, 1.08f);
                            pathBuilder3.lineTo(12.0f, 17.27f);
                            pathBuilder3.close();
                            ImageVectorBuilder.addPath(builder3, (ArrayList) pathBuilder3.nodes, fill);
                            starIcon = builder3.build();
                            UiHelpers.cachedIcon = starIcon;
                        }
                        // The manage action depends only on context, so only a context change rebuilds
                        // it.
                        boolean contextChanged = composer.changed(context);
                        Object manage = composer.rememberedValue();
                        if (contextChanged || manage == empty) {
                            manage = new ReviewHandler(context, 10);
                            composer.updateRememberedValue(manage);
                        }
                        // The manage row shows the plan label as its subtitle, with the star icon
                        // and the remembered manage action.
                        StepHelper.settingsRow(manageLabel, planLabel, starIcon, null, (Task) manage, composer, 0, 8);
                        // This divider sits inside the subscription group, so no extra divider
                        // appears when there is no subscription.
                        StepHelper.divider(0, composer);
                    } else {
                        composer.startReplaceGroup(1253523949);
                    }
                    // Closes whichever subscription group was opened above, the populated one or
                    // the empty one.
                    composer.endGroup(false);
                    String restoreLabel = Strings.stringResource(R.string.restore_purchases, composer);
                    // Restore purchases is shown in every state and captures both state and context.
                    boolean restoreInputsChanged = composer.changed(state) | composer.changed(context);
                    Object restore = composer.rememberedValue();
                    if (restoreInputsChanged || restore == empty) {
                        restore = new ActionHandler(state, context, 3);
                        composer.updateRememberedValue(restore);
                    }
                    // The restore row has a label and an action, but no subtitle or icon.
                    StepHelper.settingsRow(restoreLabel, null, null, null, (Task) restore, composer, 0, 14);
                    StepHelper.divider(0, composer);
                    // The redeem dialog flag is remembered with no changed() check. It is created
                    // once as false and kept across recompositions while this slot stays in the
                    // composition.
                    Object visibleState = composer.rememberedValue();
                    if (visibleState == empty) {
                        visibleState = SnapshotStates.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(visibleState);
                    }
                    // The cast gives one State that is read below to show or hide the dialog and
                    // is captured by both StateAction instances.
                    final State redeemVisible = (State) visibleState;
                    String redeemLabel = Strings.stringResource(R.string.redeem_code, composer);
                    String redeemSubtitle = Strings.stringResource(R.string.redeem_code_sub, composer);
                    // The redeem icon has its own static cache in RedeemIcons, filled on first
                    // use.
                    ImageVector redeem = RedeemIcons.redeem;
                    if (redeem == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder(
                            "Rounded.Redeem",
                            24.0f,
                            24.0f,
                            24.0f,
                            24.0f,
                            0L,
                            0,
                            false,
                            96
                        );
                        int fillType = Paths.nonZeroFill;
                        SolidColor fill = new SolidColor(Colors.fill);
                        PathBuilder pathBuilder4 = new PathBuilder(
                            7
                        );
                        // The box outline starts at (20, 6) and runs around a rectangle from x 2
                        // to 22 and y 6 to 21. The bow shape between x 6 and 18 rises to y 2 above
                        // its top edge.
                        pathBuilder4.moveTo(20.0f, 6.0f);
                        pathBuilder4.horizontalLineToRelative(-2.18f);
                        pathBuilder4.curveToRelative(0.11f, -0.31f, 0.18f, -0.65f, 0.18f, -1.0f);
                        pathBuilder4.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder4.curveToRelative(-1.05f, 0.0f, -1.96f, 0.54f, -2.5f, 1.35f);
                        pathBuilder4.lineToRelative(-0.5f, 0.67f);
                        pathBuilder4.lineToRelative(-0.5f, -0.68f);
                        pathBuilder4.curveTo(10.96f, 2.54f, 10.05f, 2.0f, 9.0f, 2.0f);
                        pathBuilder4.curveTo(7.34f, 2.0f, 6.0f, 3.34f, 6.0f, 5.0f);
                        pathBuilder4.curveToRelative(0.0f, 0.35f, 0.07f, 0.69f, 0.18f, 1.0f);
                        pathBuilder4.lineTo(4.0f, 6.0f);
                        pathBuilder4.curveToRelative(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
                        pathBuilder4.lineTo(2.0f, 19.0f);
                        pathBuilder4.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder4.horizontalLineToRelative(16.0f);
                        pathBuilder4.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
                        pathBuilder4.lineTo(22.0f, 8.0f);
                        pathBuilder4.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
                        pathBuilder4.close();
                        // Two small circles of radius 1, centred on (15, 5) and (9, 5), form the
                        // bow loops.
                        pathBuilder4.moveTo(15.0f, 4.0f);
                        pathBuilder4.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder4.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder4.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder4.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(9.0f, 4.0f);
                        pathBuilder4.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder4.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder4.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder4.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder4.close();
                        // This subpath is a bottom band from x 4 to 20 between y 17 and 19.
                        pathBuilder4.moveTo(19.0f, 19.0f);
                        pathBuilder4.lineTo(5.0f, 19.0f);
                        pathBuilder4.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder4.verticalLineToRelative(-1.0f);
                        pathBuilder4.horizontalLineToRelative(16.0f);
                        pathBuilder4.verticalLineToRelative(1.0f);
                        pathBuilder4.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder4.close();
                        // The upper compartment spans x 4 to 20 and y 8 to 14. Its top edge is
                        // notched by the ribbon, which peaks at (12, 7.4).
                        pathBuilder4.moveTo(20.0f, 14.0f);
                        pathBuilder4.lineTo(4.0f, 14.0f);
                        pathBuilder4.lineTo(4.0f, 9.0f);
                        pathBuilder4.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder4.horizontalLineToRelative(4.08f);
                        pathBuilder4.lineTo(7.6f, 10.02f);
                        pathBuilder4.curveToRelative(-0.33f, 0.45f, -0.23f, 1.08f, 0.22f, 1.4f);
                        pathBuilder4.curveToRelative(0.44f, 0.32f, 1.07f, 0.22f, 1.39f, -0.22f);
                        pathBuilder4.lineTo(12.0f, 7.4f);
                        pathBuilder4.lineToRelative(2.79f, 3.8f);
                        pathBuilder4.curveToRelative(0.32f, 0.44f, 0.95f, 0.54f, 1.39f, 0.22f);
                        pathBuilder4.curveToRelative(0.45f, -0.32f, 0.55f, -0.95f, 0.22f, -1.4f);
                        pathBuilder4.lineTo(14.92f, 8.0f);
                        pathBuilder4.lineTo(19.0f, 8.0f);
                        pathBuilder4.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder4.verticalLineToRelative(5.0f);
                        pathBuilder4.close();
                        ImageVectorBuilder.addPath(builder2, (ArrayList) pathBuilder4.nodes, fill);
                        redeem = builder2.build();
                        RedeemIcons.redeem = redeem;
                    }
                    // The row's click action and the dialog's action below both capture the same
                    // remembered flag. Neither is rebuilt, because neither check calls changed().
                    Object showRedeem = composer.rememberedValue();
                    if (showRedeem == empty) {
                        showRedeem = new StateAction(redeemVisible, 7);
                        composer.updateRememberedValue(showRedeem);
                    }
                    // The redeem row shows the redeem_code_sub subtitle and the redeem icon.
                    StepHelper.settingsRow(redeemLabel, redeemSubtitle, redeem, null, (Task) showRedeem, composer, 24576, 8);
                    // When the flag reads true the dialog is composed in its own group; when it
                    // reads false, an empty group takes that position instead.
                    if ((Boolean) redeemVisible.getValue()) {
                        composer.startReplaceGroup(733661599);
                        Object hideRedeem = composer.rememberedValue();
                        if (hideRedeem == empty) {
                            hideRedeem = new StateAction(redeemVisible, 8);
                            composer.updateRememberedValue(hideRedeem);
                        }
                        // The dialog receives AppState and the second StateAction built on the
                        // same flag.
                        SettingsScreens.redeemDialog(state, (Task) hideRedeem, composer, 48);
                    } else {
                        composer.startReplaceGroup(1253523949);
                    }
                    // Closes the dialog group or the empty group. This is the last group the list
                    // branch opens.
                    composer.endGroup(false);
                } else {
                    // Skipping leaves the remembered actions, the redeem flag and the cached icons
                    // untouched.
                    composer.skipToGroupEnd();
                }
                // The same Unit instance is returned whether the body ran or was skipped.
                return unit;
            }
            // Any non-zero kind lands here. The handler is started as a launched effect on
            // the main scope.
            default: {
                // The composer and changed handling matches the list branch; here only the handler
                // is remembered and nothing is drawn.
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    final AppState state = this.state;
                    boolean stateChanged = composer.changed(state);
                    final Context context = this.context;
                    // The handler is rebuilt when state or context changes. A new deleteRequested or
                    // dialogVisible alone does not rebuild it.
                    boolean inputsChanged = stateChanged | composer.changed(context);
                    Object handler = composer.rememberedValue();
                    if (inputsChanged || handler == empty) {
                        // The handler captures state, context and both States as they are when it
                        // is built.
                        handler = new RedeemHandler(state, context, this.deleteRequested, this.dialogVisible, 1);
                        composer.updateRememberedValue(handler);
                    }
                    // The remembered handler is passed as the effect's task, so on recomposition
                    // the effect receives the same instance unless state or context changed.
                    Effects.launchedEffect((Task) handler, null, false, null, null, null, SignInSlots.continueGoogle, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

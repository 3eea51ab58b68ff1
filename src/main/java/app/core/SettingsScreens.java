/*
 * Builds the settings area's screens: an about screen, a diagnostics screen, the main settings
 * screen with its titled sections, a skip-apps list screen, a redeem dialog, and the section card
 * and footer card those screens share. Each screen function opens a restart group and folds a
 * changed or unchanged bit for each argument into a flag word. It then either emits its layout or
 * skips to the group's end. Layouts are column nodes whose measure policy, locals, key hash, init
 * and modifier are set in a fixed order, and each opened node is closed with end(true). Per-screen
 * state lives in remembered values that are read back in the same order on every pass, and each
 * function ends by storing a restarter that can call it again with the arguments it received.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.melsarex.glassfold.GlassfoldApp;
import com.melsarex.glassfold.R;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members: the screen functions and one fixed list; nothing here keeps instance
 * state.
 */
abstract public class SettingsScreens {

    /**
     * Fixed list of six entries, each pairing a package id with a display label and a drawable
     * resource; the entries keep the order written here.
     */
    public final static List companionApps = Lists.listOf(new AppEntry[]{
            new AppEntry("com.melsarex.scalesocial",   "Nimbus Social", R.drawable.app_scalesocial),
            new AppEntry("com.melsarex.gamevault",    "GameBox",   R.drawable.app_gamevault),
            new AppEntry("com.melsarex.scaleludo",    "Nimbus Ludo",   R.drawable.app_scaleludo),
            new AppEntry("com.melsarex.scaleastro",   "Nimbus Astro",  R.drawable.app_scaleastro),
            new AppEntry("com.melsarex.scalechat",   "Nimbus Chat",  R.drawable.app_scalechat),
            new AppEntry("com.melsarex.scaleshorts",   "Nimbus Shorts",  R.drawable.app_scaleshorts)
    });

    /**
     * Draws the about screen: a full-size column with a top bar over a weighted, scrolling,
     * centred column that holds the logo, a title block, a version line, two tappable cards, the
     * footer card and a caption. onBack is the only tracked argument. Its slot is bits 1 and 2 of
     * dirty: 4 when it changed and 2 when it did not.
     */
    public static void aboutScreen(Task onBack, Composer composer, int changed) {
        composer.startRestartGroup(514396132);
        int dirty = changed | (composer.changed(onBack) ? 4 : 2);
        // The body runs unless bit 0 is clear and the slot reads unchanged. With changed = 0 and
        // an unchanged onBack, dirty is 2, so dirty & 3 is 2 and the composer may skip straight to
        // the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localColors);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // The outer modifier fills the screen and paints the theme background; it is
            // materialized against this composer before it is set on the node.
            Modifier backgroundModifier = Layouts.background(Sizes.fillMaxSize(1.0f), colors.background, Shapes.rectangle);
            VerticalArrangement top = Arrangements.top;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, Alignments.start, composer, 0);
            // The key hash and current locals are captured before the node starts, so the node
            // records this call site's position and locals.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier columnModifier = Materializer.materialize(composer, backgroundModifier);
            NodeFactory factory = NodeOps.nodeFactory;
            // On first composition the composer is inserting and builds a new node from the
            // factory; on later passes it reuses the node already in place. The setters that
            // follow apply to whichever node was chosen and keep this order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            ComposeUtils.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            ComposeUtils.set(setKeyHash, composer, integer);
            NodeInit initNode = NodeOps.initNode;
            ComposeUtils.applyInit(composer, initNode);
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeUtils.set(setModifier, composer, columnModifier);
            // The title is empty here. dirty << 3 & 0x70 moves onBack's slot bits into the bits
            // topBar reads for its second parameter: a changed onBack gives 4 << 3 = 32, an
            // unchanged one 2 << 3 = 16. The 6 fills the first parameter's slot, which holds the
            // literal title.
            EffectScreens.topBar("", onBack, composer, dirty << 3 & 0x70 | 6);
            if (!(1.0f > 0.0f)) {
                Errors.illegalArgument("invalid weight; must be greater than zero");
            }
            // The inner column takes all remaining height with weight 1, scrolls with a remembered
            // scroll state, and gets a horizontal padding of 24.
            Modifier weighted = StepHelper.paddingSymmetric(Layouts.verticalScroll(new WeightModifier(1.0f, true), Layouts.rememberScrollState(composer), true), 24, 0.0f, 2);
            // Children of the inner column are centred horizontally, while the outer column aligns
            // them to the start.
            MeasurePolicy columnPolicy1 = ColumnLayouts.columnMeasurePolicy(top, Alignments.centerHorizontally, composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals1 = composer.currentLocalMap();
            Modifier weightedModifier = Materializer.materialize(composer, weighted);
            // This second node is nested inside the first. Its key hash and init go through the
            // combined helper, but the order of the setters matches the outer node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy1);
            ComposeUtils.set(setLocals, composer, locals1);
            NodeHelpers.setKeyHashAndInit(hashCode1, composer, setKeyHash, composer, initNode);
            ComposeUtils.set(setModifier, composer, weightedModifier);
            // One shared empty modifier is the base for every spacer and size below.
            EmptyModifier base = EmptyModifier.instance;
            Spacers.spacer(composer, Sizes.height(base, 20));
            ComposeUtils.image(ComposeSupport.painterResource(R.drawable.logo_mark, composer), null, Sizes.size(base, 96), null, null, 0.0f, composer, 440, 120);
            Spacers.spacer(composer, Sizes.height(base, 18));
            // App name and tagline come from string resources, so they follow the device locale.
            Widgets.titleBlock(StringResources.get(R.string.app_name, composer), StringResources.get(R.string.about_tag, composer), null, true, composer, 3072, 4);
            Spacers.spacer(composer, Sizes.height(base, 6));
            CompositionLocalKey typographyLocal = TypographyLocals.localTypography;
            TextStyle smallStyle = ((Typography) composer.consume(typographyLocal)).small;
            Texts.text("v1.3.8", null, colors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, Sizes.height(base, 28));
            // Each card action is remembered and rebuilt only when the context changes or on the
            // first pass, so recompositions hand the card the same action object.
            boolean contextChanged = composer.changed(context);
            Object firstAction = composer.rememberedValue();
            // This sentinel is what the composer returns for a slot that was never written;
            // comparing against it detects first composition.
            EmptyValue mutableState$delegate = ComposerConstants.empty;
            if (contextChanged || firstAction == mutableState$delegate) {
                firstAction = new ContextAction(context, 8);
                composer.updateRememberedValue(firstAction);
            }
            // The first card fits its content; the second card below is given fillMaxWidth. Both
            // build their content lambda from the theme colors, so a theme change reaches the card
            // contents.
            Widgets.card(null, null, (Task) firstAction, ComposeSupport.composableLambda(1155389760, new ThemedCardContent(colors, 6), composer), composer, 3072, 3);
            float gap = 14;
            Spacers.spacer(composer, Sizes.height(base, gap));
            FillModifier fillWidth = Sizes.fillMaxWidth;
            boolean contextChanged1 = composer.changed(context);
            Object secondAction = composer.rememberedValue();
            if (contextChanged1 || secondAction == mutableState$delegate) {
                secondAction = new ContextAction(context, 9);
                composer.updateRememberedValue(secondAction);
            }
            Widgets.card(fillWidth, null, (Task) secondAction, ComposeSupport.composableLambda(858718519, new ThemedCardContent(colors, 7), composer), composer, 3078, 2);
            Spacers.spacer(composer, Sizes.height(base, gap));
            // Passes 0 as the changed word, so whether the footer skips is left to the footer's
            // own test.
            footerNote(0, composer);
            Spacers.spacer(composer, Sizes.height(base, gap));
            String notAffiliated = StringResources.get(R.string.not_affiliated, composer);
            TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).caption;
            long mutedText = colors.mutedText;
            Texts.text(notAffiliated, StepHelper.paddingSymmetric(base, 8, 0.0f, 2), mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
            // The bottom spacer adds navigation-bar padding to its height of 30, so the last
            // caption clears the system bar.
            Spacers.spacer(composer, Scaffolding.navigationBarsPadding(Sizes.height(base, 30)));
            // The two ends close the inner scrolling column and then the outer column. Dropping
            // either one would leave a node open for the rest of the group.
            composer.end(true);
            composer.end(true);
        } else {
            // Skipping keeps the nodes and remembered values from the previous pass as they are.
            composer.skipToGroupEnd();
        }
        // A scope is returned only when the group can be restarted. The block stored in it is what
        // the composer calls to redraw this screen by itself.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original flag word changed is captured, not dirty, so a restart recomputes the changed
            // bits itself.
            scope.updateBlock = new CallbackLambda(onBack, changed, 3);
        }
    }

    /**
     * Diagnostics screen: shows a text report that a remembered effect fills in, with one button
     * acting on the app state and one copying the report. state takes slot bits 4/2 and onBack
     * takes 32/16.
     */
    public static void diagnosticsScreen(AppState state, Task onBack, Composer composer, int changed) {
        composer.startRestartGroup(1941767203);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(onBack) ? 32 : 16);
        // 0x13 keeps bit 0 plus the low bit of each slot. The value 18 (2 + 16) means both
        // arguments reported unchanged, and that is the only case in which the body may skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localColors);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // The report starts as an empty string on first composition and keeps its value across
            // passes. The effect, the report card and the copy action all receive this same State
            // object.
            Object reportValue = composer.rememberedValue();
            EmptyValue mutableState$delegate = ComposerConstants.empty;
            if (reportValue == mutableState$delegate) {
                reportValue = States.mutableStateOf("");
                composer.updateRememberedValue(reportValue);
            }
            State report = (State) reportValue;
            // The effect block is rebuilt when state or context changes, so it always holds the
            // current pair. It is handed to rememberEffect with the shared unit key.
            boolean inputsChanged = composer.changed(state) | composer.changed(context);
            Object effect = composer.rememberedValue();
            if (inputsChanged || effect == mutableState$delegate) {
                SuspendBlock block = new SuspendBlock(state, context, report, null, 26);
                composer.updateRememberedValue(block);
                effect = block;
            }
            GlassfoldHelpers.rememberEffect((Function2) effect, composer, Units.instance);
            Modifier backgroundModifier = Layouts.background(Sizes.fillMaxSize(1.0f), colors.background, Shapes.rectangle);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier columnModifier = Materializer.materialize(composer, backgroundModifier);
            NodeFactory factory = NodeOps.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            ComposeUtils.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            ComposeUtils.set(setKeyHash, composer, integer);
            NodeInit initNode = NodeOps.initNode;
            ComposeUtils.applyInit(composer, initNode);
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeUtils.set(setModifier, composer, columnModifier);
            // onBack is this function's second argument too, so dirty & 0x70 passes its slot
            // through without shifting.
            EffectScreens.topBar(StringResources.get(R.string.diagnostics, composer), onBack, composer, dirty & 0x70);
            if (!(1.0f > 0.0f)) {
                Errors.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier weighted = StepHelper.paddingSymmetric(Layouts.verticalScroll(new WeightModifier(1.0f, true), Layouts.rememberScrollState(composer), true), 20, 0.0f, 2);
            MeasurePolicy columnPolicy1 = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals1 = composer.currentLocalMap();
            Modifier weightedModifier = Materializer.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy1);
            ComposeUtils.set(setLocals, composer, locals1);
            NodeHelpers.setKeyHashAndInit(hashCode1, composer, setKeyHash, composer, initNode);
            ComposeUtils.set(setModifier, composer, weightedModifier);
            String body = StringResources.get(R.string.diagnostics_body, composer);
            TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).body;
            Texts.text(body, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            float gap = 14;
            EmptyModifier base = EmptyModifier.instance;
            Spacers.spacer(composer, Sizes.height(base, gap));
            FillModifier fillWidth = Sizes.fillMaxWidth;
            // The report card fills the width and has no click action. It is given the report
            // State itself rather than the report's current text.
            Widgets.card(fillWidth, null, null, ComposeSupport.composableLambda(917034823, new ReportContent(4, colors, report), composer), composer, 3078, 6);
            Spacers.spacer(composer, Sizes.height(base, gap));
            String playOnScreen = StringResources.get(R.string.play_on_screen, composer);
            // The play action depends only on state and is rebuilt when state changes.
            boolean stateChanged = composer.changed(state);
            Object playAction = composer.rememberedValue();
            if (stateChanged || playAction == mutableState$delegate) {
                playAction = new StateAction(state, 2);
                composer.updateRememberedValue(playAction);
            }
            Widgets.actionButton(playOnScreen, fillWidth, false, null, (Task) playAction, composer, 48, 12);
            Spacers.spacer(composer, Sizes.height(base, 10));
            String copyReport = StringResources.get(R.string.copy_report, composer);
            // The copy action holds context and the report State but is keyed only on context.
            // That is enough because the report State keeps its identity across passes, so the
            // action reads whatever text the report holds when it runs.
            boolean contextChanged = composer.changed(context);
            Object copyAction = composer.rememberedValue();
            if (contextChanged || copyAction == mutableState$delegate) {
                copyAction = new MultiAction(24, context, report);
                composer.updateRememberedValue(copyAction);
            }
            Widgets.actionButton(copyReport, fillWidth, false, null, (Task) copyAction, composer, 48, 12);
            Spacers.spacer(composer, Sizes.height(base, 24));
            // Closes the inner scrolling column and then the outer column, matching the two node
            // starts above.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestarter(state, onBack, changed, 5);
        }
    }

    /**
     * Wraps a block of settings rows in a full-width card with a corner radius of 22 and the card
     * background, then leaves an 18 gap below it. The skip test reads only the caller's changed
     * word; content's own change state is not folded in.
     */
    public static void settingsSection(ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(970139133);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localColors);
            FillModifier fillWidth = Sizes.fillMaxWidth;
            Modifier cardModifier = Layouts.background(Clips.clip(fillWidth, RoundedShapes.of(22)), colors.cardBackground, Shapes.rectangle);
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier columnModifier = Materializer.materialize(composer, cardModifier);
            NodeFactory factory = NodeOps.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.set(NodeOps.setLocals, composer, locals);
            Integer integer = hashCode;
            ComposeUtils.set(NodeOps.setKeyHash, composer, integer);
            ComposeUtils.applyInit(composer, NodeOps.initNode);
            ComposeUtils.set(NodeOps.setModifier, composer, columnModifier);
            // The content runs while the card node is open, so every row it emits becomes a child
            // of that column. It is invoked with 6 as its changed word.
            content.invoke(composer, 6);
            // The card node is closed before the spacer, so the gap sits after the card as a
            // sibling rather than inside it.
            composer.end(true);
            Spacers.spacer(composer, Sizes.height(EmptyModifier.instance, 18));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps changed and content so a restart can call this section again
            // with the same block.
            scope.updateBlock = new SectionRestarter(changed, 2, content);
        }
    }

    /**
     * Shows a full-width card whose content is built from the theme colors and the context. With
     * no arguments to compare, the changed test is true for any non-zero changed word, so the body
     * may skip only when changed is 0.
     */
    public static void footerNote(int changed, Composer composer) {
        composer.startRestartGroup(1552045916);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localColors);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // The card has no click action; anything tappable must come from the footer content
            // itself.
            Widgets.card(Sizes.fillMaxWidth, null, null, ComposeSupport.composableLambda(-1080303668, new FooterContent(colors, context, 0), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FooterRestarter(changed);
        }
    }

    /**
     * Redeem dialog with three remembered states: the query text, starting empty; a searching
     * flag, starting false; and a selected value, starting null. One lambda gets all three plus
     * the app state and context, and another gets query and selected, so both work on the same
     * State objects. onDismiss is passed straight to the dialog and is also wrapped into one of
     * its lambdas.
     */
    public static void redeemDialog(AppState appState, Task onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1223391813);
        int dirty = changed | (composer.changed(appState) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // These three values are read back in this order on every pass; reordering them would
            // hand each State another one's slot.
            Object queryValue = composer.rememberedValue();
            EmptyValue mutableState$delegate = ComposerConstants.empty;
            if (queryValue == mutableState$delegate) {
                queryValue = States.mutableStateOf("");
                composer.updateRememberedValue(queryValue);
            }
            State query = (State) queryValue;
            Object searchingValue = composer.rememberedValue();
            if (searchingValue == mutableState$delegate) {
                searchingValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(searchingValue);
            }
            State searching = (State) searchingValue;
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == mutableState$delegate) {
                selectedValue = States.mutableStateOf(null);
                composer.updateRememberedValue(selectedValue);
            }
            State selected = (State) selectedValue;
            // The title is a shared singleton lambda rather than one built here, so it is not
            // recreated on each pass.
            Scaffolding.alertDialog(onDismiss,
                    ComposeSupport.composableLambda(-80664973, new DialogBody(appState, context, searching, query, selected),
                            composer), null, ComposeSupport.composableLambda(-1173300175, new CallbackLambda(4,
                                    onDismiss),
                            composer), ComposableSingletons.redeemTitle, ComposeSupport.composableLambda(-664769330, new PairContent(15, query,
                                    selected),
                            composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps appState, onDismiss and the changed word this dialog was called
            // with.
            scope.updateBlock = new ScreenRestarter(appState, onDismiss, changed, 6);
        }
    }

    /**
     * Main settings screen. It collects the settings flow, keeps local states for the delete
     * dialog, an account flag, notifications and two pause preferences, and then emits a top bar
     * and a scrolling column of titled sections. A non-premium user sees an upgrade card first,
     * and the advanced section appears only when one of its conditions holds. The delete dialog is
     * drawn after both columns close, whenever dialogVisible is true. onBack2 is passed only to
     * the restarter.
     */
    public static void settingsScreen(AppState appState, Task onBack, Task openSetup, Task openAbout, Task openDiagnostics, Function1 onPaywall, Task openSkipApps, Task openPrecision, Task onBack2, Task openWallpaper, Task openBanking, Composer composer, int changed) {
        AppState state = appState;
        // The app object is cast once to the concrete application class to reach its settings and
        // preferences.
        GlassfoldApp app = (GlassfoldApp) state.app;
        composer.startRestartGroup(1114933853);
        // Each argument gets its own bit slot in the flag word. A changed argument sets the higher
        // bit of its slot and an unchanged one sets the lower bit. For example, state occupies 4/2
        // and onBack occupies 32/16.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(onBack) ? 32 : 16)
                | (composer.changed(openSetup) ? 256 : 128) | (composer.changed(openAbout) ? 2048 : 1024)
                | (composer.changed(openDiagnostics) ? 16384 : 8192) | (composer.changed(onPaywall) ? 131072 : 65536)
                | (composer.changed(openSkipApps) ? 1048576 : 524288) | (composer.changed(openPrecision) ? 8388608 : 4194304)
                | (composer.changed(openWallpaper) ? 536870912 : 268435456);
        // openBanking has no room left in dirty, so its changed/unchanged bit goes into a second word, dirty2.
        // The skip test reads dirty2 alongside dirty.
        int dirty2 = !composer.changed(openBanking) ? 2 : 4;
        // The skip test needs every tracked argument slot to hold its "unchanged" bit (2, 16, 128,
        // 1024, 8192, 65536, 524288, 4194304 and 268435456) and bit 0 clear. With all of them
        // unchanged, dirty & 0x10492493 is 0x10492492, which is 273228946, so the body can be skipped
        // only if openBanking's word also reads 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x10492493) != 273228946 || (dirty2 & 3) != 2)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localColors);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // settingsState follows the settings flow, so each new value the flow emits recomposes
            // the screen; the effect section receives it.
            State settingsState = States.collectAsState((ObservableFlow) app.getSettings().stateFlow, composer);
            Object dialogValue = composer.rememberedValue();
            EmptyValue mutableState$delegate = ComposerConstants.empty;
            if (dialogValue == mutableState$delegate) {
                dialogValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            State dialogVisible = (State) dialogValue;
            Object flagValue = composer.rememberedValue();
            if (flagValue == mutableState$delegate) {
                flagValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flagValue);
            }
            State accountFlag = (State) flagValue;
            // Notification permission is sampled once, on first composition. After that it changes
            // only through this State, which the permission callback and the notifications section
            // both receive.
            Object notificationsValue = composer.rememberedValue();
            if (notificationsValue == mutableState$delegate) {
                notificationsValue = States.mutableStateOf(new NotificationsCompat(context).manager.areNotificationsEnabled());
                composer.updateRememberedValue(notificationsValue);
            }
            State notificationsEnabled = (State) notificationsValue;
            // Both pause flags are read from preferences once, on first composition, with
            // pause_saver defaulting to false and pause_video to true. Later values live in these
            // States, which the effect section receives.
            Object pauseSaverValue = composer.rememberedValue();
            if (pauseSaverValue == mutableState$delegate) {
                pauseSaverValue = States.mutableStateOf(app.getSettings().prefs.getBoolean("pause_saver", false));
                composer.updateRememberedValue(pauseSaverValue);
            }
            State pauseSaver = (State) pauseSaverValue;
            Object pauseVideoValue = composer.rememberedValue();
            if (pauseVideoValue == mutableState$delegate) {
                pauseVideoValue = States.mutableStateOf(app.getSettings().prefs.getBoolean("pause_video", true));
                composer.updateRememberedValue(pauseVideoValue);
            }
            State pauseVideo = (State) pauseVideoValue;
            // The permission result callback is rebuilt when state changes and holds
            // notificationsEnabled alongside it.
            PermissionContract contract = new PermissionContract(2);
            boolean stateChanged = composer.changed(state);
            Object resultCallback = composer.rememberedValue();
            if (stateChanged || resultCallback == mutableState$delegate) {
                resultCallback = new PermissionCallback(state, notificationsEnabled, 2);
                composer.updateRememberedValue(resultCallback);
            }
            // The launcher is registered with that callback and passed to the notifications
            // section.
            ResultLauncher permissionLauncher = Launchers.rememberLauncher(contract, (Function1) resultCallback, composer, 0);
            Modifier backgroundModifier = Layouts.background(Sizes.fillMaxSize(1.0f), colors.background, Shapes.rectangle);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier columnModifier = Materializer.materialize(composer, backgroundModifier);
            NodeFactory factory = NodeOps.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.set(NodeOps.setLocals, composer, locals);
            Integer integer = hashCode;
            ComposeUtils.set(NodeOps.setKeyHash, composer, integer);
            ComposeUtils.applyInit(composer, NodeOps.initNode);
            ComposeUtils.set(NodeOps.setModifier, composer, columnModifier);
            // onBack is the second argument here as well, so dirty & 0x70 passes its 16 or 32 bit
            // through unchanged.
            EffectScreens.topBar(StringResources.get(R.string.settings, composer), onBack, composer, dirty & 0x70);
            // The scrolling column gets a horizontal padding of 20 and its own remembered scroll
            // state.
            Modifier weighted = StepHelper.paddingSymmetric(Layouts.verticalScroll(ColumnWeights.fill(), Layouts.rememberScrollState(composer), true), 20, 0.0f, 2);
            MeasurePolicy columnPolicy1 = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals1 = composer.currentLocalMap();
            Modifier weightedModifier = Materializer.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(NodeOps.setMeasurePolicy, composer, columnPolicy1);
            ComposeUtils.set(NodeOps.setLocals, composer, locals1);
            NodeHelpers.setKeyHashAndInit(hashCode1, composer, NodeOps.setKeyHash, composer, NodeOps.initNode);
            ComposeUtils.set(NodeOps.setModifier, composer, weightedModifier);
            EmptyModifier base = EmptyModifier.instance;
            // The two branches use different replace-group keys, so a change in premium status
            // replaces the group's contents instead of reusing the card's slots.
            if (!state.isPremium()) {
                composer.startReplaceGroup(2066638931);
                // 0x70000 covers onPaywall's slot, and 131072 is its "changed" bit. The paywall
                // action is rebuilt only when onPaywall changed or on first composition. Otherwise
                // the remembered action is reused.
                int paywallChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object paywallAction = composer.rememberedValue();
                if (paywallChanged != 0 || paywallAction == mutableState$delegate) {
                    paywallAction = new PaywallAction(onPaywall, 5);
                    composer.updateRememberedValue(paywallAction);
                }
                Task onPaywallClick = (Task) paywallAction;
                Widgets.card(null, null, onPaywallClick, ComposeSupport.composableLambda(-406926444, new ThemedCardContent(colors, 5),
                        composer), composer, 3072, 3);
                Spacers.spacer(composer, Sizes.height(base, 18));
            } else {
                composer.startReplaceGroup(2060448665);
            }
            // Closes whichever replace group was opened above; each branch opens exactly one.
            composer.end(false);
            Widgets.sectionTitle(StringResources.get(R.string.sec_effect, composer), null, composer, 0, 2);
            settingsSection(ComposeSupport.composableLambda(1296942493, new EffectSection(state, context, openSkipApps, openSetup,
                    settingsState, pauseSaver, pauseVideo), composer), composer, 6);

            // The manufacturer flag needs both a case-insensitive manufacturer match and the app
            // state's own support check. advancedAvailable holds if the setting is on, the access
            // check passes, or the permission check passes.
            boolean samsungExtras = "samsung".equalsIgnoreCase(Build.MANUFACTURER) && state.supportsSamsungExtras();
            boolean advancedAvailable = app.getSettings().isAdvancedEnabled() || AccessChecks.hasAccess() || PermissionChecks.isGranted(context);
            // Either flag alone shows the advanced section, and both are passed into it. For
            // example, a device that fails the manufacturer test but has the setting enabled still
            // gets the section, with the manufacturer flag false.
            if (samsungExtras || advancedAvailable) {
                composer.startReplaceGroup(2069492977);
                Widgets.sectionTitle(StringResources.get(R.string.sec_advanced, composer), null, composer, 0, 2);
                settingsSection(ComposeSupport.composableLambda(-1224195985, new AdvancedSection(state, context, openPrecision, openWallpaper, advancedAvailable, samsungExtras, openBanking), composer), composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2060448665);
                composer.end(false);
            }
            // The remaining sections are always shown, in this order, each title directly above
            // its card.
            Widgets.sectionTitle(StringResources.get(R.string.sec_appearance, composer), null, composer, 0, 2);
            settingsSection(ComposeSupport.composableLambda(531946324, new AppearanceSection(state, colors, 0),
                    composer), composer, 6);
            Widgets.sectionTitle(StringResources.get(R.string.sec_account, composer), null, composer, 0, 2);
            // dialogVisible is shared with the account section, and the dialog below appears
            // whenever it is true.
            settingsSection(ComposeSupport.composableLambda(1109142037, new AccountScreenContent(state, context,
                    accountFlag, dialogVisible, 0), composer), composer, 6);
            Widgets.sectionTitle(StringResources.get(R.string.sec_notifications, composer), null, composer, 0, 2);
            settingsSection(ComposeSupport.composableLambda(1686337750, new NotificationSection(context, permissionLauncher,
                    notificationsEnabled, 1),
                    composer), composer, 6);
            Widgets.sectionTitle(StringResources.get(R.string.sec_privacy, composer), null, composer, 0, 2);
            settingsSection(ComposeSupport.composableLambda(-2031433833, new PairContent(16, context, state),
                    composer), composer, 6);
            Widgets.sectionTitle(StringResources.get(R.string.sec_more, composer), null, composer, 0, 2);
            settingsSection(ComposeSupport.composableLambda(-1454238120, new MoreSection(state, onBack, openDiagnostics, openAbout),
                    composer), composer, 6);
            Spacers.spacer(composer, Scaffolding.navigationBarsPadding(Sizes.height(base, 24)));
            // Closes the inner scrolling column and then the outer column before the dialog check.
            composer.end(true);
            composer.end(true);
            // Read after the columns close, so the dialog is emitted outside the scroll column.
            // The else branch's separate key keeps the two shapes from sharing slots.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(2024793807);
                // The dismiss action is remembered without a key, because dialogVisible is itself
                // a remembered State that keeps its identity; the action is built with that State.
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == mutableState$delegate) {
                    dismissAction = new DismissAction(dialogVisible, 10);
                    composer.updateRememberedValue(dismissAction);
                }
                // One button lambda gets state, dialogVisible and accountFlag, and the other gets
                // only dialogVisible. The title and text are shared singletons.
                Scaffolding.alertDialog((Task) dismissAction, ComposeSupport.composableLambda(-1574127376, new ConfirmContent(state,
                        dialogVisible, accountFlag, 7),
                        composer), null, ComposeSupport.composableLambda(1014710318, new DismissContent(dialogVisible,
                                0), composer), ComposableSingletons.deleteTitle,
                        ComposableSingletons.deleteText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            } else {
                composer.startReplaceGroup(2007448005);
            }
            composer.end(false);

        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps all eleven value arguments and the changed word this call
            // received, so a restart rebuilds dirty from scratch.
            scope.updateBlock = new SettingsRestarter(
                    state, onBack, openSetup, openAbout, openDiagnostics,
                    onPaywall, openSkipApps, openPrecision, onBack2, openWallpaper, openBanking, changed
            );
        }
    }

    /**
     * List screen for excluded apps. A loader effect fills a remembered app list, and the excluded
     * set starts from the excluded_apps preference. The list is a weighted lazy column whose
     * content lambda gets both States along with the app state.
     */
    public static void skipAppsScreen(AppState appState, Task onBack, Composer composer, int changed) {
        AppState state = appState;
        composer.startRestartGroup(-445192062);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(onBack) ? 32 : 16);
        // This is the same two-argument skip test as diagnosticsScreen. 18 means state (2) and
        // onBack (16) both reported unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localColors);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object appsValue = composer.rememberedValue();
            EmptyValue mutableState$delegate = ComposerConstants.empty;
            if (appsValue == mutableState$delegate) {
                // The app list starts empty, so the lazy column draws no rows until the loader
                // writes into appsState.
                appsValue = States.mutableStateOf(EmptyListValue.instance);
                composer.updateRememberedValue(appsValue);
            }
            State appsState = (State) appsValue;
            Object excludedValue = composer.rememberedValue();
            if (excludedValue == mutableState$delegate) {
                // The stored set is read once, on first composition, with an empty set as the
                // default; the null check keeps the State non-null even if the store returns null.
                SharedPreferences prefs = ((GlassfoldApp) state.app).getSettings().prefs;
                Set defaults = EmptySetValue.instance;
                Set<String> stringSet = prefs.getStringSet("excluded_apps", defaults);
                excludedValue = States.mutableStateOf(stringSet != null ? stringSet : defaults);
                composer.updateRememberedValue(excludedValue);
            }
            State excluded = (State) excludedValue;
            // The loader is rebuilt when the context changes, and it holds appsState so it can
            // store its result there.
            boolean inputsChanged = composer.changed(context);
            Object loader = composer.rememberedValue();
            if (inputsChanged || loader == mutableState$delegate) {
                loader = new AppsLoader(context, appsState, null, 1);
                composer.updateRememberedValue(loader);
            }
            // The loader is handed to rememberEffect with the shared unit key, the same way the
            // diagnostics report effect is.
            GlassfoldHelpers.rememberEffect((Function2) loader, composer, Units.instance);
            Modifier backgroundModifier = Layouts.background(Sizes.fillMaxSize(1.0f), colors.background, Shapes.rectangle);
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier columnModifier = Materializer.materialize(composer, backgroundModifier);
            NodeFactory factory = NodeOps.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.set(NodeOps.setLocals, composer, locals);
            Integer integer = hashCode;
            ComposeUtils.set(NodeOps.setKeyHash, composer, integer);
            ComposeUtils.applyInit(composer, NodeOps.initNode);
            ComposeUtils.set(NodeOps.setModifier, composer, columnModifier);
            EffectScreens.topBar(StringResources.get(R.string.skip_apps, composer), onBack, composer, dirty & 0x70);
            String body = StringResources.get(R.string.skip_apps_body, composer);
            TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).body;
            long secondaryText = colors.secondaryText;
            // The body text sits between the top bar and the list, outside the lazy column, so it
            // does not scroll with the apps.
            Texts.text(body, StepHelper.paddingSingle(EmptyModifier.instance, 24, 6), secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
            if (!(1.0f > 0.0f)) {
                Errors.illegalArgument("invalid weight; must be greater than zero");
            }
            // The list takes the height left below the body text.
            WeightModifier weight = new WeightModifier(1.0f, true);
            // The content lambda is keyed only on state. appsState and excluded keep their
            // identity across passes, so new values reach the list through the same objects.
            boolean hAppstate = composer.changed(state);
            Object listContent = composer.rememberedValue();
            if (hAppstate || listContent == mutableState$delegate) {
                listContent = new AppListContent(appsState, state, excluded);
                composer.updateRememberedValue(listContent);
            }
            Layouts.lazyColumn(weight, null, null, null, null, null, false, null, (Function1)
                    listContent, composer, 0);
            // Only the outer column node is opened in this function, so one end closes it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps appState, onBack and the changed word this call received.
            scope.updateBlock = new ScreenRestarter(appState, onBack, changed, 4);
        }
    }
}

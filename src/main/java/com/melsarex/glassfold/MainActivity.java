/*
 * Hosts the single Compose screen and links each lifecycle step to the app services. onCreate
 * styles the system bars before super.onCreate, counts launches, stamps the first open, turns a
 * launch intent into a pending route, and asks for ad consent. It then connects billing, starts
 * three lifecycle-bound tasks and installs the Compose content. onResume refreshes checks and
 * state, fetches the FCM token, logs app_open and asks the update service whether an update is
 * needed. onStart and onStop pair the accessibility listener, and onDestroy removes the update
 * listener.
 */
package com.melsarex.glassfold;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;

import app.core.AccessibilityStateListener;
import app.core.AdsManager;
import app.core.AnimationDefaults;
import app.core.AnimationHolder;
import app.core.AnimationSource;
import app.core.Animations;
import app.core.Api35SystemBarsStyler;
import app.core.AppCheck;
import app.core.AppLocator;
import app.core.AppNavController;
import app.core.AppScope;
import app.core.AppState;
import app.core.AppStatics;
import app.core.AppStorage;
import app.core.AppUpdateListener;
import app.core.BoolResource;
import app.core.BranchedLambda;
import app.core.ComposeActivityBase;
import app.core.ComposeDefaults;
import app.core.ComposeHolder;
import app.core.ComposeHostView;
import app.core.ComposeLayout;
import app.core.ComposerSlots;
import app.core.ConsentFailureCallback;
import app.core.ConsentInfoHolder;
import app.core.ConsentState;
import app.core.ConsentSuccessCallback;
import app.core.Contexts;
import app.core.Coroutines;
import app.core.DispatchFunction;
import app.core.DispatchTask;
import app.core.EmptyFields;
import app.core.EmptySlot;
import app.core.EnterEffect;
import app.core.ErrorHandling;
import app.core.ExitEffect;
import app.core.Lazies;
import app.core.LazyProvider;
import app.core.LazyValue;
import app.core.LifecycleTask;
import app.core.ListenerRegistry;
import app.core.MathClamp;
import app.core.MutableStateFactory;
import app.core.MutableValue;
import app.core.NavHosts;
import app.core.OffsetLambda;
import app.core.OnboardingRoute;
import app.core.PendingAction;
import app.core.PlayLogger;
import app.core.Provider;
import app.core.RangeEffect;
import app.core.RemoteConfig;
import app.core.ResourceLambda;
import app.core.ResumeTask;
import app.core.ScopeBlock;
import app.core.ScopeUpdate;
import app.core.ServiceConnectionHandle;
import app.core.StepContext;
import app.core.StepHelper;
import app.core.StringChecks;
import app.core.Strings;
import app.core.SuccessListener;
import app.core.SystemBars;
import app.core.SystemBarsStyler;
import app.core.TaskResult;
import app.core.TaskSource;
import app.core.TaskThreads;
import app.core.TransitionData;
import app.core.TransitionParts;
import app.core.UnaryFunction;
import app.core.UpdateController;
import app.core.UpdateControllerFactory;
import app.core.UpdateInfoCallback;
import app.core.UpdateInstallError;
import app.core.UpdateManagerWrapper;
import app.core.UpdateRequestRunnable;
import app.core.UpdateService;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends ComposeActivityBase {
    /**
     * Observable route the UI reads; handleIntent overwrites it on every tracked push, with null
     * when the action maps to no screen.
     */
    public final MutableValue pendingRoute = MutableStateFactory.mutableStateOf(null);
    /**
     * Created on first getValue, and onCreate, onResume and onDestroy all share this same
     * controller.
     */
    public final LazyValue updateController = Lazies.lazy(new UpdateControllerFactory(17, this));
    /**
     * Registered in onStart and removed in onStop, so it listens only while the activity is
     * visible.
     */
    public final AccessibilityStateListener accessibilityListener = new AccessibilityStateListener(this);
    /**
     * Set in onCreate; onResume throws an uninitialized-property exception if it is still null.
     */
    public AppState state;

    @Override public final void onCreate(Bundle bundle) {
        UnaryFunction statusDarkCheck = new ResourceLambda(23);
        BoolResource statusStyle = new BoolResource(statusDarkCheck);
        UnaryFunction navigationDarkCheck = new ResourceLambda(23);
        BoolResource navigationStyle = new BoolResource(navigationDarkCheck);
        SystemBarsStyler cachedStyler = SystemBars.styler;
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        boolean statusDark = (Boolean) statusDarkCheck.apply(resources);
        Resources resources1 = decorView.getResources();
        boolean navigationDark = (Boolean) navigationDarkCheck.apply(resources1);
        SystemBarsStyler styler = SystemBars.styler;
        // The styler is built once per process and cached in SystemBars.styler; SDK 35 and above
        // get the Api35 variant.
        if (styler == null) {
            styler = Build.VERSION.SDK_INT >= 35 ? new Api35SystemBarsStyler() : new SystemBarsStyler();
            SystemBars.styler = styler;
        }
        Window window = getWindow();
        // Both dark flags are read from the decor view's resources before any content exists, and
        // all of this runs ahead of super.onCreate.
        styler.apply(statusStyle, navigationStyle, window, decorView, statusDark, navigationDark);
        Window window2 = getWindow();
        styler.adjust(window2);
        super.onCreate(bundle);
        this.state = new AppState(AppLocator.get());
        UpdateController value = (UpdateController) this.updateController.getValue();
        // Counted only on a fresh creation, not when the activity is recreated with saved state. A
        // stored 4 becomes 5, and a missing key counts as 0, so the first launch stores 1.
        if (bundle == null) {
            AppStorage storage = AppLocator.get().getPrefs();
            int launchCount = AppLocator.get().getPrefs().prefs.getInt("launch_count", 0) + 1;
            storage.prefs.edit().putInt("launch_count", launchCount).apply();
        }
        // The current time is stamped only while the key is missing or 0, so it keeps the very
        // first open; apply writes it in the background.
        if (AppLocator.get().getPrefs().prefs.getLong("first_open_at", 0L) == 0L) {
            AppStorage storage = AppLocator.get().getPrefs();
            long currentTimeMillis = System.currentTimeMillis();
            storage.prefs.edit().putLong("first_open_at", currentTimeMillis).apply();
        }
        // A recreated activity does not handle its launch intent again, so push_open is not logged
        // twice for one intent; later intents arrive through onNewIntent.
        if (bundle == null) {
            handleIntent(getIntent());
        }
        AdsManager ads = AppLocator.get().getAds();
        DispatchFunction onConsent = new DispatchFunction(22, this);
        // The consent state is stored on AdsManager and marked as requested under its lock before
        // the request is queued on the holder's executor, with success and failure callbacks that
        // both wrap onConsent.
        ConsentState consentInformation = (ConsentState) ((LazyProvider) ConsentInfoHolder.from(this).consentProvider).get();
        ads.consent = consentInformation;
        PendingAction params = new PendingAction(17);
        ConsentSuccessCallback onSuccess = new ConsentSuccessCallback(this, ads, onConsent, 0);
        ConsentFailureCallback onFailure = new ConsentFailureCallback(0, onConsent, ads);
        synchronized (consentInformation.lock) {
            consentInformation.requested = true;
        }
        consentInformation.params = params;
        ConsentInfoHolder consentInfoHolder = consentInformation.client;
        Provider request = new Provider(consentInfoHolder, this, params, onSuccess, onFailure, 8);
        ((Executor) consentInfoHolder.executor).execute(request);
        ConsentState consentInformation2 = ads.consent;
        if (consentInformation2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consent");
            throw null;
        }
        // If consent already allows ads, ads start on a new thread. compareAndSet lets only the
        // caller that flips adsStarted from false to true start them, so they start at most once
        // per AdsManager.
        if (consentInformation2.canRequestAds() && ads.adsStarted.compareAndSet(false, true)) {
            new Thread(new DispatchTask(1, ads)).start();
        }
        AppLocator.get().getBilling().connect();
        // These three tasks use the activity's lifecycle scope, so they are tied to this activity
        // rather than to the app scope.
        Coroutines.launch(Contexts.lifecycleScope(this), null, null, new LifecycleTask(this, null, 1), 3);
        Coroutines.launch(Contexts.lifecycleScope(this), null, null, new LifecycleTask(this, null, 3), 3);
        Coroutines.launch(Contexts.lifecycleScope(this), null, null, new LifecycleTask(this, null, 5), 3);
        OnboardingRoute route = new OnboardingRoute(this, 0);
        ComposeHolder content = new ComposeHolder(635180558, true, route);
        ViewGroup.LayoutParams defaultParams = ComposeLayout.DEFAULT_PARAMS;
        // If the content root already holds a ComposeHostView, it gets the new content and the
        // method returns, skipping the owner set-up below.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView view = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (view != null) {
            view.setParentCompositionContext(null);
            view.setContent(content);
            return;
        }
        ComposeHostView view2 = new ComposeHostView(this);
        view2.setParentCompositionContext(null);
        view2.setContent(content);
        View decorView2 = getWindow().getDecorView();
        // Lifecycle, ViewModel-store and saved-state owners are set on the decor view only where
        // none is found, so owners set elsewhere are kept.
        if (AppStatics.findLifecycleOwner(decorView2) == null) {
            AppStatics.setLifecycleOwner(decorView2, this);
        }
        if (StepHelper.findViewModelStoreOwner(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (MathClamp.findSavedStateRegistryOwner(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(view2, ComposeLayout.DEFAULT_PARAMS);
    }

    @Override public final void onDestroy() {
        UpdateController value = (UpdateController) this.updateController.getValue();
        UpdateManagerWrapper manager = value.manager;
        AppUpdateListener listener = value.listener;
        // The listener is removed while both the manager lock and the registry lock are held, and
        // a null listener throws instead of being skipped.
        synchronized (manager) {
            ListenerRegistry registry = manager.listeners;
            synchronized (registry) {
                registry.logger.info("unregisterListener");
                if (listener == null) {
                    throw new NullPointerException("Unregistered Play Core listener should not be null.");
                }
                registry.entries.remove(listener);
                registry.update();
            }
        }
        super.onDestroy();
    }

    @Override public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override public final void onResume() {
        super.onResume();
        Set entries = AppCheck.ENTRIES;
        // Runs on every resume with false as its last argument, whereas app start-up passes true
        // when no watcher is running.
        AppCheck.refresh(this, "app opened", false);
        new Thread(new DispatchTask(14, this)).start();
        AppState state = this.state;
        if (state == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        state.refresh(this);
        AppState state2 = this.state;
        if (state2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        // The resume task runs in the application's scope, not in this activity's lifecycle scope.
        AppScope scope = ((GlassfoldApp) state2.app).scope;
        // Starts true and is cleared when 21 is at least the remote minimum version: a minVersion
        // of 22 makes the update mandatory, while 21 or less does not.
        boolean mandatory = true;
        Coroutines.launch(scope, null, null, new ResumeTask(state2, this, null, 1), 3);
        AppLocator.get().fetchFcmToken();
        AppLocator.get().getEvents().logEvent("app_open", EmptyFields.INSTANCE);
        UpdateController value = (UpdateController) this.updateController.getValue();
        // An update is mandatory once the configured minimum version is above 21.
        if (21 >= ((RemoteConfig) AppLocator.get().getBackend().remoteConfig.getValue()).minVersion) {
            mandatory = false;
        }
        UpdateManagerWrapper manager = value.manager;
        UpdateService service = manager.service;
        String packageName = manager.context.getPackageName();
        ServiceConnectionHandle connection = service.connection;
        TaskResult task;
        // Without a service connection the task fails at once with error code -9, which is logged
        // only when PlayCore error logging (level 6, Log.ERROR) is enabled.
        if (connection == null) {
            PlayLogger logger = UpdateService.LOG;
            Object[] args = {-9};
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args));
            }
            task = Contexts.failedTask(new UpdateInstallError(-9));
        } else {
            UpdateService.LOG.info("requestUpdateInfo(%s)", packageName);
            TaskSource source = new TaskSource();
            UpdateRequestRunnable request = new UpdateRequestRunnable(service, source, packageName, source);
            UpdateRequestRunnable posted = new UpdateRequestRunnable(connection, source, source, request, 2);
            connection.handler().post(posted);
            task = source.task;
        }
        // Only success is handled: the callback gets the controller and the mandatory flag on
        // TaskThreads.MAIN, and a failed request does nothing.
        UpdateInfoCallback callback = new UpdateInfoCallback(0, value, mandatory);
        SuccessListener listener = new SuccessListener(12, callback);
        task.addOnSuccessListener(TaskThreads.MAIN, listener);
    }

    @Override public final void onStart() {
        super.onStart();
        AccessibilityManager systemService = (AccessibilityManager) getSystemService(AccessibilityManager.class);
        if (systemService != null) {
            // Callbacks run on the main executor; if the service is unavailable, no listener is
            // added, and onStop then skips removing it.
            systemService.addAccessibilityServicesStateChangeListener(getMainExecutor(), this.accessibilityListener);
        }
    }

    @Override public final void onStop() {
        AccessibilityManager systemService = (AccessibilityManager) getSystemService(AccessibilityManager.class);
        if (systemService != null) {
            systemService.removeAccessibilityServicesStateChangeListener(this.accessibilityListener);
        }
        super.onStop();
    }

    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    public static final int initToken = STABILITY;

    // Navigation host with slide-and-fade transitions between routes.
    public final void navigationHost(AppNavController controller, String startRoute, StepContext composer, int changed) {
        composer.startRestartGroup(-1120596434);
        int dirty = changed | (composer.changed(controller) ? 4 : 2) | (composer.changed(this) ? 256 : 128);
        // Bit 4 or 2 marks whether controller changed, and 256 or 128 marks whether this changed.
        // With changed=0 and nothing new, dirty is 130, and 130 & 0x93 is 130, not 146, so the
        // body still runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Remembered slots are positional and read in this fixed order on each composition, so
            // adding, removing or reordering a rememberedValue call shifts which object every
            // later slot returns.
            Object enterOffsetSlot = composer.rememberedValue();
            EmptySlot empty = ComposerSlots.EMPTY;
            if (enterOffsetSlot == empty) {
                enterOffsetSlot = new OffsetLambda(7);
                composer.updateRememberedValue(enterOffsetSlot);
            }
            UnaryFunction enterOffset = (UnaryFunction) enterOffsetSlot;
            AnimationDefaults defaults = ComposeDefaults.DEFAULTS;
            long one = 1;
            // Packs 1 into both 32-bit halves: 0x0000000100000001, which is 4,294,967,297.
            long threshold = one & 0xffffffffL | one << 32;
            RangeEffect enterSpring = Animations.spring(0.0F, 400.0F, new TransitionData(threshold), 1);
            AnimationHolder enterSlide = new AnimationHolder(enterOffset, 0);
            // Forward entry combines a spring-driven slide with the default enter. Forward exit
            // and back entry use the defaults, and back exit combines a slide with the default
            // exit.
            EnterEffect enter = new EnterEffect(new TransitionParts(null, new AnimationSource(enterSlide, enterSpring), null, null, 125)).plus(ComposeDefaults.defaultEnter(null, 3));
            ExitEffect exit = ComposeDefaults.defaultExit(null, 3);
            EnterEffect popEnter = ComposeDefaults.defaultEnter(null, 3);
            Object exitOffsetSlot = composer.rememberedValue();
            if (exitOffsetSlot == empty) {
                exitOffsetSlot = new OffsetLambda(8);
                composer.updateRememberedValue(exitOffsetSlot);
            }
            UnaryFunction exitOffset = (UnaryFunction) exitOffsetSlot;
            RangeEffect exitSpring = Animations.spring(0.0F, 400.0F, new TransitionData(threshold), 1);
            AnimationHolder exitSlide = new AnimationHolder(exitOffset, 1);
            ExitEffect popExit = new ExitEffect(new TransitionParts(null, new AnimationSource(exitSlide, exitSpring), null, null, 125)).plus(ComposeDefaults.defaultExit(null, 3));
            Object enterSlot = composer.rememberedValue();
            if (enterSlot == empty) {
                enterSlot = new DispatchFunction(23, enter);
                composer.updateRememberedValue(enterSlot);
            }
            UnaryFunction enterTransition = (UnaryFunction) enterSlot;
            Object exitSlot = composer.rememberedValue();
            if (exitSlot == empty) {
                exitSlot = new DispatchFunction(24, exit);
                composer.updateRememberedValue(exitSlot);
            }
            UnaryFunction exitTransition = (UnaryFunction) exitSlot;
            Object popEnterSlot = composer.rememberedValue();
            if (popEnterSlot == empty) {
                popEnterSlot = new DispatchFunction(23, popEnter);
                composer.updateRememberedValue(popEnterSlot);
            }
            UnaryFunction popEnterTransition = (UnaryFunction) popEnterSlot;
            Object popExitSlot = composer.rememberedValue();
            if (popExitSlot == empty) {
                popExitSlot = new DispatchFunction(24, popExit);
                composer.updateRememberedValue(popExitSlot);
            }
            UnaryFunction popExitTransition = (UnaryFunction) popExitSlot;
            boolean invalid = composer.changed(this) | composer.changed(controller);
            Object builderSlot = composer.rememberedValue();
            // The builder lambda is rebuilt when this or controller has changed; the transition
            // slots are kept from their first composition.
            if (invalid || builderSlot == empty) {
                builderSlot = new BranchedLambda(19, this, controller);
                composer.updateRememberedValue(builderSlot);
            }
            NavHosts.navHost(controller, startRoute, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, (UnaryFunction) builderSlot, composer, dirty & 0xe | 0x6db0030);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a block that runs this method again with the same arguments when the group is
        // invalidated.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScopeBlock(this, controller, startRoute, changed, 2);
        }
    }

    // Logs a push open and maps its action to a pending route, or opens a "url:" target.
    public final void handleIntent(Intent intent) {
        if (intent != null) {
            String campaignId = intent.getStringExtra("campaign_id");
            // Only intents carrying campaign_id are handled; a missing action is logged as "" and
            // maps to no route.
            if (campaignId != null) {
                String action = intent.getStringExtra("action");
                if (action == null) {
                    action = "";
                }
                AppLocator.get().getEvents().logEvent("push_open", MapsKt.mapOf(new Pair("campaign_id", campaignId), new Pair("action", action)));
                String route;
                // For example, "paywall" maps to "paywall/push", "paywall:spring_2" maps to
                // "paywall/spring_2", and "paywall:Spring" fails the lowercase pattern and maps to
                // null.
                if (action.equals("paywall")) {
                    route = "paywall/push";
                } else if (StringChecks.startsWith(action, "paywall:")) {
                    String placement = Strings.substringAfter(action, "paywall:");
                    Pattern pattern = Pattern.compile("[a-z0-9_]{1,40}");
                    if (!pattern.matcher(placement).matches()) {
                        placement = null;
                    }
                    if (placement != null) {
                        route = "paywall/".concat(placement);
                    } else {
                        route = null;
                    }
                } else if (action.equals("setup")) {
                    route = "setup";
                } else if (StringChecks.startsWith(action, "effect:")) {
                    String effect = Strings.substringAfter(action, "effect:");
                    // The same check of 1 to 40 lowercase letters, digits or underscores applies
                    // here, so "effect:glow_2" maps to "effect/glow_2".
                    Pattern pattern = Pattern.compile("[a-z0-9_]{1,40}");
                    if (!pattern.matcher(effect).matches()) {
                        effect = null;
                    }
                    if (effect != null) {
                        route = "effect/".concat(effect);
                    } else {
                        route = null;
                    }
                } else {
                    if (StringChecks.startsWith(action, "url:")) {
                        String url = Strings.substringAfter(action, "url:");
                        try {
                            // Opens the text after "url:" with an ACTION_VIEW intent in a new
                            // task, drops any failure such as no matching app, and leaves the
                            // route null.
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } catch (Throwable e) {
                            ResultKt.createFailure(e);
                        }
                    }
                    route = null;
                }
                // Written on every tracked push, so an action that maps to nothing clears any
                // earlier pending route.
                this.pendingRoute.setValue(route);
            }
        }
    }
}

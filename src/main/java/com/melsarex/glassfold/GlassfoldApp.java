/*
 * Builds the process-wide services once in onCreate and exposes them through getters that throw if
 * a field is read before it is set. Start-up runs in a fixed order: settings, HTTP, telemetry,
 * entitlement and effects first, then the backend and billing that depend on them, then ads. After
 * that it runs guarded steps for start-up initializers, the pause watcher, attestation,
 * notification channels and Firebase. Each of these guarded steps drops its own failure and lets
 * the next one run. Last, it queues a network-bound heartbeat job, and fetchFcmToken later reads
 * the firebaseReady flag set here.
 */
package com.melsarex.glassfold;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melsarex.glassfold.adb.PaymentPauseService;
import com.melsarex.glassfold.adb.QuickPauseReceiver;
import com.melsarex.glassfold.net.HeartbeatWorker;
import com.melsarex.glassfold.push.PushService;

import app.core.AdsManager;
import app.core.ApiClient;
import app.core.AppCheck;
import app.core.AppDispatchers;
import app.core.AppScope;
import app.core.AppStatics;
import app.core.AppStorage;
import app.core.AttestationResult;
import app.core.BillingManager;
import app.core.Checks;
import app.core.CollectionFunctions;
import app.core.Contexts;
import app.core.Coroutines;
import app.core.DispatchFunction;
import app.core.DispatchRunnable;
import app.core.DispatcherBase;
import app.core.EffectCache;
import app.core.EntitlementManager;
import app.core.ErrorHandling;
import app.core.ExistingWorkMode;
import app.core.FirebaseConfig;
import app.core.FirebaseRegistry;
import app.core.HttpClient;
import app.core.IntegrityTokenProvider;
import app.core.JobHandle;
import app.core.MainDispatchers;
import app.core.MathClamp;
import app.core.MessagingStore;
import app.core.NetworkRequestSpec;
import app.core.NetworkRequirement;
import app.core.PeriodicRequest;
import app.core.PeriodicRequestBuilder;
import app.core.AppValues;
import app.core.RequestSpec;
import app.core.StartupInitializers;
import app.core.StepHelper;
import app.core.Strings;
import app.core.SuccessListener;
import app.core.TaskResult;
import app.core.TaskSource;
import app.core.TaskThreads;
import app.core.Telemetry;
import app.core.UniqueWorkEnqueuer;
import app.core.WatcherStatus;
import app.core.WorkConstraints;
import app.core.WorkLogger;
import app.core.WorkScheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide singletons.
 */
public final class GlassfoldApp extends Application {
    /**
     * Coroutine scope built in the constructor from a supervisor job and the immediate main
     * dispatcher; Telemetry, BillingManager and MainActivity's resume task all launch into it.
     */
    public final AppScope scope;

    /**
     * Set as the first step of onCreate, so it is null only before the application has been
     * created.
     */
    public static GlassfoldApp instance;

    /**
     * These service fields stay null until onCreate assigns them; read them through the getters
     * below, which fail loudly instead of returning null.
     */
    public AdsManager ads;
    public ApiClient backend;
    public AppStorage prefs;
    public HttpClient api;
    public BillingManager billing;
    public Telemetry events;
    public EntitlementManager entitlement;
    public EffectCache proEffects;
    public boolean firebaseReady;

    public GlassfoldApp() {
        JobHandle job = StepHelper.supervisorJob();
        DispatcherBase dispatcher = AppDispatchers.DEFAULT;
        scope = Coroutines.scopeOf(Contexts.combine(job, MainDispatchers.INSTANCE.immediate));
    }

    /**
     * Each getter returns its field if set and otherwise throws an uninitialized-property
     * exception naming the field, so a call before onCreate fails at once rather than passing null
     * onward.
     */
    public final AdsManager getAds() {
        AdsManager ads = this.ads;
        if (ads != null) {
            return ads;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ads");
        throw null;
    }
    public final ApiClient getBackend() {
        ApiClient client = this.backend;
        if (client != null) {
            return client;
        }
        Intrinsics.throwUninitializedPropertyAccessException("backend");
        throw null;
    }
    public final BillingManager getBilling() {
        BillingManager manager = this.billing;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billing");
        throw null;
    }
    public final EntitlementManager getEntitlement() {
        EntitlementManager manager = this.entitlement;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("entitlement");
        throw null;
    }
    public final Telemetry getEvents() {
        Telemetry telemetry = this.events;
        if (telemetry != null) {
            return telemetry;
        }
        Intrinsics.throwUninitializedPropertyAccessException("events");
        throw null;
    }
    /** The settings store under the name the report, sync and settings screens use. */
    public final AppStorage getSettings() {
        return getPrefs();
    }

    public final AppStorage getPrefs() {
        AppStorage storage = this.prefs;
        if (storage != null) {
            return storage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }
    /**
     * Another name for getPrefs; it returns the same store and has the same failure before
     * onCreate.
     */
    public final AppStorage appStorage() {
        return getPrefs();
    }

    public final EffectCache getProEffects() {
        EffectCache cache = this.proEffects;
        if (cache != null) {
            return cache;
        }
        Intrinsics.throwUninitializedPropertyAccessException("proEffects");
        throw null;
    }

    @Override public final void onCreate() {
        super.onCreate();
        instance = this;
        // The store is created first because the precision migration below and the backend both
        // read it.
        prefs = new AppStorage(this);
        SharedPreferences preferences = getPrefs().prefs;
        // The "precision" flag is written only once. If any of onboarded, install_id or
        // first_open_at already exists, it is set to true, otherwise false. On a fresh install all
        // three are absent here, because MainActivity writes first_open_at only later, so such
        // installs get false.
        if (!preferences.contains("precision")) {
            boolean existingInstall = preferences.contains("onboarded") || preferences.contains("install_id") || preferences.contains("first_open_at");
            // commit writes synchronously, so the flag is on disk before any later start-up code
            // reads it.
            preferences.edit().putBoolean("precision", existingInstall).commit();
        }
        // The order matters: events needs api, backend needs the entitlement and proEffects, and
        // billing needs backend, entitlement and events.
        api = new HttpClient(2, new AppValues(this, 0));
        events = new Telemetry(this, api, scope, new AppValues(this, 1));
        entitlement = new EntitlementManager(this, new AppValues(this, 2));
        proEffects = new EffectCache(this);
        backend = new ApiClient(this, getPrefs(), api, getEntitlement(), getProEffects());
        billing = new BillingManager(this, scope, getBackend(), getEntitlement(), getEvents());
        ads = new AdsManager(this);
        getBackend().start();
        try {
            // A failure here is caught and dropped so that the remaining start-up steps still run.
            StartupInitializers.INSTANCE.initialize(this);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        try {
            Set entries = AppCheck.ENTRIES;
            // When AppCheck is enabled, a pause that is still active is scheduled again for its
            // stored end time, and a refresh is forced if no watcher is running.
            if (AppCheck.isEnabled(this)) {
                if (AppCheck.getPauseUntil(this) != 0L && AppCheck.isPaused(this)) {
                    int receiverStability = QuickPauseReceiver.STABILITY;
                    AppStatics.scheduleQuickPause(this, AppCheck.getPauseUntil(this));
                }
                int serviceStability = PaymentPauseService.STABILITY;
                if (!WatcherStatus.isRunning(this)) {
                    AppCheck.refresh(this, "start-up, no watcher", true);
                }
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        Object outcome;
        try {
            // If attestation throws, the result becomes a Failure and the cast yields null, which
            // skips the tamper check entirely.
            outcome = IntegrityTokenProvider.attest(this);
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        AttestationResult attestation = (AttestationResult) (outcome instanceof Result.Failure ? null : outcome);
        // Tampered: foreign signing cert outside a Play install, or a debuggable / debugged build.
        if (attestation != null && (!attestation.certOk && !Intrinsics.areEqual(attestation.installer, "com.android.vending") || attestation.debuggable || attestation.debuggerAttached)) {
            // The result is marked invalid in memory and a "tamper" event records the three flags.
            // Because && binds tighter than ||, a bad certificate on a Play Store install with no
            // debug flags does not trigger this.
            getEntitlement().invalidated = true;
            Telemetry telemetry = getEvents();
            Pair[] fields = new Pair[3];
            Boolean certOk = attestation.certOk;
            fields[0] = new Pair("cert_ok", certOk);
            Boolean debuggable = attestation.debuggable;
            fields[1] = new Pair("debuggable", debuggable);
            Boolean debugger = attestation.debuggerAttached;
            fields[2] = new Pair("debugger", debugger);
            telemetry.logEvent("tamper", MapsKt.mapOf(fields));
        }
        int pushStability = PushService.STABILITY;
        NotificationManager promosManager = getSystemService(NotificationManager.class);
        String promosName = getString(R.string.channel_promos);
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. Creating a channel that already
        // exists just updates its name and description, so running this on every start is
        // harmless.
        NotificationChannel promosChannel = new NotificationChannel("promos", promosName, 3);
        promosChannel.setDescription(getString(R.string.channel_promos_desc));
        promosManager.createNotificationChannel(promosChannel);
        NotificationManager statusManager = getSystemService(NotificationManager.class);
        String statusName = getString(R.string.channel_status);
        NotificationChannel statusChannel = new NotificationChannel("status", statusName, 3);
        statusChannel.setDescription(getString(R.string.channel_status_desc));
        statusManager.createNotificationChannel(statusChannel);
        // Firebase set-up runs only when the configured app id literal is not blank.
        if (!Strings.isBlank("YOUR_FIREBASE_APP_ID")) {
            try {
                Checks.checkNotEmpty("YOUR_FIREBASE_APP_ID", "ApplicationId must be set.");
                Checks.checkNotEmpty("YOUR_FIREBASE_API_KEY", "ApiKey must be set.");
                FirebaseConfig options = new FirebaseConfig("YOUR_FIREBASE_APP_ID",
                        "YOUR_FIREBASE_API_KEY", null, null, "YOUR_GCM_SENDER_ID", null, "YOUR_FIREBASE_PROJECT_ID");
                ArrayList apps;
                // The registered apps are copied under the registry lock, and the default app is
                // initialized only if none exists yet.
                synchronized (FirebaseRegistry.LOCK) {
                    Collection collection = FirebaseRegistry.instances.values();
                    apps = new ArrayList<>(collection);
                }
                if (apps.isEmpty()) {
                    FirebaseRegistry.initialize(this, options);
                }
                // The flag is set even when an app was already registered; if the block throws
                // before this line, the flag stays false and fetchFcmToken does nothing.
                this.firebaseReady = true;
                FirebaseAnalytics.getInstance(this);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        TimeUnit repeatIntervalTimeUnit = TimeUnit.HOURS;
        PeriodicRequestBuilder builder = new PeriodicRequestBuilder(HeartbeatWorker.class, 1);
        RequestSpec spec = builder.spec;
        // 24 hours is 86,400,000 ms and 6 hours is 21,600,000 ms. The interval is raised to at
        // least 900,000 ms, and the flex is clamped between 300,000 ms and the interval, so both
        // values pass through unchanged.
        long intervalMillis = repeatIntervalTimeUnit.toMillis(24L);
        long flexMillis = repeatIntervalTimeUnit.toMillis(6L);
        if (intervalMillis < 900000L) {
            WorkLogger.get();
        }
        spec.intervalMillis = intervalMillis < 900000L ? 900000L : intervalMillis;
        if (flexMillis < 300000L) {
            WorkLogger.get();
        }
        if (flexMillis > spec.intervalMillis) {
            WorkLogger.get();
        }
        spec.flexMillis = MathClamp.clamp(flexMillis, 300000L, spec.intervalMillis);
        int requestStability = NetworkRequestSpec.STABILITY;
        LinkedHashSet triggers = new LinkedHashSet<>();
        NetworkRequirement networkType = NetworkRequirement.CONNECTED;
        NetworkRequestSpec networkRequest = new NetworkRequestSpec(null);
        Set triggerSet = CollectionFunctions.toSet(triggers);
        // Requires a connected network and has no content-URI triggers, because the trigger set is
        // empty.
        WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, false, false, true, false, -1L, -1L, triggerSet);
        builder.spec.constraints = constraints;
        PeriodicRequest request = (PeriodicRequest) builder.build();
        WorkScheduler scheduler = WorkScheduler.getInstance(this);
        ExistingWorkMode policy = ExistingWorkMode.KEEP;
        List requests = Collections.singletonList(request);
        // The job is queued as unique work named "heartbeat" with KEEP, so an already-scheduled
        // heartbeat is left in place rather than queued again at each start.
        new UniqueWorkEnqueuer(scheduler, "heartbeat", policy, requests, 0).enqueue();
    }

    // Fetches the FCM registration token once Firebase has been set up.
    public final void fetchFcmToken() {
        // Returns quietly until onCreate has set up Firebase.
        if (!this.firebaseReady) {
            return;
        }
        MessagingStore store = FirebaseMessaging.m;
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseRegistry.getDefault());
        }
        TaskResult task;
        // When messaging.d.A() is true the task fails at once with IllegalStateException;
        // otherwise the token is fetched on messaging's g_3 executor.
        if (messaging.d.A()) {
            task = Contexts.failedTask(new IllegalStateException("API disabled. Please use {@link #register()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest."));
        } else {
            TaskSource source = new TaskSource();
            messaging.g_3.execute(new DispatchRunnable(21, messaging, source));
            task = source.task;
        }
        // Only success is handled: the result goes, on TaskThreads.MAIN, to a function bound to
        // this app, and a failed task calls nothing.
        DispatchFunction onToken = new DispatchFunction(14, this);
        SuccessListener listener = new SuccessListener(5, onToken);
        task.addOnSuccessListener(TaskThreads.MAIN, listener);
    }
}

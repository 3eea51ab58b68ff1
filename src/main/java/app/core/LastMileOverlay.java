package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.melsarex.glassfold.R;
import com.melsarex.glassfold.overlay.GlassfoldService;

import java.util.Arrays;
import java.util.HashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LastMileOverlay implements LastMileListener {
    public Object context;

    public Object handler;

    public Object windowManager;

    public Object view;

    public Object callback;

    public boolean bound;

    // Elapsed-realtime moment until which the coach hint stays on screen
    public static volatile long coachDeadline;

    public LastMileOverlay() {
    }


    public LastMileOverlay(GlassfoldService ctx) {
        this.context = ctx;
        this.handler = new Handler(Looper.getMainLooper());
        // Fields are typed Object and hold different things depending on which constructor or
        // method last set them; the casts below assume this constructor's layout.
        this.windowManager = ctx.getSystemService(WindowManager.class);
        this.callback = new CoachCallback(8, this);
    }

    /**
     * The view reference is cleared even when removeView throws, so the next showCoach builds and
     * adds a fresh view.
     */
    public final void hideCoach() {
        TextView textView = (TextView) this.view;
        if (textView != null) {
            try {
                ((WindowManager) this.windowManager).removeView(textView);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        this.view = null;
    }

    /**
     * Gravity 48 is TOP and 80 is BOTTOM. At density 2.0 the offset is 72 px from the top or 220
     * px from the bottom.
     */
    public final void positionCoach(WindowManager.LayoutParams layoutParams, boolean top) {
        float density = ((GlassfoldService) this.context).getResources().getDisplayMetrics().density;
        layoutParams.gravity = top ? Gravity.TOP : Gravity.BOTTOM;
        layoutParams.y = (int) ((top ? 36 : 110) * density);
    }

    /**
     * Creates the overlay view once and reuses it. Text is updated only when it differs, and the
     * layout is updated only when the top/bottom side changes.
     */
    public final void showCoach(String text, boolean top) {
        WindowManager windowManager = (WindowManager) this.windowManager;
        TextView textView = (TextView) this.view;
        if (textView == null) {
            TextView newView = new TextView((GlassfoldService) this.context);
            float density = newView.getResources().getDisplayMetrics().density;
            newView.setTextColor(Color.WHITE);
            // Unit 2 is scaled pixels, so the size follows the user's font scale.
            newView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
            newView.setLineSpacing(0.0f, 1.15f);
            // At density 2.5 this gives a 45 px corner radius, 45 px side padding and 35 px
            // vertical padding.
            float cornerRadius = 18 * density;
            int horizontalPadding = (int) cornerRadius;
            int verticalPadding = (int) (14 * density);
            newView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(cornerRadius);
            gradientDrawable.setColor(-266596301);
            gradientDrawable.setStroke((int) (2 * density), -7643914);
            newView.setBackground(gradientDrawable);
            newView.setElevation(12 * density);
            // Full width, wrap-content height, accessibility overlay type, flags not-focusable
            // plus not-touchable (8 | 16), translucent format.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
            positionCoach(layoutParams, top);
            layoutParams.horizontalMargin = 0.04f;
            Object result;
            try {
                windowManager.addView(newView, layoutParams);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // On a failed addView the view is not stored, so a later call tries again.
            if (ResultWrapper.exceptionOrNull(result) != null) {
                return;
            }
            this.view = newView;
            textView = newView;
        }
        if (!Intrinsics.areEqual(textView.getText(), text)) {
            textView.setText(text);
        }
        ViewGroup.LayoutParams currentParams = textView.getLayoutParams();
        WindowManager.LayoutParams params = currentParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) currentParams : null;
        // This relies on positionCoach writing exactly 48 for top. Any other gravity value counts
        // as bottom.
        if (params == null || ((params.gravity == Gravity.TOP) == top)) {
            return;
        }
        positionCoach(params, top);
        try {
            windowManager.updateViewLayout(textView, params);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onEvent(OverlayEvent event) {
            EventHub hub = (EventHub) this.callback;
            Handler handler = hub.mainHandler;
            handler.post(new PostedTask(5, this, event, false));
    }



    /**
     * The hint shows only while the deadline is in the future and the overlay is bound. Otherwise
     * it is removed.
     */
    public final void updateCoach() {
            if (coachDeadline > SystemClock.elapsedRealtime() && this.bound) {
                if (AdbController.INSTANCE.isPaired()) {
                    String doneText = ((GlassfoldService) this.context).getString(R.string.coach_done);
                    showCoach(doneText, false);
                    // Zeroing the deadline makes the next update hide the hint.
                    coachDeadline = 0L;
                    ((Handler) this.handler).postDelayed(new CoachRunnable(this, 1), 1800L);
                    return;
                }
                // With wireless debugging already on, the pairing hint goes to the top. Otherwise
                // the enable hint goes to the bottom.
                boolean wifiDebugOn = AdbController.INSTANCE.isWifiDebugEnabled();
                String hintText = ((GlassfoldService) this.context).getString(wifiDebugOn ? R.string.coach_pair : R.string.coach_wd);
                showCoach(hintText, wifiDebugOn);
                return;
            }
            hideCoach();
    }

    public void dispatch(OverlayEvent event) {
        // Here the handler field serves as the listener key.
        EventReceiver listener = (EventReceiver) ((EventHub) this.callback).listenerMap.get((ListenerKey) this.handler);
        if (listener != null) {
            listener.receive(event);
        }
    }

    /**
     * Synchronized so concurrent binds do not race on view, callback and bound.
     */
    public synchronized boolean bind(Context context) {
        if (LmdSupport.isAvailable(context)) {
            try {
                // The connection is built on the application context when one exists, not on the
                // caller's context.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                this.view = new OverlayConnection(11, new OverlayServiceClient(context));
            } catch (NullPointerException e) {
                AdLog.error("Error connecting LMD Overlay service");
                AdsRuntime.INSTANCE.errorReporter.report("LastMileDeliveryOverlay.bindLastMileDeliveryService", e);
            }
            if (((OverlayConnection) this.view) == null) {
                this.bound = false;
                return false;
            } else {
                if (((OverlayCallback) this.callback) == null) {
                    this.callback = new OverlayCallback(16, this);
                }
                this.bound = true;
                return true;
            }
        } else {
            return false;
        }
    }

    public void onShow(AdWebView adWebView, ShowRequest showRequest) {
        String sessionToken = showRequest.sessionToken;
        if (adWebView == null) {
            reportError("adWebview missing", "onLMDShow");
            return;
        }
        // The web view is kept in this field so reportError can send events back through it.
        this.windowManager = adWebView;
        if (this.bound || bind(adWebView.getContext())) {
            FlagKey flag = FlagKeys.LMD_SESSION_TOKEN;
            boolean overlay = (Boolean) EventRecorder.INSTANCE.flags.get(flag);
            if (overlay) {
                // The session token is kept only when the session-token flag is on.
                this.handler = sessionToken;
            }
            if (this.callback == null) {
                this.callback = new OverlayCallback(16, this);
            }
            OverlayConnection connection = (OverlayConnection) this.view;
            if (connection != null) {
                OverlayCallback callback = (OverlayCallback) this.callback;
                OverlayServiceClient lastMileOverlayService = (OverlayServiceClient) connection.service;

                StoreConnection store = lastMileOverlayService.store;
                if (store == null) {
                    OverlayServiceClient.logger.error("error: %s", "Play Store not found.");
                    return;
                } else if (!OverlayServiceClient.checkRequest(callback, "Failed to apply OverlayDisplayShowRequest: missing appId and sessionToken.", Arrays.asList(new String[]{null, sessionToken}))) {
                    return;
                } else {
                    ShowRequestTask task = new ShowRequestTask(lastMileOverlayService, showRequest, callback, 18);
                    store.submit(new StoreCall(6, store, task));
                    return;
                }
            }
        } else {
            reportError("LMDOverlay not bound", "on_play_store_bind");
        }
    }

    /**
     * Always logs. The onError event goes out only when a web view has been recorded.
     */
    public void reportError(String message, String action) {
        AdLog.error(message);
        AdWebView webView = this.windowManager instanceof AdWebView ? (AdWebView) this.windowManager : null;
        if (webView != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("message", message);
            hashMap.put("action", action);
            sendEvent("onError", hashMap);
        }
    }

    public void sendEvent(String event, HashMap<String, String> data) {
        // Event delivery runs on the background executor, not the caller's thread.
        Runnable task = new EventTask(this, event, data, 6);
        AdExecutors.background.execute(task);
    }

    public SessionInfo getSessionInfo() {
        String appId;
        String sessionToken;


        FlagKey flag = FlagKeys.LMD_SESSION_TOKEN;
        // A non-empty session token wins, and appId stays null. At most one of the two is ever
        // set.
        if ((Boolean) EventRecorder.INSTANCE.flags.get(flag) && this.handler instanceof String && !TextUtils.isEmpty((String) this.handler)) {
            sessionToken = (String)this.handler;
            appId = null;
        } else if (this.context instanceof String) {
            sessionToken = null;
            appId = (String)this.context;
        } else {
            this.reportError("Missing session token and/or appId", "onLMDupdate");
            sessionToken = null;
            appId = null;
        }
        return new SessionInfo(appId, sessionToken);
    }
    public LastMileOverlay(Context context, AdTaskExecutor executor, BoundsHolder bounds) {
        this.context = context;
        this.handler = executor;
        this.windowManager = bounds;
        this.view = new OverlayBinding(this, true);
        this.callback = new OverlayBinding(this, false);
    }
}

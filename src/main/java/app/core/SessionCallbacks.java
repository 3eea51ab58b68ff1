/*
 * Adapts the session callback interface onto ten injected listeners: each method forwards to one
 * or two of them, error reports become SessionEvents sent through the event sink, and several
 * callbacks have empty bodies. markSessionEnd and onBackground both lock on the state listener and
 * share its ended flag.
 */
package app.core;

public class SessionCallbacks extends SessionCallbackBase {
    public final AnalyticsListener analytics;
    public final StoreListener store;
    public final PrefsListener prefs;
    public final StateListener state;
    public final EventSink sink;
    public final MetricsListener metrics;
    public final NetworkListener network;
    public final TimerListener timer;
    public final TrackerListener tracker;
    public final EventsListener events;

    public SessionCallbacks(AnalyticsListener analytics, MetricsListener metrics, NetworkListener network, StoreListener store, TimerListener timer, PrefsListener prefs, TrackerListener tracker, StateListener state, EventsListener events, EventSink sink) {
        this.analytics = analytics;
        this.metrics = metrics;
        this.network = network;
        this.store = store;
        this.timer = timer;
        this.prefs = prefs;
        this.tracker = tracker;
        this.state = state;
        this.events = events;
        this.sink = sink;
    }

    @Override
    public final void markSessionEnd() {
        // Locking on state makes the ended check and set atomic against onBackground; the
        // SESSION_END signal is posted only while ended is false, but the SESSION_END phase is
        // posted on every call.
        synchronized (state) {
            if (!state.ended) {
                state.post(SessionSignal.SESSION_END);
                state.ended = true;
            }
            state.post(SessionPhase.SESSION_END);
        }
    }

    @Override
    public final void setUserProperty(String key, String value) {
        prefs.setProperty(key, value);
    }

    @Override
    public final void markOpened() {
        state.post(SessionPhase.OPENED);
    }

    @Override
    public final void pauseTracking() {
        tracker.pause(4);
    }

    @Override
    public final void stopTimer() {
        timer.stop();
    }

    @Override
    public final void reportErrorCode(int code) {
        // A code-only report uses an empty message, a message-only report uses code 0, and both
        // fill the third field with "undefined" before going through sendEvent.
        sendEvent(new SessionEvent(code, "", "undefined", null, null));
    }

    @Override
    public final void startTimer() {
        timer.start();
    }

    @Override
    public final void reportErrorMessage(String message) {
        sendEvent(new SessionEvent(0, message, "undefined", null, null));
    }

    @Override
    public final void flushAll() {
        analytics.flush();
        metrics.flushMetrics();
    }

    @Override
    public final void sendEvent(SessionEvent event) {
        // Every event, including those built by the error reporters, is normalized before it
        // reaches the sink.
        SessionEvent normalized = EventUtils.normalize(8, event);
        sink.send(normalized);
    }

    @Override
    public void onEndSession() {
        // The network listener ends its session before END_SESSION is posted to the events
        // listener.
        network.endSession();
        events.post(SessionPhase.END_SESSION);
    }

    @Override
    public final void onTrimLevel(int level) {
    }

    @Override
    public final void onEventSent(SessionEvent event) {
    }

    @Override
    public void onResume() {
        state.post(SessionPhase.RESUME);
    }

    @Override
    public final void onError(String tag, int code) {
    }

    @Override
    public final void onFinish() {
        tracker.finish();
        events.post(SessionSignal.FINISH);
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onRequest(SessionRequest request) {
    }

    @Override
    public void onStopped() {
    }

    @Override
    public final void onDataReceived(SessionData data, String source) {
    }

    @Override
    public void onBackground() {
        synchronized (state) {
            // Setting ended here means a later markSessionEnd posts only the SESSION_END phase,
            // not the SESSION_END signal.
            state.post(SessionSignal.BACKGROUND);
            state.ended = true;
        }
    }

    @Override
    public void onConfigChange(SessionConfig config) {
    }
}

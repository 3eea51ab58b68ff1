// Stands in for the ads SDK's ad-event listener base.
package app.core;

public abstract class SessionCallbackBase {
    public abstract void markSessionEnd();

    public abstract void setUserProperty(String key, String value);

    public abstract void markOpened();

    public abstract void pauseTracking();

    public abstract void stopTimer();

    public abstract void reportErrorCode(int code);

    public abstract void startTimer();

    public abstract void reportErrorMessage(String message);

    public abstract void flushAll();

    public abstract void sendEvent(SessionEvent event);

    public abstract void onEndSession();

    public abstract void onTrimLevel(int level);

    public abstract void onEventSent(SessionEvent event);

    public abstract void onResume();

    public abstract void onError(String tag, int code);

    public abstract void onFinish();

    public abstract void onReady();

    public abstract void onRequest(SessionRequest request);

    public abstract void onStopped();

    public abstract void onDataReceived(SessionData data, String source);

    public abstract void onBackground();

    public abstract void onConfigChange(SessionConfig config);
}

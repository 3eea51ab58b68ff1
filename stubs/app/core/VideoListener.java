// Stands in for the ads SDK's video player listener.
package app.core;

public interface VideoListener {
    void onReleased();

    void onStarted();

    void onStopped();

    void onError(PlaybackItem item, String errorCode, String errorMessage);

    void onPaused();

    void onCompleted();
}

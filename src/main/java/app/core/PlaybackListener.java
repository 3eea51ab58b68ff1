/*
 * Counts completed playbacks for a session. onCompleted increments the session's stats counter
 * only while the player info reports active, and every other callback does nothing.
 */
package app.core;

public final class PlaybackListener implements VideoListener {
    public final PlayerInfo playerState;
    public final Session session;

    public PlaybackListener(PlayerInfo playerInfo, Session session) {
        this.playerState = playerInfo;
        this.session = session;
    }

    @Override
    public final void onReleased() {
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final void onError(PlaybackItem item, String errorCode, String errorMessage) {
    }

    @Override
    public final void onPaused() {
    }

    @Override
    public final void onCompleted() {
        if (this.playerState.active) {
            Session current = this.session;
            // The session lock is taken before the stats lock, so the counter only changes while
            // both are held.
            synchronized (current.lock) {
                Stats stat = current.stats;
                synchronized (stat.lock) {
                    stat.count++;
                }
            }
            return;
        }
    }
}

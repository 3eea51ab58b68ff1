// Stand-in for Google Mobile Ads' show-request call to the Play Store overlay service, which is not on this machine.
package app.core;

public final class ShowRequestTask implements Runnable {
    private final ShowRequest request;

    public ShowRequestTask(OverlayServiceClient client, ShowRequest request, OverlayCallback callback, int kind) {
        this.request = request;
    }

    @Override
    public void run() {
        AdLog.error("Play Store overlay service unavailable for session " + request.sessionToken);
    }
}

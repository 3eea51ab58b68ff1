// Stand-in for Google Mobile Ads' overlay event receiver.
package app.core;

public interface EventReceiver {
    void receive(OverlayEvent event);
}

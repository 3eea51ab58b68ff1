package app.core;

public interface Listener2 {
	void onEvent(final OverlayEvent event);
}

/*
 * Receives OverlayEvent objects through its single onEvent callback.
 */
package app.core;

public interface LastMileListener {
	void onEvent(final OverlayEvent event);
}

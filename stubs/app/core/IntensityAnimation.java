// Stands in for Compose's animated float State (an infinite transition's value) under the name WaveCanvasDrawer uses.
package app.core;

public interface IntensityAnimation extends IntensityState {
}

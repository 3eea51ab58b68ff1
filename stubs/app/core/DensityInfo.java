// Stands in for Compose's Density.
package app.core;

public interface DensityInfo {
    float density();
}

// Stands in for the ads SDK's settings that can turn measurement off.
package app.core;

public interface AdSettings {
    boolean isMeasurementDisabled();
}

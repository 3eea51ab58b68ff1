package app.core;

/** Gives the id the backend binds this device's entitlement to. */
public interface DeviceIdSource {
    String getDeviceId();
}

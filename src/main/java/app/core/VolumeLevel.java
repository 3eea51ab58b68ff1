/*
 * Reports the music stream volume as current over maximum, and holds a per-instance volume with a
 * default. getVolumeLevel checks an app setting. When it is on, the ratio is kept in static fields
 * shared by all callers and refreshed at most once per configured interval, using a check outside
 * the lock and a recheck inside it. When it is off, AudioManager is queried on every call.
 * getVolume returns the stored volume, or 1 when that value is negative or NaN.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeLevel {
    public static final Object lock;
    public static volatile float cachedVolume;
    public static volatile long lastUpdateTime;
    public boolean enabled;
    public float volume;

    static {
        lock = new Object();
        // -1 marks the cache as empty, which forces the first cached call to query AudioManager.
        cachedVolume = -1f;
    }

    // Music stream volume as a fraction of its maximum; cached for a configured interval when the flag is on.
    public static float getVolumeLevel(final Context context) {
        FlagKey enabledFlag = FlagKeys.volumeEnabled;
        AppSettings appSettings = AppSettings.instance;
        boolean cachingEnabled = (Boolean) appSettings.settings.get(enabledFlag);
        float fallback = 0f;
        if (cachingEnabled) {
            AppRuntime runtime = AppRuntime.instance;
            runtime.clock.getClass();
            long now = System.currentTimeMillis();
            FlagKey cacheFlag = FlagKeys.volumeCacheMs;
            // The interval in milliseconds comes from settings. With 500, a call 300 ms after the
            // last update returns the cached value and a call 600 ms after it refreshes.
            long cacheMs = ((Integer) appSettings.settings.get(cacheFlag)).intValue();
            // This fast path reads the volatile fields without locking.
            if (VolumeLevel.cachedVolume != -1f && now - lastUpdateTime < cacheMs) {
                return VolumeLevel.cachedVolume;
            }
            float cachedValue;
            synchronized (VolumeLevel.lock) {
                runtime.clock.getClass();
                long now2 = System.currentTimeMillis();
                // The recheck under the lock means that, after expiry, only the first thread to
                // enter queries AudioManager; later threads return the value it stored.
                if (VolumeLevel.cachedVolume == -1f || now2 - lastUpdateTime >= cacheMs) {
                    AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                    if (audioManager == null) {
                        // A missing audio service caches 0 with a fresh timestamp, so the service
                        // is not asked again until the interval passes.
                        VolumeLevel.cachedVolume = 0f;
                        lastUpdateTime = now2;
                        return 0f;
                    }
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    // For example, current 7 and maximum 15 give about 0.467. A maximum of 0
                    // yields 0 rather than the NaN or infinity that the float division would give.
                    VolumeLevel.cachedVolume = maxVolume != 0 ? (float) currentVolume / maxVolume : fallback;
                    lastUpdateTime = now2;
                    return VolumeLevel.cachedVolume;
                }
                cachedValue = VolumeLevel.cachedVolume;
            }
            return cachedValue;
        }
        // The uncached path does the same computation on every call and touches no shared state.
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        if (audioManager == null) {
            return 0f;
        }
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (maxVolume == 0) {
            return 0f;
        }
        return (float) streamVolume / maxVolume;
    }

    /**
     * Reads under the instance lock. A negative volume such as -0.5 reads as 1, and so does NaN
     * because NaN >= 0 is false, while 0 and 0.3 are returned unchanged.
     */
    public final float getVolume() {
        synchronized (this) {
            float volume = this.volume;
            if (volume >= 0f) {
                return volume;
            }
            return 1f;
        }
    }
}

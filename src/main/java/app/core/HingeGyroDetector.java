/*
 * Watches the gyroscope for rotation about the device Y axis, which this code treats as the hinge
 * axis. Every sensor event updates a smoothed hinge rate that getHingeRate returns. While
 * detection is enabled and not suppressed, fast and mostly on-axis Y rotation is added up in
 * hingeAccum, and a flick goes to the callback when that sum passes 10 degrees quickly.
 * Registration is lazy: beginHinge, updateWithInput, getHingeRate and setEnabled(true) register
 * the listener, and the first three can also repost the timeout runnable on the handler.
 * unregisterSensor detaches only while detection is disabled.
 */
package app.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.SystemClock;

import com.melsarex.glassfold.overlay.GlassfoldService;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class HingeGyroDetector implements SensorEventListener {
   public float accumulated;
   public float axisA;
   public float axisB;
   /**
    * Receives onFlick with the accumulated angle. If it is null, flicks are dropped.
    */
   public FlickCallback callback;
   public boolean enabled;
   public float gain;
   public long hingeStartTime;
   /**
    * Degrees added up from qualifying Y rotation since hingeTime. It is reset after a flick, after
    * more than 400 ms of non-qualifying samples, and whenever enabled changes.
    */
   public float hingeAccum;
   public long hingeTime;
   public final Handler handler;
   /**
    * Smoothed hinge-axis speed in deg/s. getHingeRate returns it, and unregisterSensor sets it
    * back to 0.
    */
   public float hingeRate;
   public float lastAngle;
   public long lastInputTime;
   public long lastQueryTime;
   public long lastSensorTime;
   /**
    * NaN until the first input after a reset. After that it holds the largest input angle for
    * direction > 0, or the smallest for direction < 0.
    */
   public float peakAngle;
   public final Sensor gyroSensor;
   public boolean registered;
   public final SensorManager sensorManager;
   /**
    * 0 means idle. Otherwise it holds the direction value passed to updateWithInput, or 1 after
    * beginHinge.
    */
   public int state;
   /**
    * While true, onSensorChanged skips flick detection. beginHinge sets it, and only
    * setEnabled(true) clears it.
    */
   public boolean suppressed;
   public final GyroIdleTimeout timeout;
   public float filteredRate;

   public HingeGyroDetector(android.content.ContextWrapper context, Handler handler) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.handler = handler;
      this.sensorManager = context.getSystemService(SensorManager.class);
      SensorManager manager = this.sensorManager;
      Sensor sensor = null;
      if (manager != null) {
         // Without a gyroscope, gyroSensor stays null and registration is skipped.
         sensor = manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
      }

      this.gyroSensor = sensor;
      // NaN marks peakAngle as unset; updateWithInput replaces it with the first angle it
      // receives.
      this.lastAngle = Float.NaN;
      this.peakAngle = Float.NaN;
      // Scales the Y rate in flick detection; a value of 1 leaves the rate unchanged.
      this.gain = 1.0F;
      this.axisB = Float.NaN;
      this.timeout = new GyroIdleTimeout(12, this);
   }

   /**
    * removeCallbacks runs before postDelayed so that only one timeout is pending, restarted at 2.5
    * s.
    */
   public final void beginHinge(float peak, float first, float second) {
      this.state = 1;
      this.suppressed = true;
      this.accumulated = 0.0F;
      this.peakAngle = peak;
      this.axisA = first;
      this.axisB = second;
      long now = SystemClock.uptimeMillis();
      this.lastInputTime = now;
      this.hingeStartTime = now;
      this.registerSensor();
      this.handler.removeCallbacks(this.timeout);
      this.handler.postDelayed(this.timeout, 2500L);
   }

   /**
    * Registers at most once. If registerListener throws, the error is caught and counted as not
    * registered, so a later call tries again.
    */
   public final void registerSensor() {
      if (!this.registered) {
         if (this.gyroSensor != null && this.sensorManager != null) {
            Object result;
            try {
               result = this.sensorManager.registerListener(this, this.gyroSensor, SensorManager.SENSOR_DELAY_GAME, this.handler);
            } catch (Throwable error) {
               result = ResultKt.createFailure(error);
            }

            if (result instanceof Result.Failure) {
               result = false;
            }

            this.registered = (Boolean)result;
         }
      }
   }

   public final float getHingeRate() {
      long now = SystemClock.uptimeMillis();
      // Calls less than 400 ms apart return the cached rate. Frequent polling therefore
      // re-registers and pushes back the 1.5 s timeout at most once per 400 ms.
      if (now - this.lastQueryTime > 400L) {
         this.lastQueryTime = now;
         this.registerSensor();
         this.handler.removeCallbacks(this.timeout);
         this.handler.postDelayed(this.timeout, 1500L);
      }

      return this.hingeRate;
   }

   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   public final void onSensorChanged(SensorEvent event) {
      Intrinsics.checkNotNullParameter(event, "e");
      // rates are converted from rad/s to deg/s
      this.filteredRate = event.values[1] * 57.2958F * 0.4F + this.filteredRate * 0.6F;
      float rate;
      float dt;
      // filteredRate is updated on every event, even while detection is off, as 40% of the new Y
      // rate plus 60% of the old value.
      if (this.enabled && !this.suppressed) {
         long now = SystemClock.uptimeMillis();
         long last = this.lastSensorTime;
         // The first event has no earlier timestamp and adds no time. Gaps are capped at 60 ms, so
         // a stall adds at most 0.06 s of rotation.
         if (last == 0L) {
            dt = 0.0F;
         } else {
            long elapsed = 60L;
            if (now - last <= 60L) {
               elapsed = now - last;
            }

            dt = (float)elapsed / 1000.0F;
         }

         this.lastSensorTime = now;
         rate = event.values[1] * 57.2958F;
         float rateX = event.values[0];
         float rateZ = event.values[2];
         float offAxis = Math.max(Math.abs(rateX), Math.abs(rateZ)) * 57.2958F;
         // A sample qualifies when gain times the Y rate is above 28 deg/s and the larger of |X|
         // and |Z| is below 60% of |Y|, so only mostly pure hinge rotation counts.
         if (this.gain * rate > 28.0F && offAxis < Math.abs(rate) * 0.6F) {
            if (this.hingeAccum == 0.0F) {
               this.hingeTime = now;
            }

            // For example, at 100 deg/s with gain 1 and 20 ms steps, each event adds 2 degrees.
            // The sixth event brings the sum to 12, which is above 10, so it fires because it is
            // still within 500 ms of hingeTime.
            float accum = this.hingeAccum + rate * this.gain * dt;
            this.hingeAccum = accum;
            // A sum that needs 500 ms or more never fires. It keeps growing until a non-qualifying
            // sample arrives more than 400 ms after hingeTime and clears it.
            if (accum > 10.0F && now - this.hingeTime < 500L) {
               this.hingeAccum = 0.0F;
               FlickCallback callback = this.callback;
               if (callback != null) {
                  callback.onFlick(accum);
               }
            }
         } else if (now - this.hingeTime > 400L) {
            this.hingeAccum = 0.0F;
         }
      }

      // Apart from flick detection, hingeRate smooths |Y| in deg/s. A sample counts only when |Y|
      // is above 80% of the larger off-axis rate; otherwise it adds 0.
      float axisRate = Math.abs(event.values[1]) * 57.2958F;
      float otherX = event.values[0];
      float otherZ = event.values[2];
      float offAxisLimit = Math.max(Math.abs(otherX), Math.abs(otherZ)) * 57.2958F * 0.8F;
      if (!(axisRate > offAxisLimit)) {
         axisRate = 0.0F;
      }

      this.hingeRate = this.hingeRate * 0.6F + axisRate * 0.4F;
      // Samples above 20 deg/s are logged; if peakAngle is NaN, the int cast logs it as 0.
      if (axisRate > 20.0F) {
         AppLog.INSTANCE.log("gyro hinge-axis " + (int)axisRate + "°/s est=" + (int)this.peakAngle);
      }
   }

   /**
    * Enabling always resets the detection state, even when detection is already enabled. Disabling
    * unregisters the sensor only when state is 0, so the sensor stays registered while a hinge is
    * in progress.
    */
   public final void setEnabled(boolean enabled) {
      if (enabled) {
         this.suppressed = false;
         this.state = 0;
         this.hingeAccum = 0.0F;
         this.peakAngle = Float.NaN;
         this.lastAngle = 0.0F;
      }

      if (enabled != this.enabled) {
         this.enabled = enabled;
         this.hingeAccum = 0.0F;
         if (enabled) {
            this.registerSensor();
         } else if (this.state == 0) {
            this.unregisterSensor();
         }
      }
   }

   /**
    * Does nothing while the listener is not registered or while detection is enabled.
    */
   public final void unregisterSensor() {
      if (this.registered) {
         if (!this.enabled) {
            this.registered = false;
            this.hingeRate = 0.0F;
            SensorManager manager = this.sensorManager;
            if (manager != null) {
               manager.unregisterListener(this);
            }

            // A non-idle state is cleared only when more than 2 s have passed since the last
            // input.
            if (this.state != 0 && SystemClock.uptimeMillis() - this.lastInputTime > 2000L) {
               this.state = 0;
            }
         }
      }
   }

   /**
    * The direction value decides how peakAngle moves. For direction 1, the angles 30, 45 and 40
    * leave a peak of 45; for -1 the minimum is kept; for 0 the peak stays as it is.
    */
   public final void updateWithInput(float angle, int direction) {
      if (Float.isNaN(this.peakAngle)) {
         this.peakAngle = angle;
      }

      // Only a nonzero direction while idle starts a hinge session, registers the sensor and
      // restarts the 2.5 s timeout. Later calls keep the original state.
      if (this.state == 0 && direction != 0) {
         this.state = direction;
         long now = SystemClock.uptimeMillis();
         this.lastInputTime = now;
         this.hingeStartTime = now;
         this.registerSensor();
         this.handler.removeCallbacks(this.timeout);
         this.handler.postDelayed(this.timeout, 2500L);
      }

      float peak;
      if (direction > 0) {
         peak = Math.max(this.peakAngle, angle);
      } else if (direction < 0) {
         peak = Math.min(this.peakAngle, angle);
      } else {
         peak = this.peakAngle;
      }

      this.peakAngle = peak;
   }
}

/*
 * A set of separate unit checks, covering four pieces. NumberValue.g's number formatting is
 * checked. LastMileOverlay is checked twice: with no token or app id, and when the window manager
 * refuses its view. SessionCallbacks is checked for passing timer calls through. TaskRunner is
 * checked to report a failure through its callback when no backend matches the event's name.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;
import com.melsarex.glassfold.overlay.GlassfoldService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The ads SDK's overlay and session callbacks, the transport's scheduler and the script number value. */
@RunWith(RobolectricTestRunner.class)
public class SdkPiecesTest {
    @Test
    public void largeNumbersKeepTheirSignificantDigits() {
        // Very large and very small values print in exponent form, while the integral 123.0 prints
        // with no trailing ".0".
        assertEquals("1.5e+22", new NumberValue(1.5e22).g());
        assertEquals("1e-7", new NumberValue(1e-7).g());
        assertEquals("123", new NumberValue(123.0).g());
    }

    /** With no session token and no app id, the overlay reports the gap and returns an empty session. */
    @Test
    public void theOverlaySessionInfoWithoutTokenOrAppIdIsEmpty() {
        // The overlay is built from the application with a fresh executor and bounds holder, and
        // is never given a token or app id.
        LastMileOverlay overlay = new LastMileOverlay(RuntimeEnvironment.getApplication(), new AdTaskExecutor(), new BoundsHolder());
        SessionInfo info = overlay.getSessionInfo();
        assertNull(info.appId);
        assertNull(info.sessionToken);
    }

    /** A coach view the window manager refused is not kept, so the next call adds a fresh one. */
    @Test
    public void aCoachViewTheWindowRefusedIsNotKept() {
        LastMileOverlay overlay = new LastMileOverlay(Robolectric.buildService(GlassfoldService.class).get());
        // Every WindowManager method on this proxy throws BadTokenException, including the one
        // showCoach uses to add its view.
        overlay.windowManager = Proxy.newProxyInstance(WindowManager.class.getClassLoader(), new Class<?>[]{WindowManager.class},
                (proxy, method, args) -> {
                    throw new WindowManager.BadTokenException("no window");
                });
        overlay.showCoach("Fold to continue", true);
        assertNull(overlay.view);
    }

    @Test
    public void startTimerStartsTheTimer() {
        List<String> calls = new ArrayList<>();
        TimerListener timer = new TimerListener() {
            @Override public void start() { calls.add("start"); }
            @Override public void stop() { calls.add("stop"); }
        };
        // The timer is the fifth argument and every other argument is null, so only the timer
        // calls are exercised.
        SessionCallbacks callbacks = new SessionCallbacks(null, null, null, null, timer, null, null, null, null, null);
        callbacks.startTimer();
        callbacks.stopTimer();
        assertEquals(List.of("start", "stop"), calls);
    }

    @Test
    public void anEventForAnUnknownBackendFailsItsScheduleCallback() {
        List<Exception> outcomes = new ArrayList<>();
        // With an empty backend map, "cct" matches nothing. The failure arrives as exactly one
        // IllegalArgumentException passed to the callback.
        EventScheduler scheduler = new EventScheduler(Map.of(), null);
        new TaskRunner(scheduler, new EventContext("cct"), outcomes::add, new TransportEvent() {}).run();
        assertEquals(1, outcomes.size());
        assertTrue(outcomes.get(0) instanceof IllegalArgumentException);
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The ads SDK's overlay and session callbacks, the transport's scheduler and the script number value. */
@RunWith(RobolectricTestRunner.class)
public class SdkPiecesTest {
    @Test
    public void largeNumbersKeepTheirSignificantDigits() {
        assertEquals("1.5e+22", new NumberValue(1.5e22).g());
        assertEquals("1e-7", new NumberValue(1e-7).g());
        assertEquals("123", new NumberValue(123.0).g());
    }

    /** With no session token and no app id, the overlay reports the gap and returns an empty session. */
    @Test
    public void theOverlaySessionInfoWithoutTokenOrAppIdIsEmpty() {
        LastMileOverlay overlay = new LastMileOverlay(RuntimeEnvironment.getApplication(), new AdTaskExecutor(), new BoundsHolder());
        SessionInfo info = overlay.getSessionInfo();
        assertNull(info.appId);
        assertNull(info.sessionToken);
    }

    @Test
    public void startTimerStartsTheTimer() {
        List<String> calls = new ArrayList<>();
        TimerListener timer = new TimerListener() {
            @Override public void start() { calls.add("start"); }
            @Override public void stop() { calls.add("stop"); }
        };
        SessionCallbacks callbacks = new SessionCallbacks(null, null, null, null, timer, null, null, null, null, null);
        callbacks.startTimer();
        callbacks.stopTimer();
        assertEquals(List.of("start", "stop"), calls);
    }

    @Test
    public void anEventForAnUnknownBackendFailsItsScheduleCallback() {
        List<Exception> outcomes = new ArrayList<>();
        EventScheduler scheduler = new EventScheduler(Map.of(), null);
        new TaskRunner(scheduler, new EventContext("cct"), outcomes::add, new TransportEvent() {}).run();
        assertEquals(1, outcomes.size());
        assertTrue(outcomes.get(0) instanceof IllegalArgumentException);
    }
}

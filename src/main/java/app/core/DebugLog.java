package app.core;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;

/**
 * The last events the app logged, newest last, for the debug report. Readers and writers hold
 * {@link #lock}.
 */
public final class DebugLog {
    public static final Object lock = new Object();
    public static final ArrayDeque<String> events = new ArrayDeque<>();
    static final int LIMIT = 200;

    private DebugLog() {
    }

    public static void add(String message) {
        String line = new SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT).format(new Date()) + " " + message;
        synchronized (lock) {
            if (events.size() == LIMIT) {
                events.removeFirst();
            }
            events.addLast(line);
        }
    }
}

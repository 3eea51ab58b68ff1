// Stands in for a library's gesture dispatcher: its stream, current tracker and completion.
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public class GestureDispatcher {
    public static final AtomicInteger ACTIVE = new AtomicInteger();

    public StreamRef streamRef;
    public GestureTracker current;
    public boolean completed;
}

// Stand-in for Google Mobile Ads' flag store: with no server-side flags here, each flag has its default.
package app.core;

public final class EventRecorder {
    public static final EventRecorder INSTANCE = new EventRecorder();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(FlagKey key) {
            return key.defaultValue;
        }
    }
}

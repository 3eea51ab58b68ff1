// Stands in for a kotlinx channel pipeline: events go into its channel (DispatchFunction kind 4).
package app.core;

public class Pipeline {
    /** The channel events are sent into, with the priority they were resolved to. */
    public interface Channel {
        void send(Event event, Object priority);
    }

    public final Channel channel;

    public Pipeline(Channel channel) {
        this.channel = channel;
    }
}

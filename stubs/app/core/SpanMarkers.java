// Stands in for a tracing library's marker spans.
package app.core;

public final class SpanMarkers {
    public static final Span DETACHED = new Span("detached", SessionKinds.DEFAULT, null);

    private SpanMarkers() {
    }
}

// Stands in for a parameter type of the ads SDK's ad-event callbacks.
package app.core;

public interface SessionRequest {
}

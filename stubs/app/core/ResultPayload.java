// Stands in for the payload type a library ResultCallback receives.
package app.core;

public interface ResultPayload {
}

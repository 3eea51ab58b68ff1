// Stands in for the update type a library ResultListener receives.
package app.core;

public interface StatusUpdate {
}

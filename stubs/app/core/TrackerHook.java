// Stands in for a library interface Tracker implements; nothing calls a member of it.
package app.core;

public interface TrackerHook {
}

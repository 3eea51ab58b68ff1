// Stands in for an event a kotlinx channel pipeline carries (DispatchFunction kind 4).
package app.core;

public class Event {
}

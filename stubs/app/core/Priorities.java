// Stands in for the send priorities of a kotlinx channel pipeline (DispatchFunction kind 4).
package app.core;

public enum Priorities {
    NORMAL
}

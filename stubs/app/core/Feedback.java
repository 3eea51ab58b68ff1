// Stands in for a pager's scroll feedback.
package app.core;

public interface Feedback {
    void reset();
}

// Stands in for a Compose pager's current page.
package app.core;

public interface PageIndex {
    int current();
}

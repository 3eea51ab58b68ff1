// Stands in for a page position of Compose's pager.
package app.core;

public interface Page {
    Page offsetBy(int steps, boolean forward);
}

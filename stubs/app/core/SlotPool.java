// Stands in for Compose's pool of reusable hit-path entries; NodeGroup only creates it.
package app.core;

public final class SlotPool {
    public SlotPool(int capacity) {
    }
}

// Compose foundation stand-in: ScrollingLogic, which scrolls by a delta and answers how much was taken.
package app.core;

public interface ScrollHandler {
    float scrollBy(ScrollScope scope, float delta);
}

// Compose foundation stand-in: ScrollScope.
package app.core;

public interface ScrollScope {}

// Stands in for Compose navigation's AnimatedContentTransitionScope (what a NavHost transition lambda receives).
package app.core;

public interface TransitionScope {
}

package app.core;

/**
 * Which way the hinge moves while the fold effect plays.
 */
public enum FoldPhase {
    FOLDING,
    UNFOLDING
}

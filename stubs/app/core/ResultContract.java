// Stands in for the ResultContract of a library call (a type only).
package app.core;

public interface ResultContract {}

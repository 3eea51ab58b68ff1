// Stands in for the LaunchOptions of a library call (a type only).
package app.core;

public interface LaunchOptions {}

// Stands in for the BindingOptions of a library call (a type only).
package app.core;

public interface BindingOptions {}

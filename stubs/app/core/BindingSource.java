// Stands in for the BindingSource of a library call (a type only).
package app.core;

public interface BindingSource {}

// Stands in for the BindingTarget of a library call (a type only).
package app.core;

public interface BindingTarget {}

// Stands in for the RegistrationTarget of a library call (a type only).
package app.core;

public interface RegistrationTarget {}

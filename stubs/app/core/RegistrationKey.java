// Stands in for the RegistrationKey of a library call (a type only).
package app.core;

public interface RegistrationKey {}

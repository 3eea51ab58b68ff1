// Stands in for the RegistrationScope of a library call (a type only).
package app.core;

public interface RegistrationScope {}

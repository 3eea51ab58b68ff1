// Compose stand-in: another name for Composer.Empty's type (x77).
package app.core;

public interface EmptySlot {}

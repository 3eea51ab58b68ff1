// Compose stand-in: Alignment.Vertical (see mq).
package app.core;

public interface lq {}

// Compose stand-in: Alignment.Horizontal (see mq).
package app.core;

public interface kq {}

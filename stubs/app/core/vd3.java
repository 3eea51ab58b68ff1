// Compose stand-in: the Applier; the stand-in's composer builds layout nodes itself.
package app.core;

public final class vd3 {}

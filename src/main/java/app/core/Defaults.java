/*
 * Holds one shared float constant, UNIT, equal to 1.0.
 */
package app.core;

public abstract class Defaults {
  public static final float UNIT = 1.0F;
}

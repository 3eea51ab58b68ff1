/*
 * Interface for objects that report whether they are checked.
 */
package app.core;

public interface Checkable {
   boolean isChecked();
}

/*
 * Callback that receives each StatusUpdate through onUpdate.
 */
package app.core;

public interface ResultListener {
  void onUpdate(StatusUpdate ui);
}

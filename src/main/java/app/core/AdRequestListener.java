/*
 * Binder interface with a single load call that takes a wrapper, parameters and a callback.
 */
package app.core;

import android.os.IInterface;

import app.core.e45;
import app.core.l45;
import app.core.l51;

public interface AdRequestListener extends IInterface {
   void load(l51 wrapper, l45 params, e45 callback);
}

// Stands in for Play services' IObjectWrapper.
package app.core;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}

// Stands in for the ads SDK's IAdapterCreator binder interface.
package app.core;

import android.os.IInterface;

public interface AdapterCreator extends IInterface {
}

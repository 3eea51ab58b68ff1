// Stands in for an ads SDK binder interface with a one-way signal.
package app.core;

import android.os.IInterface;

public interface RemoteService extends IInterface {
    void signal();
}

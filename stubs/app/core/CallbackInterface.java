// Stands in for an ads SDK binder interface that delivers a ResultCallback.
package app.core;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
    void dispatch(ResultCallback result);
}

/*
 * Binder-style interface for three callbacks: a status change, an integer error code and a
 * payload.
 */
package app.core;

import android.os.IInterface;

import app.core.dm4;
import app.core.tr5;

public interface Callback extends IInterface {
    void onStatusChanged(dm4 progress);

    void onErrorCode(int code);

    void onPayload(tr5 bytes);
}

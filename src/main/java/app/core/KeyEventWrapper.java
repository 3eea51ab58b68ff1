/*
 * Value wrapper around an Android KeyEvent whose equality, hash and text all come from the wrapped
 * event, so two wrappers are equal exactly when their events are equal.
 */
package app.core;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventWrapper {

    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyEventWrapper) {
            return Intrinsics.areEqual(nativeKeyEvent, ((KeyEventWrapper) other).nativeKeyEvent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null event; a null one throws here.
        return nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ")";
    }
}

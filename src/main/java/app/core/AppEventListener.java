/*
 * Handles event maps for an rl5 that is held only through a weak reference, so once that owner has
 * been collected each call does nothing. For kind 0 it acts only on events named "_ac", and for
 * every other kind it acts on any event. Acting means calling C.J(). Then, when the boolean flag
 * under np4.Wb is on, it calls D.K(), and also D.T0() if the map has a non-empty "sccg".
 */
package app.core;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.core.cu4;
import app.core.fp4;
import app.core.mk5;
import app.core.np4;
import app.core.rl5;
import app.core.xk4;

public final class AppEventListener implements cu4 {
    public final int kind;
    public final WeakReference ownerRef;

    public AppEventListener(rl5 app, int kind) {
        this.kind = kind;
        // Both branches store the same weak reference, so kind only matters later, in e.
        switch (kind) {
            case 1:
                ownerRef = new WeakReference(app);
                return;
            default:
                ownerRef = new WeakReference(app);
                return;
        }
    }

    @Override
    public final void e(Object context, Map data) {
        switch (kind) {
            case 0:
                rl5 appInstance = (rl5) ownerRef.get();
                if (appInstance != null) {
                    mk5 log = appInstance.D;
                    // A missing eventName comes back as null and does not match, so the event is
                    // ignored.
                    if ("_ac".equals((String) data.get("eventName"))) {
                        appInstance.C.J();
                        fp4 key = np4.Wb;
                        if (((Boolean) xk4.e.c.a(key)).booleanValue()) {
                            log.K();
                            if (!TextUtils.isEmpty((CharSequence) data.get("sccg"))) {
                                log.T0();
                            }
                        }
                    }
                }
                return;
            // Runs the same steps as kind 0 but without the event-name check.
            default:
                rl5 appInstance2 = (rl5) ownerRef.get();
                if (appInstance2 != null) {
                    mk5 log2 = appInstance2.D;
                    appInstance2.C.J();
                    fp4 key2 = np4.Wb;
                    if (((Boolean) xk4.e.c.a(key2)).booleanValue()) {
                        log2.K();
                        if (!TextUtils.isEmpty((CharSequence) data.get("sccg"))) {
                            log2.T0();
                        }
                    }
                }
                return;
        }
    }
}

/*
 * Implements Task for an hv1 host, where a() dispatches on the actionId fixed at construction.
 * Most ids either ask the host to open a named route through hv1.a or call host.b(). Id 28 instead
 * updates the enabled state of the host's jn callback from the host's back stack. Any other id
 * builds and returns a new qv1.
 */
package app.core;

import android.content.Context;


import java.util.Iterator;

import app.core.cv1;
import app.core.ej;
import app.core.fw1;
import kotlin.Unit;
import app.core.hv1;
import app.core.iu1;
import app.core.jn;
import app.core.qv1;
import app.core.wx0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationAction implements Task {
    public final int actionId;
    public final hv1 host;

    public NavigationAction(hv1 host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final Object a() {
        int id = this.actionId;
        Object unit = Unit.INSTANCE;
        hv1 host = this.host;

        // Ids are positional, so renumbering changes every place that creates an action. Several
        // ids share a route: 0, 5, 20 and 25 go to "payapps", 11 and 18 to "setup", 13 and 19 to
        // "precision". Ids 2–4, 6–10, 14, 23, 24, 26 and 27 call host.b() instead of naming a
        // route. Every id from 0 to 28 returns Unit.INSTANCE.
        switch (id) {
            case 0:
                hv1.a(host, "payapps");
                return unit;
            case 1:
                hv1.a(host, "paysetup");
                return unit;
            case 2:
                host.b();
                return unit;
            case 3:
                host.b();
                return unit;
            case 4:
                host.b();
                return unit;
            case 5:
                hv1.a(host, "payapps");
                return unit;
            case 6:
                host.b();
                return unit;
            case 7:
                host.b();
                return unit;
            case 8:
                host.b();
                return unit;
            case 9:
                host.b();
                return unit;
            case 10:
                host.b();
                return unit;
            case 11:
                hv1.a(host, "setup");
                return unit;
            case 12:
                hv1.a(host, "settings");
                return unit;
            case 13:
                hv1.a(host, "precision");
                return unit;
            case 14:
                host.b();
                return unit;
            case 15:
                hv1.a(host, "apps");
                return unit;
            case 16:
                hv1.a(host, "about");
                return unit;
            case 17:
                hv1.a(host, "diag");
                return unit;
            case 18:
                hv1.a(host, "setup");
                return unit;
            case 19:
                hv1.a(host, "precision");
                return unit;
            case 20:
                hv1.a(host, "payapps");
                return unit;
            case 21:
                hv1.a(host, "wallpaper");
                return unit;
            case 22:
                hv1.a(host, "banking");
                return unit;
            case 23:
                host.b();
                return unit;
            case 24:
                host.b();
                return unit;
            case 25:
                hv1.a(host, "payapps");
                return unit;
            case 26:
                host.b();
                return unit;
            case 27:
                host.b();
                return unit;
            case 28:
                // Id 28 enables host.f only when host.g_3 is set and the back stack has more than
                // one entry whose destination is not a cv1. In every other case it passes false.
                jn backCallback = host.f;
                boolean callbackEnabled = host.g_3;
                boolean enabled = false;
                if (callbackEnabled) {
                    ej backStack = host.b.f;
                    int count = 0;

                    // counts back stack entries whose destination is not a graph
                    boolean isEmpty = backStack != null && backStack.isEmpty();
                    // With an empty stack the loop is skipped, count stays 0, and the callback
                    // receives false.
                    if (!isEmpty) {
                        Iterator entries = backStack.iterator();
                        count = 0;
                        while (entries.hasNext()) {
                            iu1 entry = (iu1) entries.next();
                            boolean notGraph = !(entry.w instanceof cv1);
                            if (notGraph) {
                                count++;
                                // count can only go negative after int overflow; this check throws
                                // instead of letting the count wrap around.
                                if (count < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                    }
                    // For example, entries [graph, A, B] give count 2, so enabled is true, while
                    // [graph, A] give 1, so enabled is false.
                    boolean moreThanOne = count > 1;
                    enabled = moreThanOne;
                }
                // e is called on every id-28 run, even with false, so a callback enabled earlier
                // is turned off again when the condition no longer holds.
                backCallback.e(enabled);
                return unit;
            default:
                // Any id outside 0–28 builds a new qv1 and returns it instead of Unit.INSTANCE.
                Context context = host.a;
                fw1 navigatorProvider = host.b.s;
                // Throws if the host's context or navigator provider is null, before the qv1 is
                // built.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
                return new qv1();
        }
    }
}

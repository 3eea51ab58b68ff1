package app.core;

import android.content.Context;

import com.melsarex.glassfold.MainActivity;

import java.util.Iterator;

import app.core.cv1;
import app.core.ej;
import app.core.fw1;
import app.core.he3;
import app.core.hv1;
import app.core.iu1;
import app.core.jn;
import app.core.qv1;
import app.core.wx0;
import app.core.ya1;

/**
 * One instance per action; actionId selects what a() does on the shared host.
 */
public final class NavigationAction implements Task {
    public final int actionId;
    public final hv1 host;

    public NavigationAction(hv1 host, int i) {
        this.actionId = i;
        this.host = host;
    }

    @Override
    public final Object a() {
        int inner_id = this.actionId;
        Object unit_sentinel = he3.a;
        hv1 core_host = this.host;

        // Ids are positional, so renumbering changes every place that creates an action. Several
        // ids share a route: 0, 5, 20 and 25 go to "payapps", 11 and 18 to "setup", 13 and 19 to
        // "precision". Ids 2–4, 6–10, 14, 23, 24, 26 and 27 call host.b() instead of naming a
        // route. Every id from 0 to 28 returns he3.a.
        switch (inner_id) {
            case 0:
                int spin_delay = MainActivity.STABLE;
                hv1.a(core_host, "payapps");
                return unit_sentinel;
            case 1:
                int spin_delay2 = MainActivity.STABLE;
                hv1.a(core_host, "paysetup");
                return unit_sentinel;
            case 2:
                int spin_count = MainActivity.STABLE;
                core_host.b();
                return unit_sentinel;
            case 3:
                int spin_count2 = MainActivity.STABLE;
                core_host.b();
                return unit_sentinel;
            case 4:
                int spin_count3 = MainActivity.STABLE;
                core_host.b();
                return unit_sentinel;
            case 5:
                int spin_count4 = MainActivity.STABLE;
                hv1.a(core_host, "payapps");
                return unit_sentinel;
            case 6:
                int spin_count5 = MainActivity.STABLE;
                core_host.b();
                return unit_sentinel;
            case 7:
                int spin_count6 = MainActivity.STABLE;
                core_host.b();
                return unit_sentinel;
            case 8:
                int spin_count7 = MainActivity.STABLE;
                core_host.b();
                return unit_sentinel;
            case 9:
                int spin_count8 = MainActivity.STABLE;
                core_host.b();
                return unit_sentinel;
            case 10:
                int spin_count9 = MainActivity.STABLE;
                core_host.b();
                return unit_sentinel;
            case 11:
                int spin_count10 = MainActivity.STABLE;
                hv1.a(core_host, "setup");
                return unit_sentinel;
            case 12:
                int spin_count11 = MainActivity.STABLE;
                hv1.a(core_host, "settings");
                return unit_sentinel;
            case 13:
                int spin_count12 = MainActivity.STABLE;
                hv1.a(core_host, "precision");
                return unit_sentinel;
            case 14:
                int spin_count13 = MainActivity.STABLE;
                core_host.b();
                return unit_sentinel;
            case 15:
                int spin_count14 = MainActivity.STABLE;
                hv1.a(core_host, "apps");
                return unit_sentinel;
            case 16:
                int spin_count15 = MainActivity.STABLE;
                hv1.a(core_host, "about");
                return unit_sentinel;
            case 17:
                int spin_count16 = MainActivity.STABLE;
                hv1.a(core_host, "diag");
                return unit_sentinel;
            case 18:
                int spin_count17 = MainActivity.STABLE;
                hv1.a(core_host, "setup");
                return unit_sentinel;
            case 19:
                int spin_count18 = MainActivity.STABLE;
                hv1.a(core_host, "precision");
                return unit_sentinel;
            case 20:
                int spin_count19 = MainActivity.STABLE;
                hv1.a(core_host, "payapps");
                return unit_sentinel;
            case 21:
                int spin_count20 = MainActivity.STABLE;
                hv1.a(core_host, "wallpaper");
                return unit_sentinel;
            case 22:
                int spin_count21 = MainActivity.STABLE;
                hv1.a(core_host, "banking");
                return unit_sentinel;
            case 23:
                int spin_count22 = MainActivity.STABLE;
                core_host.b();
                return unit_sentinel;
            case 24:
                int spin_count23 = MainActivity.STABLE;
                core_host.b();
                return unit_sentinel;
            case 25:
                int spin_count24 = MainActivity.STABLE;
                hv1.a(core_host, "payapps");
                return unit_sentinel;
            case 26:
                int spin_count25 = MainActivity.STABLE;
                core_host.b();
                return unit_sentinel;
            case 27:
                int spin_count26 = MainActivity.STABLE;
                core_host.b();
                return unit_sentinel;
            case 28:
                jn active_val = core_host.f;
                // When the host is not prepared (g_3 false), f.e always receives false.
                boolean is_prepared = core_host.g_3;
                boolean result_flag = false;
                if (is_prepared) {
                    ej back_stack = core_host.b.f;
                    int count = 0;

                    // counts back stack entries whose destination is not a graph
                    boolean is_empty = back_stack != null && back_stack.isEmpty();
                    // An empty back stack skips counting and leaves count at zero.
                    if (!is_empty) {
                        Iterator entry_it = back_stack.iterator();
                        count = 0;
                        while (entry_it.hasNext()) {
                            iu1 entry = (iu1) entry_it.next();
                            boolean is_valid = !(entry.w instanceof cv1);
                            if (is_valid) {
                                count++;
                                // count wraps negative only after Integer.MAX_VALUE increments;
                                // this turns that wrap into an exception.
                                if (count < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                    }
                    // True only with at least two non-graph entries, for example two screens above
                    // the graph entry.
                    boolean check_more = count > 1;
                    result_flag = check_more;
                }
                active_val.e(result_flag);
                return unit_sentinel;
            default:
                // Any id outside 0–28 builds a new qv1 and returns it instead of he3.a.
                Context host_context = core_host.a;
                fw1 nav_provider = core_host.b.s;
                ya1.o(host_context, "context");
                ya1.o(nav_provider, "navigatorProvider");
                return new qv1();
        }
    }
}

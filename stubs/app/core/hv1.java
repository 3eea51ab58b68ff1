// Compose stand-in: NavHostController (obfuscated name): a back stack of route strings; the host shows the top route's screen.
package app.core;

import android.content.Context;

public class hv1 {
    /** The back stack and the navigator provider. */
    public static final class Impl {
        public final ej f = new ej();
        public final fw1 s = new fw1();
    }

    public final Context a;
    public final Impl b = new Impl();
    /** The back callback, enabled while there is a screen to go back to. */
    public final jn f = new jn();
    public boolean g_3 = true;
    /** The route on top, read by the host so that navigation recomposes it. */
    final MutableState current = new MutableState(null);

    public hv1(Context context) {
        this.a = context;
    }

    /** navigate(route) */
    public static void a(hv1 controller, String route) {
        controller.navigate(route);
    }

    public final void navigate(String route) {
        b.f.add(new iu1(route));
        changed();
    }

    /** navigate(route) { popUpTo(current) { inclusive = true } }: the route replaces the whole back stack. */
    public final void navigateClearing(String route) {
        b.f.clear();
        navigate(route);
    }

    /** popBackStack(): drops the top route unless it is the last one. */
    public final boolean b() {
        return popBackStack();
    }

    public final boolean popBackStack() {
        if (b.f.size() <= 1) return false;
        b.f.remove(b.f.size() - 1);
        changed();
        return true;
    }

    public final boolean navigateUp() {
        return popBackStack();
    }

    /** The top entry, or null before the host set the start route. */
    public final iu1 getCurrentBackStackEntry() {
        return b.f.isEmpty() ? null : (iu1) b.f.get(b.f.size() - 1);
    }

    final void start(String route) {
        if (b.f.isEmpty()) {
            b.f.add(new iu1(route));
            changed();
        }
    }

    private void changed() {
        f.e(g_3 && b.f.size() > 1);
        iu1 top = getCurrentBackStackEntry();
        current.setValue(top == null ? null : top.route);
    }
}

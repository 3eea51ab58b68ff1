// Compose stand-in: NavGraphBuilder: the routes a NavHost knows; a route may hold {name} arguments.
package app.core;

import java.util.ArrayList;

public final class NavGraphBuilder {
    static final class Destination {
        final String pattern;
        final Object content;

        Destination(String pattern, Object content) {
            this.pattern = pattern;
            this.content = content;
        }

        /** Matches route against the pattern segment by segment, taking {name} segments into entry's arguments. */
        boolean matches(iu1 entry) {
            String[] want = pattern.split("/", -1);
            String[] got = entry.route.split("/", -1);
            if (want.length != got.length) return false;
            for (int i = 0; i < want.length; i++) {
                boolean arg = want[i].startsWith("{") && want[i].endsWith("}");
                if (!arg && !want[i].equals(got[i])) return false;
            }
            for (int i = 0; i < want.length; i++) {
                if (want[i].startsWith("{") && want[i].endsWith("}")) {
                    entry.arguments.putString(want[i].substring(1, want[i].length() - 1), got[i]);
                }
            }
            return true;
        }
    }

    final ArrayList<Destination> destinations = new ArrayList<>();

    /** composable(route) { entry -> ... }: content is called with (entry, composer, changed). */
    public void composable(String route, Object content) {
        destinations.add(new Destination(route, content));
    }
}

// Compose stand-in: NavHost: shows the screen of the controller's top route (transitions are instant).
package app.core;

public final class NavHosts {
    private NavHosts() {}

    /**
     * Modifier, content alignment and all four transitions are ignored here; Compose's NavHost
     * animates route changes.
     */
    public static void navHost(hv1 controller, String startRoute, Object modifier, Object contentAlignment,
                               Object enterTransition, Object exitTransition, Object popEnterTransition,
                               Object popExitTransition, Object builder, Object composer, int changed) {
        Composer c = (Composer) composer;
        NavGraphBuilder graph = new NavGraphBuilder();
        Fn.call1(builder, graph);
        controller.start(startRoute);
        Object route = controller.current.getValue();
        iu1 entry = controller.getCurrentBackStackEntry();
        c.host.backController = controller;
        c.startGroup(-1, route);
        for (NavGraphBuilder.Destination d : graph.destinations) {
            if (entry != null && d.matches(entry)) {
                Fn.call3(d.content, entry, c, 0);
                break;
            }
        }
        c.endGroup();
    }
}

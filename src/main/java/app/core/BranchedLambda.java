package app.core;

import com.melsarex.glassfold.MainActivity;
import kotlin.jvm.functions.Function1;

/**
 * Kind 19: MainActivity's route table, the NavHost builder (route to screen). The other routes the
 * code names ("settings", "apps", "about", "diag", "wallpaper", "payapps", "paysetup",
 * "paywall/{placement}") join it as their screens come into the build, with
 * NavigationAction(controller, id) as the screens' callbacks.
 */
public final class BranchedLambda implements UnaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public BranchedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 19: {
                MainActivity activity = (MainActivity) this.first;
                AppNavController controller = (AppNavController) this.second;
                NavGraphBuilder graph = (NavGraphBuilder) arg;
                graph.composable("welcome", screen((entry, composer) -> StartScreens.welcome(activity, controller, composer)));
                graph.composable("home", screen((entry, composer) -> StartScreens.home(activity, controller, composer)));
                graph.composable("paywall/{placement}", screen((entry, composer) -> PaywallScreen.show(activity, activity.state, controller, entry.getArgument("placement"), composer)));
                graph.composable("effect/{id}", screen((entry, composer) -> {
                    EffectInfo effect = PaletteRegistry.findById(entry.getArgument("id"));
                    if (effect != null) {
                        wx0 onBack = () -> new NavigationAction(controller, 2).a();
                        xx0 onPaywall = placement -> {
                            controller.navigate("paywall/" + placement);
                            return kotlin.Unit.INSTANCE;
                        };
                        EffectScreens.EffectSheet(activity.state, effect, onBack, onPaywall, composer, 0);
                    }
                }));
                graph.composable("setup", screen((entry, composer) -> EffectScreens.SetupScreen(activity.state, new NavigationAction(controller, 3), composer, 0)));
                graph.composable("precision", screen((entry, composer) -> StartScreens.precision(activity, new NavigationAction(controller, 6), composer)));
                graph.composable("banking", screen((entry, composer) -> StartScreens.banking(activity, controller, () -> new NavigationAction(controller, 2).a(), composer)));
                graph.composable("payapps", screen((entry, composer) -> StartScreens.payApps(activity, () -> new NavigationAction(controller, 2).a(), composer)));
                graph.composable("paysetup", screen((entry, composer) -> StartScreens.paySetup(activity, () -> new NavigationAction(controller, 2).a(), composer)));
                graph.composable("wallpaper", screen((entry, composer) -> GlassfoldHelpers.wallpaperScreen(activity.state,
                        placement -> {
                            controller.navigate("paywall/" + placement);
                            return kotlin.Unit.INSTANCE;
                        },
                        () -> {
                            controller.popBackStack();
                            return kotlin.Unit.INSTANCE;
                        }, composer, 0)));
                graph.composable("settings", screen((entry, composer) -> SettingsScreens.settingsScreen(activity.state,
                        new NavigationAction(controller, 14), new NavigationAction(controller, 11), new NavigationAction(controller, 16),
                        new NavigationAction(controller, 17), (Function1) placement -> {
                            hv1.a(controller, "paywall/" + placement);
                            return kotlin.Unit.INSTANCE;
                        }, new NavigationAction(controller, 15), new NavigationAction(controller, 13),
                        new NavigationAction(controller, 14), new NavigationAction(controller, 21), new NavigationAction(controller, 22),
                        composer, 0)));
                graph.composable("about", screen((entry, composer) -> SettingsScreens.aboutScreen(new NavigationAction(controller, 14), composer, 0)));
                graph.composable("diag", screen((entry, composer) -> SettingsScreens.diagnosticsScreen(activity.state,
                        new NavigationAction(controller, 14), composer, 0)));
                graph.composable("apps", screen((entry, composer) -> SettingsScreens.skipAppsScreen(activity.state,
                        new NavigationAction(controller, 14), composer, 0)));
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                // The effect sheet's fold slider: the value folds the preview and pins it there.
                ((HapticStrength) this.first).set(((Number) arg).floatValue());
                ((kt1) this.second).setValue(((Number) arg).floatValue());
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("BranchedLambda kind " + kind);
        }
    }

    private interface Screen {
        void show(iu1 entry, Composer composer);
    }

    /** composable(route) { entry -> ... }: the content the NavHost calls with (entry, composer, changed). */
    private static kotlin.jvm.functions.Function3<Object, Object, Object, Object> screen(Screen screen) {
        return (entry, composer, changed) -> {
            screen.show((iu1) entry, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        };
    }
}

package app.core;

/** Recomposes SettingsScreens.settingsScreen with the same arguments. */
public final class SettingsRestarter implements Func2 {
    private final AppState state;
    private final Task task;
    private final Task task2;
    private final Task task3;
    private final Task task4;
    private final Function1 onPaywall;
    private final Task task5;
    private final Task task6;
    private final Task task7;
    private final Task task8;
    private final Task task9;
    private final int changed;

    public SettingsRestarter(AppState state, Task task, Task task2, Task task3, Task task4, Function1 onPaywall, Task task5,
            Task task6, Task task7, Task task8, Task task9, int changed) {
        this.state = state;
        this.task = task;
        this.task2 = task2;
        this.task3 = task3;
        this.task4 = task4;
        this.onPaywall = onPaywall;
        this.task5 = task5;
        this.task6 = task6;
        this.task7 = task7;
        this.task8 = task8;
        this.task9 = task9;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SettingsScreens.settingsScreen(state, task, task2, task3, task4, onPaywall, task5, task6, task7, task8, task9,
                (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

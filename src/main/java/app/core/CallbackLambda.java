package app.core;

import com.melsarex.glassfold.R;

/**
 * Composable lambdas over a task: kind 3 restarts the about screen (the task is its onBack), kind
 * 4 is the redeem dialog's cancel button, which runs the task.
 */
public final class CallbackLambda implements Func2 {
    private final Task task;
    private final int changed;
    private final int kind;

    public CallbackLambda(Task task, int changed, int kind) {
        this.task = task;
        this.changed = changed;
        this.kind = kind;
    }

    public CallbackLambda(int kind, Task task) {
        this(task, 0, kind);
    }

    @Override
    public Object invoke(Object obj, Object force) {
        Composer composer = (Composer) obj;
        if (kind == 4) {
            StepHelper.textButton(StringResources.get(R.string.cancel, composer), null, task, composer, 0, 2);
        } else {
            SettingsScreens.aboutScreen(task, composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}

// Stands in for androidx.activity's ComponentActivity: a lifecycle-bound coroutine scope, view-tree owner tags and back through the shown NavHost.
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class ComposeActivityBase extends Activity {
    /** lifecycleScope: cancelled when the activity is destroyed. */
    public final CoroutineScope lifecycleScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(lifecycleScope, null);
        super.onDestroy();
    }

    /** Back pops the shown NavHost's route; with none to pop the activity finishes. */
    @Override
    public void onBackPressed() {
        View content = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (content instanceof ComposeHostView && ((ComposeHostView) content).handleBack()) return;
        super.onBackPressed();
    }

    /** The view-tree tag with the given id on the view or its nearest parent that has one. */
    public static Object findTag(View view, int id) {
        View v = view;
        while (v != null) {
            Object tag = v.getTag(id);
            if (tag != null) return tag;
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}

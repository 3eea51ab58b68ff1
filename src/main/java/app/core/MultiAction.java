/*
 * Copies the report State's current value to the system clipboard as plain text labelled
 * "Glassfold report" each time it is invoked.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Kind 24: copies the diagnostics report to the clipboard. */
public final class MultiAction implements Task {
    private final int kind;
    private final Context context;
    private final State report;

    public MultiAction(int kind, Context context, State report) {
        this.kind = kind;
        this.context = context;
        this.report = report;
    }

    @Override
    public Object invoke() {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        // The report is read at call time, so the latest text is copied; the cast needs the State
        // to hold a String.
        clipboard.setPrimaryClip(ClipData.newPlainText("Glassfold report", (String) report.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}

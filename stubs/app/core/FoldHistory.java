// Stands in for a DataStore cleanup that keeps only today's date per key (DispatchFunction kind 15).
package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FoldHistory {
    public static final PrefKey COUNT_KEY = new PrefKey("count");

    public String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}

// Stands in for androidx.navigation's saved controller state.
package app.core;

import android.os.Bundle;
import java.util.LinkedHashMap;

public final class NavStateStore {
    public Bundle navigatorState;
    public Bundle[] backStack;
    public final LinkedHashMap<Integer, String> backStackMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, EntryDeque> backStackStates = new LinkedHashMap<>();
}

// Stands in for an obfuscated library owner of background-colour listeners: e is the last colour, b the listeners.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class j33 {
    public int e;
    public final List<ee2> b = new ArrayList<>();
}

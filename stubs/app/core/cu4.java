// Stands in for the ads SDK's gmsg handler interface (obfuscated name).
package app.core;

import java.util.Map;

public interface cu4 {
    void e(Object context, Map data);
}

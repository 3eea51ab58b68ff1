// Stands in for the ads SDK's NativeMediationAdRequest options.
package app.core;

import java.util.Set;

public interface OptionsSource {
    int getLimit();

    boolean isStrict();

    boolean isEnabled();

    Set getKeys();
}

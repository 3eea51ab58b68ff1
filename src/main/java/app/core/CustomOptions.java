/*
 * Options holder whose constructor sorts raw option strings into boolean flags and plain entries;
 * the getters return the key set, enabled flag, limit and strict flag as passed in.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CustomOptions implements OptionsSource {
    public final Set keys;
    public final boolean enabled;
    public final int limit;
    public final RequestPolicy policy;
    public final boolean strict;
    public final ArrayList entries;
    public final HashMap flags;

    public CustomOptions(HashSet keys, boolean enabled, int limit, RequestPolicy policy, List list, boolean strict) {
        ArrayList entries = new ArrayList();
        this.entries = entries;
        HashMap flags = new HashMap();
        this.flags = flags;
        this.keys = keys;
        this.enabled = enabled;
        this.limit = limit;
        this.policy = policy;
        this.strict = strict;
        // A null list leaves entries and flags empty.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String option = (String) it.next();
                // Options of the form "custom:<key>:<true|false>" become flags, everything else is kept as is.
                if (option.startsWith("custom:")) {
                    // Limit 3 keeps colons in the value: "custom:a:b:c" yields value "b:c", which
                    // matches neither literal and is dropped; "custom:dark:true" stores dark=TRUE,
                    // and a later option for the same key overwrites it.
                    String[] parts = option.split(":", 3);
                    // A custom option without two colons, such as "custom:x", is dropped rather
                    // than kept as an entry; value matching is case-sensitive, so "TRUE" is
                    // ignored.
                    if (parts.length == 3) {
                        String value = parts[2];
                        if ("true".equals(value)) {
                            flags.put(parts[1], Boolean.TRUE);
                        } else if ("false".equals(value)) {
                            flags.put(parts[1], Boolean.FALSE);
                        }
                    }
                } else {
                    entries.add(option);
                }
            }
        }
    }

    @Override
    public final int getLimit() {
        return limit;
    }

    @Override
    public final boolean isStrict() {
        return strict;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final Set getKeys() {
        return keys;
    }
}

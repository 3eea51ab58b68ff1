// Stands in for kotlin.enums.EnumEntries (an enum's entries as a list) under an obfuscated name.
package app.core;

import java.util.AbstractList;

public final class pn0 extends AbstractList {
    private final Object[] entries;

    public pn0(Object[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}

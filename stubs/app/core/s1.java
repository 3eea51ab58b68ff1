// Stands in for kotlin.collections.AbstractList (obfuscated name).
package app.core;

import java.util.AbstractList;

public abstract class s1 extends AbstractList {
    protected s1(int kind) {
    }
}

/*
 * A Collection that can also report the set of keys behind it.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public interface KeyedCollection extends Collection {
    Set getKeys();
}

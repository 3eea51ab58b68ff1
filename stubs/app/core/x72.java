// Stands in for kotlinx.collections.immutable's PersistentList.Builder (obfuscated name).
package app.core;

import java.util.Collection;

public interface x72 {
    boolean addAll(Collection elements);

    AbstractPersistentList e();
}

// Compose stand-in: LazyListScope: the items of a LazyColumn.
package app.core;

import java.util.ArrayList;

public final class LazyListScope {
    static final class Item {
        final Object key;
        final Object content;

        Item(Object key, Object content) {
            this.key = key;
            this.content = content;
        }
    }

    final ArrayList<Item> items = new ArrayList<>();

    LazyListScope() {}

    /** item(key) { ... }: content is called with (scope, composer, changed). */
    public void item(Object key, Object content) {
        items.add(new Item(key, content));
    }

    /** items(count, key) { index -> ... }: content is called with (scope, index, composer, changed). */
    public void items(int count, Object key, Object content) {
        for (int i = 0; i < count; i++) {
            final int index = i;
            Object k = key == null ? null : Fn.call1(key, index);
            items.add(new Item(k, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>)
                    (scope, composer, changed) -> Fn.call4(content, scope, index, composer, changed)));
        }
    }
}

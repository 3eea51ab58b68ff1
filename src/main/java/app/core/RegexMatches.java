/*
 * A read-only collection that works in one of two modes chosen by kind. Kind 0 presents the groups
 * of a regex match as RegexGroup elements; any other kind presents the values of a HashTrieMap.
 * Each overridden member switches on kind, and getMatch works only in kind 0.
 */
package app.core;

import java.util.Iterator;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;

public final class RegexMatches extends BaseCollection {
    public final int kind;
    public final Object source;

    public RegexMatches(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Group 0 is the whole match, so the size is the capturing group count plus one.
                return ((Matcher) ((RegexMatchResult) this.source).matcher).groupCount() + 1;
            default:
                HashTrieMap map = (HashTrieMap) this.source;
                return map.count;
        }
    }

    /**
     * Matcher.start gives -1 for a group that took no part in the match, and such a group yields
     * null instead of a RegexGroup.
     */
    public RegexGroup getMatch(int group) {
        Matcher matcher = (Matcher) ((RegexMatchResult) this.source).matcher;
        IntSpan range = MathClamp.rangeUntil(matcher.start(group), matcher.end(group));
        if (range.first >= 0) {
            String text = matcher.group(group);
            Intrinsics.checkNotNullExpressionValue(text, "group(...)");
            return new RegexGroup(text, range);
        }
        return null;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-null object that is not a RegexGroup cannot be an element, while null
                // still goes to the inherited search.
                if (obj == null ? false : !(obj instanceof RegexGroup)) {
                    return false;
                }
                return super.contains((RegexGroup) obj);
            default:
                return ((HashTrieMap) this.source).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // A match always has at least group 0, so it is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object emptyRange = IntSpan.EMPTY;
                // Walks the group indices 0 through size - 1, mapping each through a function
                // bound to this object.
                return new SequenceIterator(new MappedSequence(new IterableSequence(0, new IntSpan(0, size() - 1, 1)), new DispatchFunction(25, this), 1));
            default:
                TrieNode root = ((HashTrieMap) this.source).root;
                TrieNodeIterator[] nodeIterators = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    nodeIterators[i] = new TrieNodeValueIterator(2);
                }
                // Values come from walking the map's trie from its root with eight prepared node
                // iterators.
                return new TrieMapValuesIterator(root, nodeIterators);
        }
    }
}

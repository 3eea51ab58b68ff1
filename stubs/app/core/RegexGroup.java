// Stands in for kotlin.text.MatchGroup: a matched group's text and range.
package app.core;

public final class RegexGroup {
    public final String value;
    public final IntSpan range;

    public RegexGroup(String value, IntSpan range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RegexGroup)) {
            return false;
        }
        RegexGroup group = (RegexGroup) other;
        // Empty ranges must match ends here, while Kotlin's IntRange counts every empty range
        // equal.
        return value.equals(group.value) && range.first == group.range.first && range.last == group.range.last;
    }

    @Override
    public int hashCode() {
        return (value.hashCode() * 31 + range.first) * 31 + range.last;
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + range.first + ".." + range.last + ")";
    }
}

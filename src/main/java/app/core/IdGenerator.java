/*
 * Produces a sequence of string ids from an integer counter, each built from an optional prefix
 * (prefixId followed by "/") and the current value. Integer.MIN_VALUE means "none" for prefixId
 * and "no value yet" for currentValue.
 */
package app.core;

public final class IdGenerator {

    public final String prefix;
    public final int startValue;
    public final int step;
    public int currentValue;
    public String currentId;

    public IdGenerator(int prefixId, int startValue, int step) {
        this.prefix = prefixId != Integer.MIN_VALUE
            ? StringConcat.suffixed(prefixId, "/", new StringBuilder(String.valueOf(prefixId).length() + 1))
            : "";
        this.startValue = startValue;
        this.step = step;
        this.currentValue = Integer.MIN_VALUE;
        this.currentId = "";
    }

    public final void generateNewId() {
        // The first call yields startValue, and later calls add step: start 1 with step 2 gives 1,
        // 3, 5.
        int next = currentValue == Integer.MIN_VALUE ? startValue : currentValue + step;
        this.currentValue = next;
        this.currentId = MathUtils.prefixed(next, prefix, new StringBuilder(prefix.length() + String.valueOf(next).length()));
    }

    public final void ensureGenerated() {
        if (currentValue == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}

// Stands in for an ASN.1 library's GraphicString (tag 25): a primitive holding its content octets.
package app.core.valuenode;

import java.util.Arrays;

public class ValueHolder extends ValueBase {
    public static final int TAG = 25;

    public final byte[] value;

    public ValueHolder(byte[] value) {
        this.value = value;
    }

    /** Identifier octet when withTag, then the definite length octets and the contents. */
    @Override
    public int computeSize(boolean withTag) {
        return (withTag ? 1 : 0) + TypeWriter.lengthSize(value.length) + value.length;
    }

    @Override
    public boolean isConstant() {
        return false;
    }

    @Override
    public boolean isEqualTo(ValueBase other) {
        return other instanceof ValueHolder && Arrays.equals(value, ((ValueHolder) other).value);
    }

    @Override
    public ValueBase normalize() {
        return this;
    }

    @Override
    public ValueBase simplify() {
        return this;
    }

    @Override
    public void writeTo(TypeWriter writer, boolean withTag) {
        writer.writeNested(TAG, withTag, value);
    }
}

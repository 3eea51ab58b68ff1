// Stands in for an ASN.1 library's primitive value (NodeWrapper's base): its encoded size, equality and DER/DL forms, and its encoding.
package app.core.valuenode;

public abstract class ValueBase {
    public abstract int computeSize(boolean withTag);

    public abstract boolean isConstant();

    public abstract boolean isEqualTo(ValueBase other);

    public abstract ValueBase normalize();

    public abstract ValueBase simplify();

    public abstract void writeTo(TypeWriter writer, boolean withTag);
}

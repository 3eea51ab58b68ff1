// Stands in for protobuf-lite's UnknownFieldSetLite.
package app.core;

public final class UnknownFieldSet {
    public int count;
    public int[] tags = new int[0];
    public Object[] values = new Object[0];
}

// Stands in for the enum verifiers protobuf-lite puts in ProtoRecord's schema objects.
package app.core;

public final class FieldTypes {
    public static final Object FIELD_CODE = new Object();
    public static final Object FIELD_VALUE = new Object();
}

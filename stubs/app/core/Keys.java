// Stands in for Compose's semantics property keys used here.
package app.core;

public final class Keys {
    public static final Key SELECTION_HANDLE = new Key("SelectionHandleInfo");

    private Keys() {}
}

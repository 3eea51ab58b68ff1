// Stands in for Play services' AbstractSafeParcelable (obfuscated name).
package app.core;

public abstract class j2 extends ParcelableBase {
}

// Stands in for an obfuscated Play services parcel type that binder callbacks carry.
package app.core;

public interface e45 {
}

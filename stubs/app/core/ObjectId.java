// Stands in for BouncyCastle's ASN1ObjectIdentifier.
package app.core;

public final class ObjectId {
    public final String identifier;

    public ObjectId(String identifier) {
        this.identifier = identifier;
    }
}

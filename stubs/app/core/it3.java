// Compose stand-in: materializeModifier and Canvas (obfuscated name).
package app.core;

public final class it3 {
    private it3() {}

    public static nq1 y(bz0 composer, nq1 modifier) {
        return modifier;
    }

    /** Canvas(modifier, onDraw) */
    public static void a(nq1 modifier, xx0 onDraw, bz0 composer, int changed) {
        ComposeWidgets.canvas(composer, modifier, onDraw);
    }

    /** Play services' SafeParcelWriter under this merged name. */
    public static int a0(android.os.Parcel parcel, int id) {
        return ParcelWriter.beginObject(parcel, id);
    }

    public static void Y(android.os.Parcel parcel, int id, int size) {
        ParcelWriter.writeHeader(parcel, id, size);
    }

    public static void L(android.os.Parcel parcel, int id, byte[] value) {
        ParcelWriter.writeByteArray(parcel, id, value);
    }

    public static void S(android.os.Parcel parcel, int id, String value) {
        ParcelWriter.writeString(parcel, id, value);
    }

    public static void K(android.os.Parcel parcel, int id, android.os.Bundle value) {
        ParcelWriter.writeBundle(parcel, id, value);
    }

    public static void b0(android.os.Parcel parcel, int start) {
        ParcelWriter.finishObject(parcel, start);
    }
}

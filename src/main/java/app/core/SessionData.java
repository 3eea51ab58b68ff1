package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelableBase;
import app.core.ParcelCreators;

public final class SessionData extends ParcelableBase {
    /**
     * The creator must read the same field numbers 1 to 7 that writeToParcel writes.
     */
    public static final Parcelable.Creator<SessionData> CREATOR = new ParcelCreators(26);
    public final long timestamp;
    public byte[] payload;
    public final String tag;
    public final Bundle extras;
    public final int flags;
    public final long expiresAt;
    public String name;

    public SessionData(long timestamp, byte[] payload, String tag, Bundle extras, int flags, long expiresAt, String name) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.tag = tag;
        this.extras = extras;
        this.flags = flags;
        this.expiresAt = expiresAt;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start is handed back to ParcelWriter.finishObject after the last field, so every field must be
        // written between these two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Fixed-size fields write a header with their byte size before the value: 8 for longs, 4
        // for the int.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.timestamp);
        // Byte array, string and bundle fields go through their own ParcelWriter writers, without a size
        // header here.
        ParcelWriter.writeByteArray(parcel, 2, this.payload);
        ParcelWriter.writeString(parcel, 3, this.tag);
        ParcelWriter.writeBundle(parcel, 4, this.extras);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.expiresAt);
        ParcelWriter.writeString(parcel, 7, this.name);
        ParcelWriter.finishObject(parcel, start);
    }
}

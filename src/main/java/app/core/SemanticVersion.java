/*
 * Parcelable major.minor.patch version: writeToParcel stores the three ints as fields 1 to 3
 * inside one object envelope, equals and hashCode use all three numbers, and toString joins them
 * with dots.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SemanticVersion extends ParcelableBase {

    public static final Parcelable.Creator<SemanticVersion> CREATOR = new ParcelCreators(28);
    public final int major;
    public final int minor;
    public final int patch;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be handed to finishObject, which closes the
        // envelope after all three fields are written.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Each int is preceded by a header naming its field id: 1 for major, 2 for minor, 3 for
        // patch.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.major);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.minor);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.patch);
        ParcelWriter.finishObject(parcel, start);
    }

    public SemanticVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof SemanticVersion) {
            SemanticVersion semanticVersion = (SemanticVersion) other;
            return semanticVersion.patch == this.patch && semanticVersion.minor == this.minor && semanticVersion.major == this.major;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the same three ints that equals compares keeps equal versions at equal hashes.
        return Arrays.hashCode(new int[]{this.major, this.minor, this.patch});
    }

    @Override
    public final String toString() {
        int major = this.major;
        int minor = this.minor;
        int patch = this.patch;
        int majorLength = String.valueOf(major).length();
        int minorLength = String.valueOf(minor).length();
        int patchLength = String.valueOf(patch).length();
        // Capacity comes from the three digit counts plus 1 for each dot, so 10.2.3 gives counts
        // 2, 1, 1; a minus sign counts toward its number.
        StringBuilder sb = new StringBuilder(StringSizes.capacity(majorLength, 1, minorLength, 1, patchLength));
        sb.append(major);
        sb.append(".");
        sb.append(minor);
        sb.append(".");
        sb.append(patch);
        return sb.toString();
    }
}

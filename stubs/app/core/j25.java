// Stands in for Google Mobile Ads' RewardItemParcel (reward type and amount).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class j25 implements Parcelable {
    public static final Creator<j25> CREATOR = new Creator<j25>() {
        @Override
        public j25 createFromParcel(Parcel in) {
            return new j25(in.readString(), in.readInt());
        }

        @Override
        public j25[] newArray(int size) {
            return new j25[size];
        }
    };

    public final String type;
    public final int amount;

    public j25(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes a plain string then an int, not Play services' SafeParcelable layout with field
        // headers.
        out.writeString(type);
        out.writeInt(amount);
    }
}

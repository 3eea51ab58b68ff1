// Stands in for androidx.activity's merged Parcelable.Creator (kind 1: ActivityResult).
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedCreator implements Parcelable.Creator<ActivityResult> {
    /**
     * The kind is ignored, so every instance creates ActivityResult.
     */
    public IndexedCreator(int kind) {
    }

    @Override
    public ActivityResult createFromParcel(Parcel source) {
        int resultCode = source.readInt();
        Intent data = source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source);
        return new ActivityResult(data, resultCode);
    }

    @Override
    public ActivityResult[] newArray(int size) {
        return new ActivityResult[size];
    }
}

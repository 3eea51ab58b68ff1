/*
 * Holds an activity's result code and optional result Intent, prints them in a readable form, and
 * writes them to a Parcel so they can be passed between components.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResult implements Parcelable {
   /**
    * Rebuilds instances from a Parcel; it has to read fields in the same order that writeToParcel
    * writes them.
    */
   public static final Parcelable.Creator<ActivityResult> CREATOR = new IndexedCreator(1);
   public final Intent data;
   public final int resultCode;

   public ActivityResult(Intent data, int resultCode) {
      this.resultCode = resultCode;
      this.data = data;
   }

   public final int describeContents() {
      return 0;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
      int code = this.resultCode;
      // Known codes print by name: RESULT_OK (-1) prints as RESULT_OK and RESULT_CANCELED (0)
      // prints as RESULT_CANCELED. Any other code, say 5, prints as its number.
      if (code != Activity.RESULT_OK) {
         if (code != Activity.RESULT_CANCELED) {
            builder.append(String.valueOf(code));
         } else {
            builder.append("RESULT_CANCELED");
         }
      } else {
         builder.append("RESULT_OK");
      }

      builder.append(", data=");
      builder.append(this.data);
      builder.append('}');
      return builder.toString();
   }

   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(this.resultCode);
      Intent intent = this.data;
      // A presence flag is written before the Intent. A null Intent writes 0 and nothing after it;
      // otherwise the flag is 1 and the Intent's own parcel data follows, so a reader can tell the
      // two cases apart.
      int present;
      if (intent == null) {
         present = 0;
      } else {
         present = 1;
      }

      dest.writeInt(present);
      if (intent != null) {
         intent.writeToParcel(dest, flags);
      }

   }
}

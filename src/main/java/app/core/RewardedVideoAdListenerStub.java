/*
 * Binder stub that decodes incoming transactions for a rewarded video mediation listener and hands
 * them to abstract callbacks, one callback per transaction code. Most codes read a strong binder,
 * which bz1.o1 turns into l51, and some also read an int or a j25 parcelable. After the arguments
 * are read, ParcelUtils.validateParcel runs before the callback is called.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

import app.core.bz1;
import app.core.i25;
import app.core.j25;
import app.core.l51;
import app.core.qk4;

public abstract class RewardedVideoAdListenerStub extends qk4 implements i25 {
   public RewardedVideoAdListenerStub() {
      super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
   }

   /**
    * Returns false for any code outside 1 to 13 and writes no reply. For handled codes, it writes
    * a no-exception header once the callback returns and then returns true.
    */
   public final boolean l4(int code, Parcel data, Parcel reply) {
      switch(code) {
      case 1: {
         l51 wrapper = bz1.o1(data.readStrongBinder());
         ParcelUtils.validateParcel(data);
         this.I1(wrapper);
         break;
      }
      case 2: {
         l51 wrapper = bz1.o1(data.readStrongBinder());
         // Codes 2 and 9 carry an int after the binder, and it must be read in that order.
         int value = data.readInt();
         ParcelUtils.validateParcel(data);
         this.s0(wrapper, value);
         break;
      }
      case 3: {
         l51 wrapper = bz1.o1(data.readStrongBinder());
         ParcelUtils.validateParcel(data);
         this.F(wrapper);
         break;
      }
      case 4: {
         l51 wrapper = bz1.o1(data.readStrongBinder());
         ParcelUtils.validateParcel(data);
         this.q0(wrapper);
         break;
      }
      case 5: {
         l51 wrapper = bz1.o1(data.readStrongBinder());
         ParcelUtils.validateParcel(data);
         this.z3(wrapper);
         break;
      }
      case 6: {
         l51 wrapper = bz1.o1(data.readStrongBinder());
         ParcelUtils.validateParcel(data);
         this.W3(wrapper);
         break;
      }
      case 7: {
         l51 wrapper = bz1.o1(data.readStrongBinder());
         // Code 7 reads a j25 through its CREATOR after the binder.
         j25 item = (j25)ParcelUtils.readParcelable(data, j25.CREATOR);
         ParcelUtils.validateParcel(data);
         this.h3(wrapper, item);
         break;
      }
      case 8: {
         l51 wrapper = bz1.o1(data.readStrongBinder());
         ParcelUtils.validateParcel(data);
         this.Z0(wrapper);
         break;
      }
      case 9: {
         l51 wrapper = bz1.o1(data.readStrongBinder());
         int value = data.readInt();
         ParcelUtils.validateParcel(data);
         this.Y3(wrapper, value);
         break;
      }
      case 10: {
         l51 wrapper = bz1.o1(data.readStrongBinder());
         ParcelUtils.validateParcel(data);
         this.C(wrapper);
         break;
      }
      case 11: {
         l51 wrapper = bz1.o1(data.readStrongBinder());
         ParcelUtils.validateParcel(data);
         this.l2(wrapper);
         break;
      }
      case 12: {
         Bundle extras = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
         ParcelUtils.validateParcel(data);
         break;
      }
      case 13: {
         l51 wrapper = bz1.o1(data.readStrongBinder());
         ParcelUtils.validateParcel(data);
         this.J2(wrapper);
         break;
      }
      default:
         return false;
      }

      // The no-exception header lets the calling side read the reply as a normal return.
      reply.writeNoException();
      return true;
   }
}

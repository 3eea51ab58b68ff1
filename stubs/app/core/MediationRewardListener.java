// Stands in for Google Mobile Ads' rewarded-ad adapter listener: the binder end that hears the ad's events and reports the reward.
package app.core;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class MediationRewardListener extends RewardedVideoAdListenerStub {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener";

    private final RewardedAd.OnUserEarnedRewardListener listener;

    public MediationRewardListener(RewardedAd.OnUserEarnedRewardListener listener) {
        this.listener = listener;
    }

    /** What the ad sends when it has played to its end: onVideoCompleted, then onRewarded. */
    public void playedToEnd(String type, int amount) throws RemoteException {
        Binder ad = new Binder();
        call(10, ad, null);
        call(7, ad, new j25(type, amount));
    }

    private void call(int code, Binder ad, j25 reward) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(ad);
            if (reward != null) ParcelUtils.writeParcelable(data, reward);
            transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public void h3(l51 ad, j25 reward) {
        listener.onUserEarnedReward(reward.amount, reward.type);
    }

    @Override
    public void I1(l51 ad) {
    }

    @Override
    public void s0(l51 ad, int errorCode) {
    }

    @Override
    public void F(l51 ad) {
    }

    @Override
    public void q0(l51 ad) {
    }

    @Override
    public void z3(l51 ad) {
    }

    @Override
    public void W3(l51 ad) {
    }

    @Override
    public void Z0(l51 ad) {
    }

    @Override
    public void Y3(l51 ad, int errorCode) {
    }

    @Override
    public void C(l51 ad) {
    }

    @Override
    public void l2(l51 ad) {
    }

    @Override
    public void J2(l51 ad) {
    }
}

// Stands in for Google Mobile Ads' RewardedAd: no ad network is reached; once the SDK is started an ad loads (unless the network has none to give), and showing it plays it to the end.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;

import app.core.MediationRewardListener;

public final class RewardedAd {
    public interface LoadCallback {
        void onAdLoaded(RewardedAd ad);

        void onAdFailedToLoad(String error);
    }

    /** OnUserEarnedRewardListener: the ad was watched to its end. */
    public interface OnUserEarnedRewardListener {
        void onUserEarnedReward(int amount, String type);
    }

    /** Whether the ad network has an ad to give; without one, loads fail as with no fill. */
    public static volatile boolean filled = true;

    public final String adUnitId;
    private boolean shown;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, LoadCallback callback) {
        if (!MobileAds.isInitialized()) {
            callback.onAdFailedToLoad("The Mobile Ads SDK has not been started.");
            return;
        }
        if (!filled) {
            callback.onAdFailedToLoad("No fill.");
            return;
        }
        callback.onAdLoaded(new RewardedAd(adUnitId));
    }

    /** An ad shows once; it plays to its end and its adapter listener hears the reward over a binder call. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (shown) return;
        shown = true;
        try {
            new MediationRewardListener(listener).playedToEnd("reward", 1);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}

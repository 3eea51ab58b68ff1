// Stands in for Google Mobile Ads' IMediationRewardedVideoAdListener (obfuscated names; each call names the ad's wrapper).
package app.core;

public interface i25 {
    /** onInitializationSucceeded */
    void I1(l51 ad);

    /** onInitializationFailed(errorCode) */
    void s0(l51 ad, int errorCode);

    /** onAdLoaded */
    void F(l51 ad);

    /** onAdOpened */
    void q0(l51 ad);

    /** onVideoStarted */
    void z3(l51 ad);

    /** onAdClosed */
    void W3(l51 ad);

    /** onRewarded(reward) */
    void h3(l51 ad, j25 reward);

    /** onAdLeftApplication */
    void Z0(l51 ad);

    /** onAdFailedToLoad(errorCode) */
    void Y3(l51 ad, int errorCode);

    /** onVideoCompleted */
    void C(l51 ad);

    /** onAdClicked */
    void l2(l51 ad);

    /** onAdMetadataChanged */
    void J2(l51 ad);
}

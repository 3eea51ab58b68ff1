// Stands in for Google Mobile Ads' banner (BaseAdView, AdView, AdSize, AdRequest, its request configuration): no ad network is reached; a banner loads only once the SDK stand-in has been started.
package app.core

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.MobileAds

open class BaseAdView(context: Context) : FrameLayout(context) {
    @JvmField
    var adSize: BannerSize? = null

    @JvmField
    var adUnitId: String? = null

    /** The request of the last load that the SDK accepted; null while none has loaded. */
    @JvmField
    var loadedRequest: AdRequestData? = null

    fun setAdSize(size: BannerSize) {
        adSize = size
    }

    fun setAdUnitId(id: String) {
        adUnitId = id
    }

    /** Without a started SDK, a size and an ad unit the load fails and nothing is shown. */
    fun load(request: AdRequestData) {
        val size = adSize
        loadedRequest = if (MobileAds.isInitialized() && size != null && size != BannerSize.INVALID && adUnitId != null) request else null
    }

    fun destroy() {
        loadedRequest = null
        removeAllViews()
    }
}

class BannerView(context: Context) : BaseAdView(context)

class BannerSize(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField
    var adaptive = false

    companion object {
        @JvmField
        val BANNER = BannerSize(320, 50)

        @JvmField
        val INVALID = BannerSize(0, 0)
    }
}

class AdsConfig {
    companion object {
        @JvmField
        val current = AdsConfig()
    }
}

class RequestBuilder(@JvmField val kind: Int)

class AdRequestData(@JvmField val builder: RequestBuilder)

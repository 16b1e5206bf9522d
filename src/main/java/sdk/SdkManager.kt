package sdk

import ads.AdSdkHolder
import app.AppContext
import com.bytedance.sdk.djx.DJXSdk
import common.PrivacyManager

/**
 * Starts the ad and drama SDKs, which wait for the privacy agreement.
 */
object SdkManager {
    /** Runs on every start once the OAID is known; before an agreement nothing starts. */
    fun initAds() {
        if (PrivacyManager.getInstance().isAgreed) start()
    }

    /** Runs right after the agreement: what initAds held back starts now. */
    fun releaseAds() = start()

    private fun start() {
        AdSdkHolder.init(AppContext.getInstance().getContext())
        DJXSdk.start()
    }
}

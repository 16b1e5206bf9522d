/*
 * Requests a splash ad through pangle mediation, sized to the screen, with a timeout argument of
 * 3500. The ad is kept and shown only after it renders. At that point it is stored in a shared
 * field, given the interaction listener, and its view is added to the caller's container. A single
 * onFinish is shared by both listeners. clearSplashAd releases the stored ad's mediation
 * resources.
 */
package ads

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import app.challenge.DramaApi
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import config.UrlConfig
import util.ScreenUtils

object SplashAdManager {
    private var splashAd: CSJSplashAd? = null

    /**
     * onFinish runs when loading fails and when the ad closes. A render failure does not invoke
     * it.
     */
    fun loadSplashAd(context: Activity, codeId: String, container: ViewGroup, onFinish: (() -> Unit)? = null) {
        // The mediation request takes its app and slot ids from UrlConfig, independent of the
        // codeId argument.
        val requestInfo = PangleSplashRequestInfo(UrlConfig.appId(), UrlConfig.splashSlotId())
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setMediationAdSlot(MediationAdSlot.Builder().setMediationSplashRequestInfo(requestInfo).build())
            .setImageAcceptedSize(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context))
            .build()

        val adManager = AdSdkHolder.adManager()
        val adNative: TTAdNative = adManager.createAdNative(context)
        // The same onFinish is handed to both listeners, so a load failure and a close end the
        // splash the same way.
        val listener = SplashInteractionListener(onFinish)
        adNative.loadSplashAd(
            adSlot,
            SplashLoadListener(onFinish, listener, container),
            3500
        )
    }


    private class SplashLoadListener(
        private val onFinish: (() -> Unit)? = null,
        private val interactionListener: SplashInteractionListener,
        private val container: ViewGroup
    ) : TTAdNative.CSJSplashAdListener {
        /**
         * Nothing is stored here; the ad is only kept once it has rendered.
         */
        override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
            Log.i("SplashAdManager", "onSplashAdLoad")
        }

        override fun onSplashLoadFail(error: CSJAdError?) {
            Log.i("SplashAdManager", "v code = ${error?.code} msg = ${error?.msg}")
            onFinish?.invoke()
        }

        /**
         * If splashView is null, nothing is added. The container is not cleared before the view is
         * added.
         */
        override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
            Log.i("SplashAdManager", "onSplashRenderSuccess")
            //保存开屏广告
            setSplashAd(ad)
            //设置SplashView的交互监听器
            getSplashAd()?.setSplashAdListener(interactionListener)
            //把SplashView 添加到ViewGroup中
            getSplashAd()?.splashView?.let { container.addView(it) }
        }

        override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
            Log.i("SplashAdManager", "onError code = ${error?.code} msg = ${error?.msg}")
        }
    }

    private class SplashInteractionListener(
        private val onFinish: (() -> Unit)? = null
    ) : CSJSplashAd.SplashAdListener {
        /**
         * The ecpm is reported when the ad appears, falling back to "0".
         */
        override fun onSplashAdShow(ad: CSJSplashAd?) {
            //即时获取ecpm
            DramaApi.reportOpenScreenView(ad?.mediationManager?.showEcpm?.ecpm ?: "0")
            Log.i("SplashAdManager", "onSplashAdShow")
        }

        /**
         * Close types 1 to 3 are only logged. onFinish runs for every close type, including
         * unlisted ones.
         */
        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
            when (closeType) {
                1 -> Log.d("SplashAdManager", "开屏广告点击跳过")
                2 -> Log.d("SplashAdManager", "开屏广告点击倒计时结束")
                3 -> Log.d("SplashAdManager", "点击跳转")
            }
            onFinish?.invoke()
        }

        override fun onSplashAdClick(ad: CSJSplashAd?) {
            Log.i("SplashAdManager", "onSplashAdClick")
        }
    }

    /**
     * Fixes the network name to "pangle" and passes through the app and slot ids supplied by
     * loadSplashAd.
     */
    private class PangleSplashRequestInfo(appId: String, slotId: String) : MediationSplashRequestInfo(
        "pangle",
        appId,
        slotId, ""
    )

    fun getSplashAd(): CSJSplashAd? = splashAd

    fun setSplashAd(ad: CSJSplashAd?) {
        splashAd = ad
    }

    /**
     * The mediation manager is destroyed before the reference is dropped, because once the field
     * is null the ad can no longer be reached; with no stored ad this does nothing.
     */
    fun clearSplashAd() {
        getSplashAd()?.mediationManager?.destroy()
        setSplashAd(null)
    }
}

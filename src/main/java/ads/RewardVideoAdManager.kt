/*
 * Loads a reward video ad and shows it as soon as it loads, but only if its mediation manager
 * reports ready. The loaded ad lives in one shared field, and later events read their ecpm from
 * it. Interaction events go to the optional RewardCallback. A floating prompt is posted one second
 * after the ad appears and is cancelled when the ad closes. The reward is delivered at most once
 * per load, whether it comes from the SDK's reward-arrived event or from the prompt's action.
 */
package ads

import android.app.Activity
import android.os.Bundle
import app.syvelix.SyvelixFloatManager
import base.AppManager
import app.log.Logger
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import app.util.MainHandler
import app.user.UserManager

object RewardVideoAdManager {
    /**
     * Every cache or load event overwrites this field, so readers always see the most recently
     * received ad.
     */
    private var rewardVideoAd: TTRewardVideoAd? = null

    fun getRewardVideoAd(): TTRewardVideoAd? = rewardVideoAd

    fun loadAd(context: Activity, codeId: String, adType: Int, callback: RewardCallback?) {
        // The user id is sent as text, or as an empty string when UserManager.user is null.
        val adSlot = AdSlot.Builder().setCodeId(codeId).setUserID((UserManager.user?.user_id ?: "").toString())
            .setOrientation(1).build()
        val adManager = AdSdkHolder.adManager()
        val adNative = adManager.createAdNative(context)
        // Each load gets a new float manager, and the interaction listener destroys it when the ad
        // closes.
        val manager = SyvelixFloatManager()
        val listener = RewardAdListener(manager, adType, callback)
        // If createAdNative returns null, nothing is requested and the callback never receives an
        // event.
        adNative?.loadRewardVideoAd(adSlot, RewardVideoLoadListener(callback, listener, context))
    }

    class RewardVideoLoadListener(
        private val callback: RewardCallback?,
        private val listener: RewardAdListener,
        private val activity: Activity
    ) : TTAdNative.RewardVideoAdListener {

        override fun onError(code: Int, message: String?) {
            Logger.error("SyvelixVideoAdManager", "onError code = $code msg = $message")
            callback?.onError(code, message)
        }

        override fun onRewardVideoCached() {
            Logger.error("SyvelixVideoAdManager", "onRewardVideoCached")
        }

        /**
         * This overwrites the shared ad without showing it; only onRewardVideoAdLoad attempts to
         * show it.
         */
        override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            Logger.error("SyvelixVideoAdManager", "onRewardVideoCached")
            setRewardVideoAd(ad)
        }

        /**
         * The ad is stored first, then read back through the getter. If it is not ready, it is
         * kept but not shown. onLoaded fires in every case, even with a null ad.
         */
        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            Logger.error("SyvelixVideoAdManager", "onRewardVideoAdLoad")
            setRewardVideoAd(ad)
            if (getRewardVideoAd() == null) {
                Logger.error("SyvelixVideoAdManager", "请先加载广告或等待广告加载完毕后再调用show方法")
            } else getRewardVideoAd()?.let {
                if (it.mediationManager.isReady) {
                    it.setRewardAdInteractionListener(listener)
                    it.showRewardVideoAd(activity)
                }
            }
            callback?.onLoaded(ad)
        }
    }

    class RewardAdListener(
        private val floatManager: SyvelixFloatManager,
        adType: Int,
        private val callback: RewardCallback?
    ) : TTRewardVideoAd.RewardAdInteractionListener {

        /**
         * Guards sendRewardListener so that onReward fires only once per listener, and so only
         * once per load.
         */
        private var rewarded = false

        /**
         * Built with this listener so that the prompt's action grants the reward through the same
         * once-only guard.
         */
        val popupRunnable: RewardPopupRunnable = RewardPopupRunnable(floatManager, adType, this)

        override fun onAdShow() {
            Logger.error("SyvelixVideoAdManager", "onAdShow")
            // The ecpm comes from the shared field and falls back to "0" when no ad or value is
            // present.
            callback?.onShowEcpm(getRewardVideoAd()?.mediationManager?.showEcpm?.ecpm ?: "0")
            // 激励视频开始展示1秒后显示悬浮提示
            MainHandler.getHandler().postDelayed(popupRunnable, 1000)
        }

        override fun onAdVideoBarClick() {
            Logger.error("SyvelixVideoAdManager", "onAdVideoBarClick")
            callback?.onVideoBarClick()
        }

        override fun onAdClose() {
            Logger.error("SyvelixVideoAdManager", "onAdClose")
            // Removing the pending post keeps the prompt from appearing if the ad closes within
            // the one-second delay.
            MainHandler.getHandler().removeCallbacks(popupRunnable)
            floatManager.destroy()
            callback?.onClose()
        }

        override fun onVideoComplete() {
            Logger.error("SyvelixVideoAdManager", "onVideoComplete")
            callback?.onVideoComplete()
        }

        override fun onVideoError() {
            Logger.error("SyvelixVideoAdManager", "onVideoError")
            callback?.onVideoFailed()
        }

        /**
         * Verification results are ignored; rewards arrive only through onRewardArrived or the
         * prompt.
         */
        override fun onRewardVerify(verified: Boolean, amount: Int, name: String?, code: Int, msg: String?) {}

        override fun onRewardArrived(verified: Boolean, type: Int, bundle: Bundle?) {
            Logger.error("SyvelixVideoAdManager", "onRewardArrived, extra: ${bundle?.toString()}")
            sendRewardListener(verified, true, type, bundle)
        }

        override fun onSkippedVideo() {
            Logger.error("SyvelixVideoAdManager", "onSkippedVideo")
            callback?.onSkipped()
        }

        /**
         * The first call wins. If the SDK arrives first, onRewardEarned runs and onReward gets the
         * SDK's values, and a later prompt action is dropped. If the prompt fires first,
         * onReward(true, 0, null) runs, a later SDK arrival is dropped, and onRewardEarned is
         * never called.
         */
        fun sendRewardListener(verified: Boolean, isRewarded: Boolean, type: Int, bundle: Bundle?) {
            Logger.error("SyvelixVideoAdManager", "sendRewardListener isReward=${rewarded}")
            if (rewarded) return
            rewarded = true
            if (isRewarded) {
                floatManager.onRewardEarned()
            }
            callback?.onReward(verified, type, bundle)
        }

        class RewardPopupRunnable(
            private val floatManager: SyvelixFloatManager,
            private val adType: Int,
            private val listener: RewardAdListener
        ) : Runnable {
            /**
             * Reads the current activity and ecpm when it runs, one second after display, not when
             * it was posted.
             */
            override fun run() {
                val activity = AppManager.getInstance().currentActivity()
                val showEcpm = getRewardVideoAd()?.mediationManager?.showEcpm?.ecpm ?: "0"
                // The first lambda grants the reward without the SDK flag; the trailing lambda
                // removes any pending post of this runnable.
                floatManager.show(activity, adType, showEcpm, {
                    // 尚未发放奖励时直接发放
                    listener.sendRewardListener(true, false, 0, null)
                }) { MainHandler.getHandler().removeCallbacks(this) }
            }

        }
    }

    /**
     * Called by the load listener on both cache and load events.
     */
    fun setRewardVideoAd(ad: TTRewardVideoAd?) {
        rewardVideoAd = ad
    }

}

/*
 * Caches the app's startup configuration from the server and answers feature flags, ad ids, update
 * and login settings from it. fetchConfig requests the config, keeps it in memory and saves its
 * JSON in PreferenceStore; loadConfigFromCache restores that JSON, so getters can answer before a
 * new request succeeds. Every getter reads the single shared serverConfigBean and falls back to a
 * fixed default when it or the needed section is null, so before either loader has set it they all
 * return defaults. The two override fields take precedence over the server's red packet and
 * challenge ad ids.
 */
package config

import android.os.Build
import android.text.TextUtils
import app.user.RandomCodeUtil
import app.user.UserManager
import com.elvolio.xianying.bean.App
import com.elvolio.xianying.bean.AppConfigBean
import com.elvolio.xianying.bean.Nav
import com.elvolio.xianying.main.adapter.csj.TabShortPlayCsjFragment
import config.UrlConfig
import util.GsonUtil
import app.log.Logger
import network.HttpClient
import app.storage.PreferenceStore

object ServerConfigManager {
    /**
     * Null until loadConfigFromCache finds saved JSON or fetchConfig gets a config; each load
     * replaces the whole object, nothing is merged.
     */
    private var serverConfigBean: AppConfigBean? = null

    /**
     * Any value above 0 replaces the server's red packet ad id; 0 or a negative value means no
     * override.
     */
    var redPacketAdIdOverride = 0
    var challengeAdIdOverride = 0

    fun isVerified(): Boolean {
            // The elvis binds tighter than ==, so a missing config or app section gives 0 and
            // false; only an explicit 1 gives true.
            if (serverConfigBean?.app?.let { it.is_verify } ?: 0 == 1) {
                return true
            }

            return false
        }

    /**
     * Returns an empty string, not null, when the config, its app section or the URL is missing.
     */
    fun getAppDownloadUrl(): String? {
        if (serverConfigBean != null
            && serverConfigBean!!.app != null
            && serverConfigBean!!.app!!
                .let { it.app_download_url } != null
        ) {
            return serverConfigBean!!.app!!
                .let { it.app_download_url }
        }
        return ""
    }

    fun getAppConfig(): AppConfigBean? {
        return serverConfigBean
    }

    fun getMinorsShow(): Boolean {
            // Unlike isVerified, a missing value defaults to 1, so this is true until the server
            // sends something other than 1.
            if (serverConfigBean?.app?.let { it.minors_is_show } ?: 1 == 1) {
                return true
            }

            return false
        }

    /**
     * 0 when the config or its app section is missing; otherwise the server value unchanged.
     */
    fun getForceUpdate(): Int {
        return if (serverConfigBean != null
            && serverConfigBean!!.app != null
        ) serverConfigBean!!.app!!.is_force_update else 0
    }

    /**
     * Returns true only when the server's msa_cert_date is greater than the last stored date, and
     * then stores it, so each new server date yields true once. Example: stored 20, server 25
     * gives true and stores 25; a later call with 25 gives false because 25 is not greater than
     * 25. A missing server value counts as 0.
     */
    fun shouldUpdateOaidDate(): Boolean {
            var ret = false
            val downloadDate: Int = serverConfigBean?.app
                ?.let { it.msa_cert_date } ?: 0
            val defaultDate: Int = UrlConfig.defaultOaidDate()
            val cacheDate: Int = PreferenceStore.getInt("sp_key_oaid_download_date")
            // A stored date of 0 means nothing was saved yet, so the default date is compared instead
            if (downloadDate > (if (cacheDate != 0) cacheDate else defaultDate)) {
                ret = true
            }

            if (ret) {
                PreferenceStore.putInt("sp_key_oaid_download_date", downloadDate)
            }

            return ret
        }

    /**
     * Uses a fixed fallback host when the config, its url section or oss_host is null.
     */
    fun getOssHost(): String? {
        return if (serverConfigBean != null
            && serverConfigBean!!.url?.oss_host != null
        ) serverConfigBean!!.url!!.oss_host else "https://oss.media.example/"
    }


    /**
     * An empty or absent stored string leaves serverConfigBean untouched, so a config already set
     * by fetchConfig is not cleared.
     */
    fun loadConfigFromCache() {
        val json = PreferenceStore.getString("key_app_config", "")
        if (!TextUtils.isEmpty(json)) {
            serverConfigBean = GsonUtil.getGson().fromJson(json, AppConfigBean::class.java)
        }
        Logger.log("ServerConfigManager", "serverConfigBean=" + serverConfigBean)
    }

    /**
     * Reads the current user, not the server config, and falls back to 3 when no user or value is
     * available.
     */
    fun getFreeNum(): Int {
        val userBean = UserManager.user
        return userBean?.free_num ?: 3
    }

    fun getShortPlayId(): Int {
        if (serverConfigBean != null && serverConfigBean!!.drama != null) {
            return serverConfigBean!!.drama!!.short_play_id
        }
        return 0
    }

    /**
     * A missing ad section and a server value of 0 both map to type 1, so this never returns 0.
     */
    fun getVideoDrawType(): Int {
        val type: Int = serverConfigBean?.ad?.let { it.video_draw_type } ?: 0
        return if (type != 0) type else 1
    }

    val disableClose: Int
        get() = if (serverConfigBean != null
            && serverConfigBean!!.ad != null
        ) serverConfigBean!!.ad!!.disable_close else 0

    /**
     * Precedence: override above 0, then the server's challenge_ad_id, then UrlConfig's default
     * when that id is missing or 0. Example: override 0 and server 0 give the default; override 7
     * wins whatever the server sends.
     */
    val challengeAdId: String
        get() {
            if (challengeAdIdOverride > 0) {
                return challengeAdIdOverride.toString()
            }

            val id: Int = serverConfigBean?.ad?.let { it.challenge_ad_id } ?: 0
            if (id == 0) return UrlConfig.defaultChallengeAdId()
            else return id.toString()
        }

    /**
     * Defaults to true, so open screen ads stay on when the open_screen section is absent.
     */
    val isOpenScreenAd: Boolean
        get() = if (serverConfigBean != null
            && serverConfigBean!!.open_screen != null
        ) serverConfigBean!!.open_screen!!.is_open_screen_ad else true

    /**
     * Same fallback as challengeAdId but with no override: a missing or 0 id yields
     * UrlConfig.defaultOpenScreenAdId().
     */
    val openScreenAdId: String get() {
        val openScreenAdId: Int = serverConfigBean?.ad?.let { it.open_screen_ad_id } ?: 0
        if (openScreenAdId == 0) return UrlConfig.defaultOpenScreenAdId()
        else return openScreenAdId.toString()
    }

    val mustFinishPrice: Int get() {
        return if (serverConfigBean != null
            && serverConfigBean!!.ad != null
        ) serverConfigBean!!.ad!!.must_finish_price else 0
    }

    /**
     * Same precedence as challengeAdId: redPacketAdIdOverride above 0, then the server id, then
     * UrlConfig's default.
     */
    fun getRedPacketAdId(): String {
        if (redPacketAdIdOverride > 0) {
            return redPacketAdIdOverride.toString()
        }

        val id: Int = serverConfigBean?.ad?.let { it.red_packet_ad_id } ?: 0
        if (id == 0) return UrlConfig.defaultRedPacketAdId()
        else return id.toString()
    }

    /**
     * Empty string rather than null when the tips are absent.
     */
    fun getLoginTips(): String?
        = if (serverConfigBean != null
            && serverConfigBean!!.app != null
            && serverConfigBean!!.app!!.login_tips != null
        ) serverConfigBean!!.app!!
            .login_tips else ""

    fun getLoginType(): Int
        = if (serverConfigBean != null
            && serverConfigBean!!.app != null
        ) serverConfigBean!!.app!!.login_type else 0

    val redPacketViewTime: Int get() {
        return if (serverConfigBean != null
            && serverConfigBean!!.ad != null
        ) serverConfigBean!!.ad!!.red_packet_view_time else 0
    }

    val challengeViewTime: Int get() {
        return if (serverConfigBean != null
            && serverConfigBean!!.ad != null
        ) serverConfigBean!!.ad!!.challenge_view_time else 0
    }

    /**
     * Like getFreeNum, comes from the current user with 3 as fallback, not from the server config.
     */
    val unlockNum: Int
        get() {
            val userBean = UserManager.user
            return userBean?.unlock_num ?: 3
        }

    /**
     * A missing value defaults to 1, so withdrawal stays shown unless the server sends something
     * else.
     */
    fun isShowWithdrawal(): Boolean {
            if (serverConfigBean?.app?.let { it.is_show_withdrawal } ?: 1 == 1) {
                return true
            }

            return false
        }

    /**
     * Also defaults to 1 when config or app section is missing.
     */
    fun isNotifyTips(): Boolean {
            if (serverConfigBean?.app?.
            let { it.is_notify_tips } ?: 1 == 1) {
                return true
            }

            return false
        }

    /**
     * Defaults to 0, so the challenge stays hidden unless the server sends 1.
     */
    fun isShowChallenge(): Boolean {
            if (serverConfigBean?.app?.
            let { it.is_show_challenge } ?: 0 == 1) {
                return true
            }

            return false
        }

    /**
     * A null barrage value yields 0, the same as a missing config or app section.
     */
    val openBarrage: Int get() {
        return if (serverConfigBean != null
            && serverConfigBean!!.app != null
        ) serverConfigBean!!.app!!.is_open_barrage ?: 0 else 0
    }

    val isHideDrama: Boolean
        get() {
            if (serverConfigBean?.app?.let { it.is_hide_drama } ?: 0 == 1) {
                return true
            }

            return false
        }

    /**
     * Both branches reduce to the server value, or 0 when config, app section or field is missing.
     */
    val disableVip: Int
        get() =
            if (serverConfigBean?.app?.let { it.disable_vip } == null) 0
            else serverConfigBean?.app?.let { it.disable_vip } ?: 0

    /**
     * Only an explicit 1 forces login; a missing config means false.
     */
    fun isForceLogin(): Boolean {
            if (serverConfigBean?.app?.let { it.is_force_login } ?: 0 == 1) {
                return true
            }

            return false
        }

    /**
     * Empty string when the app section or the version is absent.
     */
    fun getNewestAppVersion(): String?
        = if (serverConfigBean != null
            && serverConfigBean!!.app != null
        ) serverConfigBean!!.app!!.newest_app_version ?: "" else ""

    /**
     * requestSync returns the parsed AppConfigBean directly, so the caller waits for the request
     * to finish. With needTempDevice true, a new random code from generateRandomCode(32) is sent
     * as temp_device; it is not stored, so every call creates its own.
     */
    fun fetchConfig(needTempDevice: Boolean) {
        Logger.log("ServerConfigManager", "getConfigSync start")
        val map = HashMap<String, String>()
        if (needTempDevice) {
            val deviceId = RandomCodeUtil.generateRandomCode(32)
            map.put("temp_device", deviceId)
        }
        // This local shadows the field, which is why the success branch writes
        // this.serverConfigBean explicitly.
        val serverConfigBean: AppConfigBean? =
            HttpClient.getInstance().requestSync(AppConfigBean::class.java, map, "/v1/config/start")
        Logger.log("ServerConfigManager", "getConfigSync start " + serverConfigBean)
        if (serverConfigBean != null) {
            this.serverConfigBean = serverConfigBean
            // Saving the JSON under key_app_config lets a later loadConfigFromCache restore this
            // config.
            PreferenceStore.putString(
                "key_app_config",
                GsonUtil.getGson().toJson(serverConfigBean)
            )
        } else {
            // A failed request keeps whatever config was already in memory, cached or null, except
            // on Huawei devices below.
            TabShortPlayCsjFragment.preloadAd(true)
            // 如果是华为，固定
            if ("huawei"
                    .equals(Build.BRAND, ignoreCase = true)
            ) {
                // Kept in memory only and never saved, so loadConfigFromCache cannot restore this
                // fallback.
                val appBean = App(
                    0,
                    0,
                    "",
                    "",
                    1,
                    0,
                    1,
                    1,
                    0,
                    0,
                    0,
                    "",
                    0,
                    0,
                    0
                )
                // Two nav entries with keys video and my make up the fallback's navigation list.
                val navList = ArrayList<Nav>()
                navList.add(Nav("", "小视频", "video"))
                navList.add(Nav("", "我的", "my"))
                this.serverConfigBean = AppConfigBean(null, null, appBean, navList, null, null, 0, null)
            }
        }

        Logger.log("ServerConfigManager", "getConfigSync end")
    }
}

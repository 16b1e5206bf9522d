/*
 * Holds the signed-in account in memory and mirrors most of its parts as Gson JSON in
 * PreferenceStore, one key per part. init restores the session model and the cached parts. Each
 * save method writes both the field and the stored copy, and clear and logout drop them again.
 * Login state comes only from the session token.
 */
package app.user

import account.LoginNotifier
import android.text.TextUtils
import app.log.Logger
import com.elvolio.mylibrary.account.UserModel
import com.elvolio.xianying.bean.User
import com.elvolio.xianying.bean.UserChallenge
import com.elvolio.xianying.bean.UserInfo
import com.elvolio.xianying.bean.UserWithdrawal
import app.storage.PreferenceStore
import util.GsonUtil

object UserManager {

    var user: User? = null
    var userInfo: UserInfo? = null
    var userWithdrawal: UserWithdrawal? = null
    var userChallenge: UserChallenge? = null

    fun loadFromCache() {
        val userJson = PreferenceStore.getString("sp_key_user", "")
        // Each part is read on its own: an empty string skips parsing, and a parse failure is
        // swallowed, leaving the field as it was.
        if (!TextUtils.isEmpty(userJson)) {
            try {
                this.user = GsonUtil.fromJson(userJson, User::class.java)
            } catch (e: Exception) {
            }
        }
        Logger.log("UserManager", "user=$user")

        val detailJson =
            PreferenceStore.getString("sp_key_user_detail", "")
        if (!TextUtils.isEmpty(detailJson)) {
            try {
                this.userInfo = GsonUtil.fromJson(detailJson, UserInfo::class.java)
            } catch (e: Exception) {
            }
        }
        Logger.log("UserManager", "userInfo=$userInfo")

        val userChallengeJson = PreferenceStore.getString("sp_key_user_challenge", "")
        if (!TextUtils.isEmpty(userChallengeJson)) {
            try {
                this.userChallenge = GsonUtil.fromJson(userChallengeJson, UserChallenge::class.java)
            } catch (e: Exception) {
            }
        }
        Logger.log("UserManager", "userChallenge=$userChallenge")
    }

    /**
     * Removes three stored keys but resets only userInfo in memory; clear resets the other fields
     * itself before calling this.
     */
    fun clearCache() {
        userInfo = null
        PreferenceStore.remove("sp_key_user")
        PreferenceStore.remove("sp_key_user_detail")
        PreferenceStore.remove("sp_key_user_challenge")
    }

    fun saveUserChallenge(userChallenge: UserChallenge) {
        this.userChallenge = userChallenge
        PreferenceStore.putString("sp_key_user_challenge", GsonUtil.getGson().toJson(userChallenge))
    }

    fun saveUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        PreferenceStore.putString("sp_key_user_detail", GsonUtil.getGson().toJson(userInfo))
    }

    fun saveUser(user: User) {
        this.user = user
        PreferenceStore.putString("sp_key_user", GsonUtil.getGson().toJson(user))
    }

    /**
     * Unlike the other parts, withdrawal data lives only in memory and has no stored key.
     */
    fun setWithdrawal(userWithdrawal: UserWithdrawal?) {
        this.userWithdrawal = userWithdrawal
    }

    /** The session of the signed-in account; its token present means logged in. */
    private var userModel: UserModel? = null

    /**
     * Cached parts load before the session model. A stored model that fails to parse leaves
     * userModel unchanged, so isLogin can stay false.
     */
    fun init() {
        loadFromCache()
        val modelJson = PreferenceStore.getString("sp_key_user_model", "")
        if (!TextUtils.isEmpty(modelJson)) {
            try {
                userModel = GsonUtil.fromJson(modelJson, UserModel::class.java)
            } catch (e: Exception) {
            }
        }
    }

    fun saveUserModel(userModel: UserModel) {
        this.userModel = userModel
        PreferenceStore.putString("sp_key_user_model", GsonUtil.getGson().toJson(userModel))
    }

    fun getToken(): String? = userModel?.token

    /**
     * True only when a model exists and its token is non-null and non-empty.
     */
    val isLogin: Boolean
        get() = !TextUtils.isEmpty(getToken())

    /** Ends the session and drops every cached part of the account, in memory and stored. */
    fun clear() {
        userModel = null
        PreferenceStore.remove("sp_key_user_model")
        user = null
        userChallenge = null
        userWithdrawal = null
        clearCache()
    }

    fun logout() {
        clear()
        // Listeners are notified after everything is cleared, so they already see isLogin as
        // false.
        LoginNotifier.notifyLogout()
    }
}

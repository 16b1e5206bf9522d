/*
 * Wraps the challenge, lottery, invite, config and withdrawal endpoints as one-shot POST requests
 * through the shared HttpClient singleton, most of them taking an optional Kotlin callback. Each
 * method builds its parameters, hands HttpClient an anonymous ApiCallback, and passes the parsed
 * bean, or a null or false fallback, to the caller from that callback's hooks. reportViewAd also
 * writes the returned ad id into ServerConfigManager before invoking its callback, so code run
 * inside that callback already sees the new override. The methods keep no state of their own and
 * need no particular call order.
 */
package app.challenge

import android.text.TextUtils
import com.elvolio.xianying.bean.ChallengeTaskBean
import com.elvolio.xianying.bean.ChallengeTaskListBean
import com.elvolio.xianying.bean.LotteryBean
import com.elvolio.xianying.bean.LotteryItemBean
import com.elvolio.xianying.bean.TaskCenterRewardList
import com.elvolio.xianying.bean.UserChallenge
import com.elvolio.xianying.bean.ViewAdBean
import com.elvolio.xianying.bean.WithdrawLogBean
import config.ServerConfigManager
import app.storage.PreferenceStore
import network.ApiCallback
import network.HttpClient
import util.GsonUtil
import util.ToastUtils
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.util.HashMap

object ChallengeApi {

    fun reportViewAd(ecpm: String, callback: ((ViewAdBean?) -> Unit)?) {
        val params: HashMap<String, Any> = HashMap<String, Any>()
        // The ecpm string is sent unchanged as ad_price; no numeric check is done here.
        params.put("ad_price", ecpm)
        HttpClient.getInstance().postWithParams(ViewAdBean::class.java, "/v1/activity/challenge/view", params, null, object : ApiCallback<ViewAdBean>() {
            // A failure only runs the base handling; the caller's callback is not invoked at all
            // on this path.
            override fun onError(code: Int, msg: String) {
                super.onError(code, msg)
            }

            override fun onSuccess(bean: ViewAdBean?) {
                // A missing bean or a missing ad_id both fall back to 0, so every success
                // overwrites the override. For example, a null bean sets challengeAdIdOverride to
                // 0.
                val adId = bean?.ad_id ?: 0
                ServerConfigManager.challengeAdIdOverride = adId
                callback?.invoke(bean)
            }
        })
    }

    fun handleChallengeAd(ecpm: String, callback: ((UserChallenge?) -> Unit)?) {
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params.put("ad_price", ecpm)
        HttpClient.getInstance().postWithParams(UserChallenge::class.java, "/v1/activity/challenge/handle", params, null, object : ApiCallback<UserChallenge>() {
            override fun onError(code: Int, msg: String) {
                super.onError(code, msg)
            }

            override fun onSuccess(bean: UserChallenge?) {
                callback?.invoke(bean)
            }
        })
    }

    /**
     * The caller gets a Boolean and the response body is ignored. On error the caller gets false,
     * and then the server message is toasted.
     */
    fun submitInviteCode(inviteCode: String, callback: ((Boolean) -> Unit)?) {
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params.put("invite_code", inviteCode)
        HttpClient.getInstance().postWithParams(String::class.java, "/v1/user/invite", params, null, object : ApiCallback<String>() {
            override fun onError(code: Int, msg: String) {
                super.onError(code, msg)
                callback?.invoke(false)
                ToastUtils.show(msg)
            }

            override fun onSuccess(bean: String?) {
                callback?.invoke(true)
            }
        })
    }

    fun finishChallenge(callback: ((ChallengeTaskBean?) -> Unit)?) {
        HttpClient.getInstance().post(ChallengeTaskBean::class.java, "/v1/activity/challenge/finish", object : ApiCallback<ChallengeTaskBean>() {
            override fun onError(code: Int, msg: String) {
                super.onError(code, msg)
                // null is the caller's failure signal here, in addition to the toast.
                callback?.invoke(null)
                ToastUtils.show(msg)
            }

            override fun onSuccess(bean: ChallengeTaskBean?) {
                callback?.invoke(bean)
            }
        })
    }

    fun fetchLottery(callback: ((LotteryBean?) -> Unit)?) {
        HttpClient.getInstance().post(LotteryBean::class.java, "/v1/activity/challenge/lottery", object : ApiCallback<LotteryBean>() {
            override fun onError(code: Int, msg: String?) {
                super.onError(code, msg)
                callback?.invoke(null)
                ToastUtils.show(msg)
            }

            override fun onSuccess(bean: LotteryBean?) {
                super.onSuccess(bean)
                callback?.invoke(bean)
            }
        })
    }

    fun fetchLotteryList(callback: ((List<LotteryItemBean>?) -> Unit)?) {
        HttpClient.getInstance().post(String::class.java, "/v1/activity/challenge/lottery/list", object : ApiCallback<String>() {
            // The list is parsed from the raw response in onResponse rather than onSuccess. A
            // TypeToken is needed because a class literal cannot carry List's element type under
            // generic erasure.
            override fun onResponse(code: Int, msg: String?, body: String?, data: String?) {
                super.onResponse(code, msg, body, data)
                // A non-zero code, an empty body or any parse exception all give null, and the
                // callback runs in every case. For example, code 0 with body {"data":[]} gives an
                // empty list, not null.
                val list = if (code == 0 && !TextUtils.isEmpty(body)) {
                    try {
                        val jsonObject = JSONObject(body!!)
                        // optString returns an empty string when data is absent, and Gson then
                        // yields null instead of throwing.
                        val dataJson = jsonObject.optString("data")
                        val gsonListType = object : TypeToken<List<LotteryItemBean>>() {}.type
                        GsonUtil.getGson().fromJson<List<LotteryItemBean>>(dataJson, gsonListType)
                    } catch (e: Exception) {
                        null
                    }
                } else null
                callback?.invoke(list)
            }

            override fun onFinish(method: String?, url: String?, params: String?) {
                super.onFinish(method, url, params)
            }
        })
    }

    fun fetchChallengeList(callback: ((ChallengeTaskListBean?) -> Unit)?) {
        HttpClient.getInstance().post(ChallengeTaskListBean::class.java, "/v1/activity/challenge/list", object : ApiCallback<ChallengeTaskListBean>() {
            override fun onError(code: Int, msg: String) {
                super.onError(code, msg)
            }

            override fun onSuccess(bean: ChallengeTaskListBean?) {
                callback?.invoke(bean)
            }
        })
    }

    /**
     * Runs with no callback and leaves errors to the base handling.
     */
    fun fetchOaidCert() {
        HttpClient.getInstance().post(String::class.java, "/v1/config/msa", object : ApiCallback<String>() {
            override fun onSuccess(bean: String?) {
                super.onSuccess(bean)
                // Only a non-empty response is stored under sp_key_oaid_cert, so an empty reply
                // keeps any value cached earlier.
                if (!TextUtils.isEmpty(bean)) {
                    PreferenceStore.putString("sp_key_oaid_cert", bean)
                }
            }

        })
    }

    fun fetchRewardList(callback: ((TaskCenterRewardList?) -> Unit)?) {
        // This posts to the withdrawal log path but parses the reply as TaskCenterRewardList. On
        // error nothing reaches the callback.
        HttpClient.getInstance().post(TaskCenterRewardList::class.java, "/v1/withdrawal/log", object : ApiCallback<TaskCenterRewardList?>() {
            override fun onError(code: Int, msg: String) {
                super.onError(code, msg)
            }

            override fun onSuccess(bean: TaskCenterRewardList?) {
                callback?.invoke(bean)
            }
        })
    }

    fun fetchWithdrawLog(page: Int, pageSize: Int, callback: ((WithdrawLogBean?) -> Unit)?) {
        val params = HashMap<String, Any>()
        // page and pageSize are sent without any range check.
        params["page_size"] = pageSize
        params["page"] = page
        HttpClient.getInstance().postWithParams(
            WithdrawLogBean::class.java,
            "/v1/user/withdrawal/log",
            params,
            null,
            object : ApiCallback<WithdrawLogBean?>() {
                override fun onError(code: Int, msg: String) {
                    super.onError(code, msg)
                    // Unlike fetchRewardList, this method passes null on failure, so the caller
                    // always hears back.
                    callback?.invoke(null)
                }

                override fun onSuccess(bean: WithdrawLogBean?) {
                    callback?.invoke(bean)
                }
            }
        )
    }
}

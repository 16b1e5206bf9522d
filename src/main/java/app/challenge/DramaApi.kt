/*
 * Wraps the drama, favorite, search, CSJ combo, view-report and red-packet endpoints as one-call
 * functions. Each builds a parameter map or a key-value query list and hands it, with a response
 * class and path, to the shared HttpClient. It also passes a nested ApiCallback that adapts the
 * result to an optional Kotlin function. Some callbacks forward null on failure and others stay
 * silent, so whether a caller hears about an error depends on the wrapping callback. Three
 * callbacks override onResponse and read the code directly, and ViewAdCallback also writes into
 * ServerConfigManager.
 */
package app.challenge

import com.elvolio.xianying.bean.CollectDramaListBean
import com.elvolio.xianying.bean.CollectDramaStatusBean
import com.elvolio.xianying.bean.CsjPayBean
import com.elvolio.xianying.bean.CsjPayListBean
import com.elvolio.xianying.bean.DramaAdFinishBean
import com.elvolio.xianying.bean.DramaCategoryListBean
import com.elvolio.xianying.bean.DramaListBean
import com.elvolio.xianying.bean.SearchHistoryBean
import com.elvolio.xianying.bean.SearchListBean
import com.elvolio.xianying.bean.SearchTitleBean
import com.elvolio.xianying.bean.ViewAdBean
import config.ServerConfigManager
import app.storage.PreferenceStore
import network.ApiCallback
import network.HttpClient
import network.KeyValue
import com.google.gson.reflect.TypeToken
import util.GsonUtil
import util.ToastUtils
import android.text.TextUtils
import org.json.JSONObject

object DramaApi {

    /**
     * Page values are sent as given. The function gets the bean on success and null on failure, so
     * a null result can mean either an error or a null payload.
     */
    fun getFavoriteList(page: Int, pageSize: Int, function: ((CollectDramaListBean?) -> Unit)?) {
        val params = HashMap<String, Any>()
        params["page"] = page
        params["page_size"] = pageSize
        HttpClient.getInstance().request(
            CollectDramaListBean::class.java, "/v1/drama/star/list", params, null,
            CollectDramaListCallback(function)
        )
    }

    /**
     * The caller's own ApiCallback is passed straight through, so success and failure handling is
     * wholly up to the caller. The response is taken as a String.
     */
    fun addFavorite(shortPlayId: Long, dramaNum: Int, viewTime: Int, callback: ApiCallback<String?>) {
        val params = HashMap<String, Any>()
        params["short_play_id"] = shortPlayId
        params["drama_num"] = dramaNum
        params["view_time"] = viewTime
        HttpClient.getInstance().request(
            String::class.java, "/v1/drama/star/add", params, null, callback
        )
    }

    /**
     * dramaIds is sent as one string value under drama_ids, so any set of ids has to be packed
     * into it by the caller.
     */
    fun removeFavorites(dramaIds: String, callback: ApiCallback<String?>) {
        val params = HashMap<String, Any>()
        params["drama_ids"] = dramaIds
        HttpClient.getInstance().request(
            String::class.java, "/v1/drama/star/cancel", params, null, callback
        )
    }

    /**
     * Unlike the list calls, CollectStatusCallback does not invoke the function when the request
     * fails, so a caller waiting on this status gets no callback at all in that case.
     */
    fun getFavoriteStatus(shortPlayId: Long, function: ((CollectDramaStatusBean?) -> Unit)?) {
        val params = HashMap<String, Any>()
        params["short_play_id"] = shortPlayId
        HttpClient.getInstance().request(
            CollectDramaStatusBean::class.java,
            "/v1/drama/star/exists",
            params,
            null,
            CollectStatusCallback(function)
        )
    }

    /**
     * Nothing is sent with the request. The caller's callback receives the String response.
     */
    fun clearFavorites(callback: ApiCallback<String?>) {
        HttpClient.getInstance().requestWithoutParams(
            String::class.java, "/v1/drama/star/clear", callback
        )
    }

    /**
     * Search uses requestWithKeyValues with an ordered query list instead of a map, passing null
     * in the slot the other calls use for their params. keyword is added first, then page.
     */
    fun searchDramas(
        keyword: String, page: Int, function: ((SearchListBean?) -> Unit)?
    ) {
        val query = ArrayList<KeyValue?>()
        query.add(KeyValue("keyword", keyword))
        query.add(KeyValue("page", page))
        HttpClient.getInstance().requestWithKeyValues(
            SearchListBean::class.java, "/v1/drama/search", null, query,
            SearchCallback(function)
        )
    }

    /**
     * History is requested for the given keyword, and a failure reaches the function as null.
     */
    fun getSearchHistory(keyword: String, function: ((SearchHistoryBean?) -> Unit)?) {
        val params = HashMap<String, Any?>()
        params["keyword"] = keyword
        HttpClient.getInstance().request(
            SearchHistoryBean::class.java, "/v1/drama/search/history", params, null,
            SearchHistoryCallback(function)
        )
    }

    /**
     * An empty map is sent. Success is decided by ClearSearchCallback from the response code
     * alone.
     */
    fun clearSearchHistory(function: ((Boolean) -> Unit)?) {
        val params = HashMap<String, Any?>()
        HttpClient.getInstance().request(
            String::class.java, "/v1/drama/search/clean", params, null,
            ClearSearchCallback(function)
        )
    }

    /**
     * The response class is String rather than a list because SearchTitleCallback parses the raw
     * body itself into a typed list.
     */
    fun searchTitles(
        keyword: String,
        function: ((MutableList<SearchTitleBean?>?) -> Unit)?
    ) {
        val query = ArrayList<KeyValue?>()
        query.add(KeyValue("keyword", keyword))
        HttpClient.getInstance().requestWithKeyValues(
            String::class.java, "/v1/drama/search/title", null, query, SearchTitleCallback(function)
        )
    }

    fun getDramaCategories(
        cateId: Int, page: Int, pageSize: Int, function: ((DramaCategoryListBean?) -> Unit)?
    ) {
        val params = HashMap<String, Any?>()
        params["page_size"] = pageSize
        params["page"] = page
        params["cate_id"] = cateId
        // temp_user_id is filled from the long stored under key_root_time_nano, so category and
        // list requests carry the same stored value.
        params["temp_user_id"] =
            PreferenceStore.getLong("key_root_time_nano")

        HttpClient.getInstance().request(
            DramaCategoryListBean::class.java, "/v1/drama/cate/list", params, null,
            DramaCategoryCallback(function)
        )
    }

    /**
     * Takes the same parameters as getDramaCategories but sends them to the list endpoint and
     * parses the reply into DramaListBean.
     */
    fun getDramaList(cateId: Int, page: Int, pageSize: Int, function: ((DramaListBean?) -> Unit)?) {
        val params = HashMap<String, Any?>()
        params["cate_id"] = cateId
        params["page_size"] = pageSize
        params["page"] = page
        // This is the same stored value that getDramaCategories sends.
        params["temp_user_id"] =
            PreferenceStore.getLong("key_root_time_nano")

        HttpClient.getInstance().request(
            DramaListBean::class.java, "/v1/drama/list", params, null,
            DramaListCallback(function)
        )
    }

    /**
     * No parameters are sent, and null is delivered to the function on failure.
     */
    fun getCsjComboList(function: ((CsjPayListBean?) -> Unit)?) {
        HttpClient.getInstance().requestWithoutParams(
            CsjPayListBean::class.java, "/v1/csj/combo/list", CsjComboListCallback(function)
        )
    }

    /**
     * On failure the function gets null, and the server message is also shown as a toast, so
     * callers need not show their own error.
     */
    fun createCsjOrder(comboId: Int, function: ((CsjPayBean?) -> Unit)?) {
        val params = HashMap<String, Any?>()
        params["combo_id"] = comboId
        HttpClient.getInstance().request(
            CsjPayBean::class.java, "/v1/csj/combo/order", params, null,
            CsjOrderCallback(function)
        )
    }

    /**
     * Reports watch progress. The function runs only on success, so a failed report is silent to
     * the caller.
     */
    fun reportDramaView(
        platformShortId: Long,
        dramaNum: Int,
        videoDuration: Int,
        viewTime: Int,
        function: ((String?) -> Unit)?
    ) {
        val params = HashMap<String, Any?>()
        params["platform_short_id"] = platformShortId
        params["drama_num"] = dramaNum
        params["video_duration"] = videoDuration
        params["view_time"] = viewTime
        HttpClient.getInstance().request(
            String::class.java, "/v1/drama/view", params, null, DramaViewCallback(function)
        )
    }

    /**
     * Has the same reporting shape as reportDramaView, but targets the video endpoint and is keyed
     * by collectId and videoId.
     */
    fun reportVideoView(
        collectId: Long,
        videoId: Int,
        videoDuration: Int,
        viewTime: Int,
        function: ((String?) -> Unit)?
    ) {
        val params = HashMap<String, Any?>()
        params["collect_id"] = collectId
        params["video_id"] = videoId
        params["video_duration"] = videoDuration
        params["view_time"] = viewTime
        HttpClient.getInstance().request(
            String::class.java, "/v1/video/view", params, null, VideoViewCallback(function)
        )
    }

    /**
     * function defaults to null, so callers can send the report without waiting for a result. cpm
     * is sent as a string under ad_price.
     */
    fun reportOpenScreenView(
        cpm: String,
        function: ((String?) -> Unit)? = null
    ) {
        val params = HashMap<String, Any?>()
        params["ad_price"] = cpm
        HttpClient.getInstance().request(
            String::class.java,
            "/v1/ad/open_screen/view",
            params,
            null,
            OpenScreenViewCallback(function)
        )
    }

    /**
     * With code 0 the function is called. Any other code only shows the message as a toast and
     * never calls the function.
     */
    fun handleRedPacket(
        cpm: String,
        function: ((DramaAdFinishBean?) -> Unit)?
    ) {
        val params = HashMap<String, Any?>()
        params["ad_price"] = cpm
        HttpClient.getInstance().request(
            DramaAdFinishBean::class.java,
            "/v1/activity/red_packet/handle", params, null, RedPacketHandleCallback(function)
        )
    }

    /**
     * Besides delivering the bean, a successful reply updates
     * ServerConfigManager.redPacketAdIdOverride through ViewAdCallback.
     */
    fun getViewAd(cpm: String, function: ((ViewAdBean?) -> Unit)?) {
        val params = HashMap<String, Any?>()
        params["ad_price"] = cpm
        HttpClient.getInstance().request(ViewAdBean::class.java, "/v1/activity/red_packet/view" ,params, null, ViewAdCallback(function))
    }

    /**
     * Both outcomes reach the function, with failure arriving as null.
     */
    internal class CollectDramaListCallback(private val function: ((CollectDramaListBean?) -> Unit)?) :
        ApiCallback<CollectDramaListBean>() {
        override fun onFailure(code: Int, message: String) {
            super.onFailure(code, message)
            function?.invoke(null)
        }

        override fun onSuccess(data: CollectDramaListBean?) {
            function?.invoke(data)
        }
    }

    internal class CollectStatusCallback(private val function: ((CollectDramaStatusBean?) -> Unit)?) :
        ApiCallback<CollectDramaStatusBean>() {
        /**
         * Only the base failure handling runs, and the function is skipped.
         */
        override fun onFailure(code: Int, message: String) {
            super.onFailure(code, message)
        }

        override fun onSuccess(data: CollectDramaStatusBean?) {
            function?.invoke(data)
        }
    }

    internal class SearchCallback(private val function: ((SearchListBean?) -> Unit)?) :
        ApiCallback<SearchListBean>() {
        override fun onFailure(code: Int, message: String) {
            super.onFailure(code, message)
            function?.invoke(null)
        }

        override fun onSuccess(data: SearchListBean?) {
            function?.invoke(data)
        }
    }

    internal class SearchHistoryCallback(private val function: ((SearchHistoryBean?) -> Unit)?) :
        ApiCallback<SearchHistoryBean>() {
        override fun onFailure(code: Int, message: String) {
            super.onFailure(code, message)
            function?.invoke(null)
        }

        override fun onSuccess(data: SearchHistoryBean?) {
            function?.invoke(data)
        }
    }

    internal class ClearSearchCallback(private val function: ((Boolean) -> Unit)?) :
        ApiCallback<String?>() {
        /**
         * Runs for each response that reaches onResponse. Code 0 gives true, and any other code,
         * for example 1, gives false.
         */
        override fun onResponse(code: Int, msg: String?, body: String?, data: String?) {
            super.onResponse(code, msg, body, data)
            function?.invoke(code == 0)
        }
    }

    internal class SearchTitleCallback(private val function: ((MutableList<SearchTitleBean?>?) -> Unit)?) :
        ApiCallback<String?>() {

        /**
         * Subclassing TypeToken keeps the generic MutableList<SearchTitleBean?> type at runtime,
         * which a plain class literal cannot express.
         */
        class SearchTitleListType : TypeToken<MutableList<SearchTitleBean?>?>()

        override fun onResponse(code: Int, msg: String?, body: String?, data: String?) {
            super.onResponse(code, msg, body, data)
            var list: MutableList<SearchTitleBean?>? = null
            /**
             * Only a zero code with a non-empty body is parsed; otherwise list stays null. The
             * body is parsed again so that only its data field, as JSON text, goes to Gson.
             */
            if (code == 0 && !TextUtils.isEmpty(body)) {
                try {
                    // optString does not throw when the data key is absent, so a missing field is
                    // left for Gson to handle.
                    val dataJson = JSONObject(body!!).optString("data")
                    val listType = SearchTitleListType().type
                    list = GsonUtil.getGson().fromJson<MutableList<SearchTitleBean?>?>(
                        dataJson,
                        listType
                    )
                } catch (ignored: Exception) {
                    // an unparsable payload is reported as no titles
                }
            }
            /**
             * The function is called once per response, with null for a nonzero code, an empty
             * body or JSON that fails to parse.
             */
            function?.invoke(list)
        }

        /**
         * onError only passes to the base class, so the function is not called on this path.
         */
        override fun onError(code: String?, msg: String?, path: String?) {
            super.onError(code, msg, path)
        }
    }

    internal class DramaCategoryCallback(private val function: ((DramaCategoryListBean?) -> Unit)?) :
        ApiCallback<DramaCategoryListBean?>() {
        override fun onFailure(code: Int, message: String) {
            super.onFailure(code, message)
            function?.invoke(null)
        }

        override fun onSuccess(data: DramaCategoryListBean?) {
            function?.invoke(data)
        }
    }

    internal class DramaListCallback(private val function: ((DramaListBean?) -> Unit)?) :
        ApiCallback<DramaListBean?>() {
        override fun onFailure(code: Int, message: String) {
            super.onFailure(code, message)
            function?.invoke(null)
        }

        override fun onSuccess(data: DramaListBean?) {
            function?.invoke(data)
        }
    }

    internal class CsjComboListCallback(private val function: ((CsjPayListBean?) -> Unit)?) :
        ApiCallback<CsjPayListBean?>() {
        override fun onFailure(code: Int, message: String) {
            super.onFailure(code, message)
            function?.invoke(null)
        }

        override fun onSuccess(data: CsjPayListBean?) {
            function?.invoke(data)
        }
    }

    internal class CsjOrderCallback(private val function: ((CsjPayBean?) -> Unit)?) :
        ApiCallback<CsjPayBean?>() {
        override fun onFailure(code: Int, message: String) {
            super.onFailure(code, message)
            function?.invoke(null)
            ToastUtils.show(message)
        }

        override fun onSuccess(data: CsjPayBean?) {
            function?.invoke(data)
        }
    }

    /**
     * Failures stop at the base handler, and only success reaches the function. VideoViewCallback
     * and OpenScreenViewCallback follow the same pattern.
     */
    internal class DramaViewCallback(private val function: ((String?) -> Unit)?) :
        ApiCallback<String?>() {
        override fun onFailure(code: Int, message: String) {
            super.onFailure(code, message)
        }

        override fun onSuccess(data: String?) {
            function?.invoke(data)
        }
    }

    internal class VideoViewCallback(private val function: ((String?) -> Unit)?) :
        ApiCallback<String?>() {
        override fun onFailure(code: Int, message: String) {
            super.onFailure(code, message)
        }

        override fun onSuccess(data: String?) {
            function?.invoke(data)
        }
    }

    internal class OpenScreenViewCallback(private val function: ((String?) -> Unit)?) :
        ApiCallback<String?>() {
        override fun onFailure(code: Int, message: String) {
            super.onFailure(code, message)
        }

        override fun onSuccess(data: String?) {
            function?.invoke(data)
        }
    }

    internal class RedPacketHandleCallback(private val function: ((DramaAdFinishBean?) -> Unit)?) :
        ApiCallback<DramaAdFinishBean>() {
        override fun onResponse(code: Int, msg: String?, body: String?, data: DramaAdFinishBean?) {
            super.onResponse(code, msg, body, data)
            if (code == 0) {
                if (data != null) {
                    // The server message is copied into the bean so the caller can show it. A null
                    // message becomes "".
                    data.message = msg ?: ""
                }
                // With code 0 the function runs even when data is null, so callers must handle a
                // null bean.
                function?.invoke(data)
            } else {
                ToastUtils.show(msg)
            }
        }

    }

    internal class ViewAdCallback(private val function: ((ViewAdBean?) -> Unit)?) :
        ApiCallback<ViewAdBean?>() {
        /**
         * A failure neither calls the function nor changes the override.
         */
        override fun onFailure(code: Int, message: String) {
            super.onFailure(code, message)
        }

        override fun onSuccess(data: ViewAdBean?) {
            // A null bean or a null ad_id stores 0. For example, data == null sets
            // redPacketAdIdOverride to 0, so the previous value is overwritten rather than kept.
            val adId = data?.ad_id ?: 0
            ServerConfigManager.redPacketAdIdOverride = adId
            function?.invoke(data)
        }
    }
}

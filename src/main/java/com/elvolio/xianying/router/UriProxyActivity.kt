/*
 * Receives a deep-link intent, logs it, and then either hands the URI to the main screen or opens
 * it directly; every path ends with finish(). When AppManager reports no current activity, the
 * link goes into the launch extras under "transfer_jump_uri" and the main route is opened.
 * Otherwise openDramaFromUri handles drama links first and Router.openUri handles everything else.
 */
package com.elvolio.xianying.router

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import base.AppManager
import app.log.Logger
import com.elvolio.xianying.csj.drama.DramaDetailActivity
import com.elvolio.xianyingjisu.R
import router.Router

class UriProxyActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_uri_proxy)
        val uri = intent.data
        Logger.log("UriProxyActivity", "uri=$uri")
        if (uri == null) {
            finish()
            return
        }
        Logger.log("UriProxyActivity", "path=${uri.path}")
        if (AppManager.getInstance().currentActivity() == null) {
            Logger.log("UriProxyActivity", "main jump")
            // Reuses the incoming extras when there are any, so they travel on with the link; a
            // link with no extras gets a new Bundle.
            val bundle = intent.extras ?: Bundle()
            bundle.putString("transfer_jump_uri", uri.toString())
            Router.navigate("/elvolio/main", bundle)
        } else {
            Logger.log("UriProxyActivity", "direct jump")
            // The route hands its query on as strings; a drama link is opened with its typed extras.
            if (!openDramaFromUri(this, uri)) Router.openUri(uri)
        }
        finish()
    }

    companion object {
        /**
         * 从链接参数中解析短剧 id 与集数，平台为 20 且 id 有效时打开短剧详情页。
         */
        fun openDramaFromUri(context: Context, uri: Uri): Boolean {
            // A missing or non-numeric id falls back to 0, which fails the > 0 check; for example
            // short_play_id=abc gives 0 and the method returns false.
            val shortPlayId = uri.getQueryParameter("short_play_id")?.toLongOrNull() ?: 0L
            val shortVideoNum = uri.getQueryParameter("short_video_num")?.toIntOrNull() ?: 1  // 默认为1
            val platformId = uri.getQueryParameter("platform_id")?.toIntOrNull()
            Logger.log("UriProxyActivity", "short_play_id=$shortPlayId,short_video_num=$shortVideoNum")
            // A missing or non-numeric platform_id is null, which never equals 20, so such links
            // fall through to Router.openUri.
            if (platformId == 20 && shortPlayId > 0) {
                DramaDetailActivity.start(context, shortPlayId, shortVideoNum, 0, 0)
                return true
            }
            return false
        }
    }
}

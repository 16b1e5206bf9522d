package webview.callback

import android.graphics.Bitmap
import android.webkit.WebView

/**
 * WebViewInterface 回调实例对象
 */
interface WebViewListener {

    /**
     * 打开新的Url
     */
    fun shouldOverrideUrl(view: WebView?, url: String): Boolean

    /**
     * 加载成功
     */
    fun onPageLoaded(view: WebView?, url: String?, favicon: Bitmap?)

}

/*
 * Forwards WebView page-load and URL-override events to every registered listener, but only while
 * the registry is enabled; when disabled, loads are dropped and overrides report false.
 */
package webview.callback

import android.graphics.Bitmap
import android.webkit.WebView

/**
 * WebViewInterface事件发送器
 */
object WebViewDispatcher {

    /**
     * 页面加载完毕回调事件
     */
    fun dispatchPageLoaded(view: WebView?, url: String?, favicon: Bitmap?) {
        if (WebViewListenerRegistry.isEnabled) {
            for (listener in WebViewListenerRegistry.listeners) {
                listener.onPageLoaded(view, url, favicon)
            }
        }
    }

    /**
     * 打开新的Url事件
     */
    fun dispatchUrlOverride(view: WebView, url: String): Boolean {
        if (!WebViewListenerRegistry.isEnabled) {
            return false
        }
        var hasOverride: Boolean = false
        for (listener in WebViewListenerRegistry.listeners) {
            // Because || short-circuits, once a listener returns true the later listeners are not
            // asked and the result is true.
            hasOverride = hasOverride || listener.shouldOverrideUrl(view, url)
        }
        return hasOverride
    }
}

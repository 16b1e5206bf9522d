package webview.callback

/**
 * WebViewInterface 注册器
 */
object WebViewListenerRegistry {

    /**
     * WebViewInterface开关
     */
    var isEnabled = false

    /**
     * WebViewListener 回调实例集合
     */
    var listeners = mutableListOf<WebViewListener>()
}

/*
 * Shows a URL in an AgentWeb-managed WebView under a title bar with back and close buttons.
 * Callers open it through Launcher.start, which passes the URL and title as intent extras that
 * onCreate reads before loading the page. Page-finished and URL-override events go to
 * WebViewDispatcher. The activity's pause, resume and destroy callbacks are forwarded to
 * AgentWeb's web lifecycle.
 */
package com.elvolio.mylibrary.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.elvolio.mylibrary.databinding.ActivityWebBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import webview.callback.WebViewDispatcher

class WebActivity : AppCompatActivity() {

    companion object Launcher {
        fun start(
            context: Context?,
            url: String,
            title: String = ""
        ) {
            // Does nothing when context is null or url is empty, so this path never starts the
            // activity without a URL.
            if (context == null || TextUtils.isEmpty(url)) return
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("web_url", url)
            intent.putExtra("web_title", title)
            context.startActivity(intent)
        }
    }

    private var binding: ActivityWebBinding? = null

    private var agentWeb: AgentWeb? = null
    private var pageTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val url = intent.getStringExtra("web_url")
        // A missing title extra becomes empty, which makes webClient show the loaded page's title
        // instead.
        pageTitle = intent.getStringExtra("web_title").orEmpty()

        // webClient is initialized at construction, so it is set here even though it is declared
        // below.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding?.webContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebViewClient(webClient)
            .createAgentWeb()
            .ready()
            .go(url)

        binding?.tvTitle?.text = pageTitle
        binding?.btnBack?.setOnClickListener(::onBackClick)
        binding?.btnClose?.setOnClickListener(::onCloseClick)
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    private fun onBackClick(view: View) {
        // When AgentWeb has no earlier page, back() returns false and the activity closes. If
        // agentWeb is null, the comparison is false and nothing happens.
        if (agentWeb?.back() == false) {
            finish()
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    // Falls back to the page's own title when no title was passed in
    private val webClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Every finished load is reported with its URL and favicon.
            WebViewDispatcher.dispatchPageLoaded(view, url, view?.favicon)
            if (TextUtils.isEmpty(pageTitle)) {
                binding?.tvTitle?.text = view?.title ?: ""
            }
        }

        // The dispatcher's result decides whether the WebView skips loading this URL itself.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
            WebViewDispatcher.dispatchUrlOverride(view, url)
    }
}

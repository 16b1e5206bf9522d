/*
 * Nothing exists before go(url); each call makes a new WebView with JavaScript on and adds it to
 * any parent given, so back and the life-cycle calls act on it.
 */
package com.just.agentweb;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb: its builder puts a WebView with the given client into the parent and
 * go(url) loads the URL there (an empty URL loads nothing).
 */
public class AgentWeb {
    private final WebView webView;
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** One builder for AgentWeb's whole chain. */
    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebViewClient client;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * No progress bar is added here, unlike AgentWeb's default indicator.
         */
        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            this.client = client;
            return this;
        }

        public Builder createAgentWeb() {
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            if (client != null) {
                webView.setWebViewClient(client);
            }
            if (parent != null) {
                parent.addView(webView, layoutParams);
            }
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
            return new AgentWeb(webView);
        }
    }

    public class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            webView.destroy();
        }
    }
}

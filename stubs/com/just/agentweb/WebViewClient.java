package com.just.agentweb;

/**
 * Stand-in for AgentWeb's WebViewClient: the framework client AgentWeb hands its WebView.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}

/*
 * Checks WebActivity.Launcher.start. An empty url starts nothing. A real url starts WebActivity,
 * whose WebView loads that url and, when the page finishes, reports it to the listeners in
 * WebViewListenerRegistry. The registry is a shared singleton, so @After empties it and switches
 * it off again.
 */
package com.elvolio.mylibrary.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.elvolio.mylibrary.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import webview.callback.WebViewListener;
import webview.callback.WebViewListenerRegistry;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void clearListeners() {
        WebViewListenerRegistry.INSTANCE.getListeners().clear();
        WebViewListenerRegistry.INSTANCE.setEnabled(false);
    }

    @Test
    public void emptyUrlOpensNothingAndAUrlIsLoadedAndReportedWhenFinished() {
        WebActivity.Launcher.start(caller, "", "");
        // With an empty url, no intent is queued on the caller.
        assertNull(shadowOf(caller).getNextStartedActivity());

        final List<String> loaded = new ArrayList<>();
        // The registry is enabled before the listener is added, as each test's cleanup leaves it
        // off.
        WebViewListenerRegistry.INSTANCE.setEnabled(true);
        WebViewListenerRegistry.INSTANCE.getListeners().add(new WebViewListener() {
            @Override
            public boolean shouldOverrideUrl(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageLoaded(WebView view, String url, Bitmap favicon) {
                loaded.add(url);
            }
        });
        String url = "https://example.com/help";
        WebActivity.Launcher.start(caller, url, "");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // The activity is built from the intent the launcher started, so it gets the same url
        // extra.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        // The WebView is the first child of layout_container rather than a view with its own id.
        WebView webView = (WebView) ((android.view.ViewGroup) activity.findViewById(R.id.layout_container)).getChildAt(0);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // The page finish is driven by hand through the client the activity installed on its
        // WebView.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(List.of(url), loaded);
    }
}

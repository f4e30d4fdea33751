package com.torsator.peachy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView of the browser screen: JavaScript and DOM storage on, and links open in this view rather
 * than in another app.
 */
public class BrowserView extends WebView {

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With any client set, links load in this view; with none, the system hands them to
        // another app.
        setWebViewClient(new WebViewClient());
    }
}

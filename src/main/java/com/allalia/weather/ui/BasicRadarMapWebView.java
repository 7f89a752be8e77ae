package com.allalia.weather.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import kotlin.jvm.functions.Function1;

/**
 * AndroidView factory of Visuals.BasicRadarMap: a full-size WebView with JavaScript and DOM storage, no
 * overscroll, which keeps its touches from the parent and reports load failures through
 * BasicRadarMapClient (it also stands as case 3 of the merged app.ui.lambda.UiFunctionMapper,
 * which stays out of the build).
 */
final class BasicRadarMapWebView implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        WebView webView = new WebView((Context) obj);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setOnTouchListener(new app.ui.lambda.TouchParentInterceptor(0));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(settings.getUserAgentString() + " SampleForecastClient/4.4.9");
        webView.setWebViewClient(new BasicRadarMapClient());
        return webView;
    }
}

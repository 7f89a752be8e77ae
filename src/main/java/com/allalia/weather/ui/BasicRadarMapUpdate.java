package com.allalia.weather.ui;

import android.webkit.WebView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** AndroidView update of Visuals.BasicRadarMap: loads the page built from the asset, with the assets as base. */
final class BasicRadarMapUpdate implements Function1 {
    final String html;

    BasicRadarMapUpdate(String html) {
        this.html = html;
    }

    @Override
    public final Object invoke(Object obj) {
        ((WebView) obj).loadDataWithBaseURL("file:///android_asset/", this.html, "text/html", "UTF-8", null);
        return Unit.INSTANCE;
    }
}

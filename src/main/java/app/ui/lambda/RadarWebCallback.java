/*
 * Receives a WebView's string result and routes it to one of two RadarWeb static handlers, chosen
 * by which constructor built the object. The (column, web, view, row) form sets kind 0, which goes
 * to onProbeResult. The (web, column, row, view) form sets kind 1, which goes to onCentreResult.
 * Both handlers receive column, row, view, web and the result.
 */
package app.ui.lambda;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.allalia.weather.ui.RadarWeb;

public final class RadarWebCallback implements ValueCallback {
    public final int kind;
    public final int column;
    public final RadarWeb radarWeb;
    public final WebView webView;
    public final int row;

    public RadarWebCallback(int column, RadarWeb web, WebView view, int row) {
        this.kind = 0;
        this.column = column;
        this.radarWeb = web;
        this.webView = view;
        this.row = row;
    }

    public RadarWebCallback(RadarWeb web, int column, int row, WebView view) {
        this.kind = 1;
        this.radarWeb = web;
        this.column = column;
        this.row = row;
        this.webView = view;
    }

    @Override
    public final void onReceiveValue(Object result) {
        int variant = kind;
        // The result is cast to String, so a non-String value throws ClassCastException; null
        // passes the cast and reaches the handler.
        String value = (String) result;
        switch (variant) {
            case 0:
                RadarWeb.onProbeResult(column, row, webView, radarWeb, value);
                return;
            default:
                RadarWeb.onCentreResult(column, row, webView, radarWeb, value);
                return;
        }
    }
}

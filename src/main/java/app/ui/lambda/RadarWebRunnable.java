/*
 * Runs one of three RadarWeb static actions with the stored column, web, view and row. kind
 * selects the action: 0 is retryCentre, 1 is retryCentreDelayed, and any other value is
 * probeRenderer.
 */
package app.ui.lambda;

import android.webkit.WebView;

import com.allalia.weather.ui.RadarWeb;

public final class RadarWebRunnable implements Runnable {
    public final int kind;
    public final int column;
    public final RadarWeb radarWeb;
    public final WebView webView;
    public final int row;

    /**
     * kind comes straight from the caller, and run has no check on it, so any out-of-range value
     * falls through to probeRenderer.
     */
    public RadarWebRunnable(int column, RadarWeb web, WebView view, int row, int kind) {
        this.kind = kind;
        this.column = column;
        this.radarWeb = web;
        this.webView = view;
        this.row = row;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RadarWeb.retryCentre(column, radarWeb, webView, row);
                return;
            case 1:
                RadarWeb.retryCentreDelayed(column, radarWeb, webView, row);
                return;
            default:
                RadarWeb.probeRenderer(column, radarWeb, webView, row);
                return;
        }
    }
}

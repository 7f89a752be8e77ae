/*
 * Handles the radar map WebView's callbacks: load errors are only logged, a crashed renderer
 * removes and destroys the view, each resource request goes through BasicMapNet.intercept, and
 * link navigations are sent to an external viewer. The class keeps no state of its own.
 */
package com.allalia.weather.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.jvm.internal.Intrinsics;

public final class BasicRadarMapClient extends WebViewClient {
    public BasicRadarMapClient() {
    }
    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError err) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(err, "err");
        // Names the host that failed, so missing map parts can be traced.
        Log.w("CWX", "Basic map: " + request.getUrl().getHost() + " failed: " + err.getDescription());
    }
    @Override
    public boolean onRenderProcessGone(final WebView view, final RenderProcessGoneDetail detail) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(detail, "detail");
        // The view is taken out of a ViewGroup parent before destroy, so the dead WebView leaves
        // the layout; a parent of any other type is left untouched.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.destroy();
        // Returning true tells the system the renderer crash was handled, so the app process is
        // not killed; the destroyed view must not be used afterwards.
        return true;
    }
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        final BasicMapNet net = BasicMapNet.INSTANCE;
        final Context context = view.getContext();
        final Uri url = request.getUrl();
        // The result of intercept goes straight back to WebView; a null response lets WebView
        // fetch the URL itself.
        return net.intercept(context, url);
    }
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed when the view's context is not an
            // Activity.
            final Intent intent = new Intent("android.intent.action.VIEW", request.getUrl()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Each navigation is handed to an ACTION_VIEW activity; any Throwable, such as no app
            // matching the URL, is caught and passed to n4.n_2.d instead of crashing.
            view.getContext().startActivity(intent);
        } catch (final Throwable e) {
            n4.n_2.d(e);
        }
        // Always true, so the WebView never loads the requested URL itself, even when starting the
        // activity failed.
        return true;
    }
}

/*
 * Answers WebView resource requests for a map page. Requests to the app asset host are served from
 * bundled assets with a MIME type chosen from the extension. Requests to the four listed tile
 * hosts are fetched through one lazily built HTTP client that has a disk cache, and come back with
 * an open Access-Control-Allow-Origin header. Any other host, and any tile fetch that throws, gets
 * null.
 */
package com.allalia.weather.ui;

import K4.r_2;

import W4.B_2;
import W4.D_2;
import W4.v_2;
import W4.w_2;
import W4.x_2;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class BasicMapNet {
    public static final BasicMapNet INSTANCE;
    /**
     * Volatile so the double-checked locking in client() publishes a fully built client to other
     * threads.
     */
    private static volatile x_2 client;
    private static final Set<String> TILE_HOSTS;
    static {
        BasicMapNet instance = new BasicMapNet();
        INSTANCE = instance;
        String hosts[] = new String[4];
        hosts[0] = "server.arcgisonline.com";
        hosts[1] = "services.arcgisonline.com";
        hosts[2] = "tile.openstreetmap.org";
        hosts[3] = "mesonet.agron.iastate.edu";
        // Matching is by exact host name, so a subdomain of a listed host is not fetched.
        TILE_HOSTS = o4.z_2.p(hosts);
    }
    // Lazily builds one shared client with a 30 MiB on-disk tile cache.
    private final x_2 client(Context context) {
        x_2 client = BasicMapNet.client;
        if (client == null) {
            synchronized (this) {
                // Re-read under the lock so two threads that both saw null do not each build a
                // client and cache.
                client = BasicMapNet.client;
                if (client == null) {
                    // Starts from the builder of the shared Http client, then sets the timeouts
                    // and a cache directory named maptiles under the app cache dir.
                    w_2 builder = new w_2(com.allalia.weather.data.Http.INSTANCE.getClient().newBuilder());
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.a(6L);
                    builder.b(10L);
                    File dir = new File(context.getCacheDir(), "maptiles");
                    builder.k = new W4.g_2(dir, 31457280L);
                    client = new x_2(builder);
                    BasicMapNet.client = client;
                }
            }
        }
        return client;
    }
    // Serves bundled assets for the WebView asset host and fetches tiles from known tile hosts.
    public final WebResourceResponse intercept(Context context, Uri uri) {
        String host = uri.getHost();
        if (host != null) {
            if (host.equals("appassets.androidplatform.net")) {
                String mimeType = "image/png";
                String path = uri.getPath();
                // A null path is treated as empty.
                if (path == null) {
                    path = "";
                }
                String assetPath = K4.k_2.m0(K4.k_2.m0(path, "/assets/"), "/");
                Object result;
                try {
                    // The initial type is image/png; .js and .css get their own types, a .png
                    // match keeps image/png, and anything that matches none of them is served as
                    // text/html.
                    if (r_2.L(assetPath, ".js", false)) {
                        mimeType = "application/javascript";
                    } else if (r_2.L(assetPath, ".css", false)) {
                        mimeType = "text/css";
                    } else if (!r_2.L(assetPath, ".png", false)) {
                        mimeType = "text/html";
                    }
                    result = new WebResourceResponse(mimeType, "utf-8", context.getAssets().open(assetPath));
                } catch (Throwable failure) {
                    result = n4.n_2.d(failure);
                }
                // n4.m_2.a(result) picks between the opened asset response and a 404 Not Found
                // with an empty body, so an asset that fails to open is never passed on as a
                // stream.
                return (WebResourceResponse) (n4.m_2.a(result) != null
                        ? new WebResourceResponse("text/plain", "utf-8", 404, "Not Found", o4.u_2.f,
                        new ByteArrayInputStream(new byte[0])) : result);
            }
            if (TILE_HOSTS.contains(host)) {
                Throwable e;
                fetch: {
                    B_2 response;
                    try {
                        L2.k_2 requestBuilder = new L2.k_2(2);
                        String url = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                        // Each tile request carries fixed User-Agent and Referer headers and goes
                        // through the cached client.
                        requestBuilder.z(url);
                        requestBuilder.t("User-Agent", "NimbusApp/4.4.9 (Android; com.example.nimbus)");
                        requestBuilder.t("Referer", "https://nimbus-web.example/");
                        W4.z_2 request = requestBuilder.l();
                        x_2 httpClient = client(context);
                        response = new a5.h_2(httpClient, request).d();
                    } catch (Exception e2) {
                        e = e2;
                        break fetch;
                    }
                    // An exception while building or sending the request jumps out of the fetch
                    // block to the warning log and a null return.
                    int code = response.i;
                    try {
                        D_2 body = response.l;
                        if (response.d() && body != null) {
                            v_2 mediaType = body.d();
                            // Uses the body's media type parts joined by a slash, or image/png
                            // when the body reports none.
                            String contentType = mediaType == null ? "image/png" : mediaType.b + "/" + mediaType.c;
                            // Tiles are returned as 200 with Cache-Control max-age=300, five
                            // minutes, whatever the upstream status was.
                            return new WebResourceResponse(contentType, null, 200, "OK",
                                    o4.x_2.v(new kotlin.Pair("Access-Control-Allow-Origin", "*"),
                                    new kotlin.Pair("Cache-Control", "max-age=300")), body.f().H());
                        }
                        Log.w("Nimbus", "Basic map tile " + code + " from " + host);
                        // The response is closed before the error reply is returned, since its
                        // body is not passed on.
                        response.close();
                        // Upstream codes 400 to 599 pass through as they are; any other code, such
                        // as 302, or a response with no body, becomes 502.
                        return new WebResourceResponse("text/plain", "utf-8", 400 > code || code >= 600 ? 502 : code,
                                "Tile error", o4.x_2.u(new kotlin.Pair("Access-Control-Allow-Origin", "*")),
                                new ByteArrayInputStream(new byte[0]));
                    } catch (Exception e2) {
                        e = e2;
                    }
                }
                // Exceptions from either try block end up here, so a failed tile is logged and
                // returns null instead of an error response.
                Log.w("Nimbus", "Basic map tile fetch failed for " + host + ": " + e.getMessage());
            }
        }
        return null;
    }
}

// Stands in for: the phone's WebView engine, as far as the host can go (Robolectric's WebView loads
// nothing and runs no script; a browser engine is not rebuilt). Each page load (loadUrl,
// loadDataWithBaseURL, loadData, reload) is reported to the app's clients as an engine reports a page
// that drew nothing: onPageStarted, then onProgressChanged(100) and onPageFinished. For a page given as
// HTML, the plain http(s) URLs its HTML names in src=/href= attributes and fetch("…") calls are first
// handed to the WebViewClient's shouldInterceptRequest, as the engine would request them, and what the
// app answered is logged (tag "WebView"). Pages loaded by URL are not fetched. No script runs, so
// evaluateJavascript never answers and URLs that scripts build are never requested. destroy() is logged.
package host

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import kotlin.concurrent.thread

@Implements(WebView::class)
class HostWebView : ShadowWebView() {
    @RealObject private lateinit var view: WebView
    private var html: String? = null

    /** Robolectric's loadUrl(url) comes here too. */
    @Implementation
    override fun loadUrl(url: String, headers: Map<String, String>?) {
        super.loadUrl(url, headers)
        html = null
        loaded(url)
    }

    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        html = data
        loaded(baseUrl ?: "about:blank")
    }

    @Implementation
    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        super.loadData(data, mimeType, encoding)
        html = data
        loaded("about:blank")
    }

    @Implementation
    override fun reload() {
        super.reload()
        loaded(url ?: "about:blank")
    }

    /** The engine logs a WebView's end, so the run shows that the app let it go. */
    @Implementation
    override fun destroy() {
        super.destroy()
        Log.i("WebView", "destroyed" + if (view.parent == null) "" else " (still attached)")
    }

    private fun loaded(url: String) {
        val main = Handler(Looper.getMainLooper())
        val page = html
        main.post {
            webViewClient?.onPageStarted(view, url, null)
            // The page's resources load off the main thread, as the engine loads them.
            thread(name = "WebView-io") {
                if (page != null) for (u in urls(page)) request(u)
                main.post {
                    webChromeClient?.onProgressChanged(view, 100)
                    webViewClient?.onPageFinished(view, url)
                }
            }
        }
    }

    private fun request(url: String) {
        val req = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        val answer = runCatching { webViewClient?.shouldInterceptRequest(view, req) }
        val r = answer.getOrNull()
        val what = when {
            answer.isFailure -> "failed in the app: ${answer.exceptionOrNull()}"
            r == null -> "not answered by the app (the engine would fetch it)"
            else -> "${r.statusCode} ${r.mimeType}, ${r.data?.use { it.readBytes().size } ?: 0} bytes"
        }
        Log.i("WebView", "GET $url -> $what")
    }

    companion object {
        private val NAMED = Regex("""(?:\b(?:src|href)\s*=\s*|\bfetch\(\s*)["'](https?://[^"'\s{}]+)["']""")

        /** The plain http(s) URLs that [html] names in src=/href= attributes and fetch("…") calls. */
        fun urls(html: String): List<String> = NAMED.findAll(html).map { it.groupValues[1] }.distinct().toList()
    }
}

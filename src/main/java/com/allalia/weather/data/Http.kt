package com.allalia.weather.data

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Every network request of the app. Owns the one OkHttpClient, with a disk cache once [init] ran.
 * When the system property `cwx.server` is set (e.g. `http://127.0.0.1:PORT`), a request for
 * `https://HOST/PATH?Q` goes to `<cwx.server>/HOST/PATH?Q` instead.
 */
object Http {
    private const val AGENT = "CWXWeather/4.4.9 (Android)"
    /** Where [postJson] sends the device's alert areas. */
    private const val AREAS_URL = "https://weather-api.example/api/push/areas"

    @Volatile private var cache: Cache? = null
    /** The app's cache dir once [init] ran; [WeatherRepository.cacheDir] reads it. */
    @Volatile var cacheDir: File? = null
        private set

    /** Built on first use, so [init] can give it a cache first. */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .cache(cache)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val req = chain.request()
                val b = req.newBuilder().url(redirect(req.url.toString()))
                if (req.header("User-Agent") == null) b.header("User-Agent", AGENT)
                chain.proceed(b.build())
            }
            .build()
    }

    /** Sets the repository's cache dir and, before the first request, the HTTP disk cache. */
    @JvmStatic
    fun init(cacheDir: File, filesDir: File) {
        this.cacheDir = cacheDir
        if (cache == null) synchronized(this) {
            if (cache == null) cache = Cache(File(cacheDir, "http"), 20L * 1024 * 1024)
        }
    }

    /** `https://HOST/PATH?Q` → `<cwx.server>/HOST/PATH?Q` while the property is set. */
    private fun redirect(url: String): String {
        val server = System.getProperty("cwx.server")?.trimEnd('/') ?: return url
        val rest = url.substringAfter("://", "")
        if (rest.isEmpty() || url.startsWith(server)) return url
        return "$server/$rest"
    }

    /** Body of a 2xx answer; [noCache] skips the HTTP cache. Other codes throw "HTTP <code>". */
    suspend fun get(url: String, accept: String? = null, noCache: Boolean = false): String =
        getTimed(url, noCache, accept).first

    suspend fun getBytes(url: String): ByteArray = call(request(url, null, false)) { it.body!!.bytes() }

    /** Body and the time it was received from the network (earlier when it came from the cache). */
    suspend fun getTimed(url: String, force: Boolean, accept: String? = null): Pair<String, Long> =
        call(request(url, accept, force)) { it.body!!.string() to it.receivedResponseAtMillis }

    /** Posts JSON and returns the status code and body; a non-2xx status does not throw. */
    suspend fun postJson(body: String, url: String = AREAS_URL): Pair<Int, String> {
        val req = Request.Builder().url(url.toHttpUrl())
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        return execute(req).use { it.code to it.body!!.string() }
    }

    private fun request(url: String, accept: String?, noCache: Boolean): Request =
        Request.Builder().url(url).apply {
            if (accept != null) header("Accept", accept)
            if (noCache) cacheControl(CacheControl.FORCE_NETWORK)
        }.build()

    private suspend fun <T> call(req: Request, read: (Response) -> T): T =
        execute(req).use { r ->
            if (!r.isSuccessful) throw IOException("HTTP ${r.code} from ${req.url}")
            read(r)
        }

    /** Runs the call on OkHttp's threads; cancelling the coroutine cancels the call. */
    private suspend fun execute(req: Request): Response = suspendCancellableCoroutine { k ->
        val call = client.newCall(req)
        k.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = k.resumeWithException(e)
            override fun onResponse(call: Call, response: Response) = k.resume(response) { response.close() }
        })
    }
}

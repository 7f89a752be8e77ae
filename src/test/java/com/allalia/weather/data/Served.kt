package com.allalia.weather.data

import com.allalia.weather.data.nowcast.RadarNowcast
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import server.WxServer

/** The local web services on a copy of the default scenario plus [extra] files (name to JSON),
 *  with [Http] pointed at them. */
fun serve(dir: File, vararg extra: Pair<String, String>): WxServer {
    WxServer.defaultScenario().copyRecursively(dir, overwrite = true)
    for ((name, text) in extra) File(dir, name).writeText(text)
    forgetFeeds()
    return WxServer.start(dir).also { System.setProperty("cwx.server", it.url) }
}

/** The live feeds that another test's server left in memory go, as a new process has none. */
fun forgetFeeds() {
    fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }
    for (name in listOf("last", "echoCheck")) field(RadarNowcast, name).set(RadarNowcast, null)
    field(SevereLive, "outlookKey").set(SevereLive, null)
    @Suppress("UNCHECKED_CAST")
    (field(SevereLive, "_state").get(SevereLive) as MutableStateFlow<SevereLive.Snapshot>).value = SevereLive.Snapshot(null, null, 0L)
    @Suppress("UNCHECKED_CAST")
    (field(LightningLive, "_state").get(LightningLive) as MutableStateFlow<LightningState>).value = LightningState()
}

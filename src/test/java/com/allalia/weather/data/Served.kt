package com.allalia.weather.data

import java.io.File
import server.WxServer

/** The local web services on a copy of the default scenario plus [extra] files (name to JSON),
 *  with [Http] pointed at them. */
fun serve(dir: File, vararg extra: Pair<String, String>): WxServer {
    WxServer.defaultScenario().copyRecursively(dir, overwrite = true)
    for ((name, text) in extra) File(dir, name).writeText(text)
    return WxServer.start(dir).also { System.setProperty("cwx.server", it.url) }
}

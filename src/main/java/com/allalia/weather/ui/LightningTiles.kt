package com.allalia.weather.ui

import java.io.File

/** Where the lightning map keeps its map tiles: a folder in the app's cache, set at start. */
object LightningTiles {
    @Volatile
    var dir: File? = null
        private set

    @JvmStatic
    fun init(cacheDir: File) {
        dir = File(cacheDir, "lightning_tiles").apply { mkdirs() }
    }
}

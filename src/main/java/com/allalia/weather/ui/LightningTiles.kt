package com.allalia.weather.ui

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.allalia.weather.data.Http
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Base-map tiles of the lightning map (OpenStreetMap), kept on disk under the cache dir once fetched. */
object LightningTiles {
    @Volatile private var dir: File? = null

    /** Called once at start (MainActivity) with the app's cache dir. */
    @JvmStatic
    fun init(cacheDir: File) {
        dir = File(cacheDir, "lightning_tiles")
    }

    /** The tile z/x/y, from disk or the network; null when it can't be had. */
    suspend fun tile(z: Int, x: Int, y: Int): ImageBitmap? = withContext(Dispatchers.IO) {
        runCatching {
            val file = dir?.let { File(it, "$z-$x-$y.png") }
            val bytes = file?.takeIf { it.exists() }?.readBytes()
                ?: Http.getBytes("https://tile.openstreetmap.org/$z/$x/$y.png").also { b ->
                    file?.let { it.parentFile?.mkdirs(); it.writeBytes(b) }
                }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
        }.getOrNull()
    }
}

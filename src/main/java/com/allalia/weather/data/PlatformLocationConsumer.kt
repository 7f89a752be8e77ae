/*
 * Resumes a waiting coroutine with the one location the platform delivers, casting the generic
 * value and passing null through unchanged.
 */
package com.allalia.weather.data

import android.location.Location
import kotlinx.coroutines.CancellableContinuation
import java.util.function.Consumer
import kotlin.coroutines.resume

internal class PlatformLocationConsumer<T>(
    private val cont: CancellableContinuation<Location?>
) : Consumer<T> {
    override fun accept(t: T) {
        val loc = t as Location?
        if (cont.isActive) cont.resume(loc)
    }
}

package com.allalia.weather

import android.os.SystemClock
import android.util.Log
import com.allalia.weather.data.Place
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update

/** Applies the quick address once it arrives, but only while the location is still being
 *  refined: the place, the weather renamed for it, and an OK status. */
internal suspend fun locateAndFetchPlace(qn: Deferred<Place?>, model: MainViewModel, t0: Long) {
    // A null address changes nothing and writes no log line.
    qn.await()?.let { p ->
        model._state.update { st ->
            if (!st.refining) st else st.copy(
                place = p,
                weather = st.weather?.let { w -> MainViewModel.named(w, p) },
                refining = false, loc = LocStatus.OK,
            )
        }
        // This is logged even when refining had already ended and the state was left unchanged.
        Log.i("CWX-T", "quick address \"${p.name}\" +${SystemClock.elapsedRealtime() - t0} ms")
    }
}

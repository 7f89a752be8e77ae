package functions

import com.allalia.weather.data.Community
import java.time.Instant

/**
 * Predicate over calendar days for the Shabbos window. Kind 18, the one the code uses: the day has a
 * candle lighting after [now].
 */
class InstantPredicate(private val kind: Int, private val now: Instant) : (Any?) -> Boolean {
    override fun invoke(day: Any?): Boolean = (day as Community.CalDay).candle?.isAfter(now) == true
}

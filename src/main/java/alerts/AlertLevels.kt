package alerts

import com.allalia.weather.bg.AlertMark
import java.util.Locale

/** Mark level of an alert event. */
object AlertLevels {
    /** Warnings, watches and emergencies are RED; every other event (advisories, statements) YELLOW. */
    @JvmStatic
    fun level(event: String): AlertMark.Level {
        val e = event.trim().lowercase(Locale.ROOT)
        return if (e.contains("warning") || e.contains("watch") || e.contains("emergency")) {
            AlertMark.Level.RED
        } else {
            AlertMark.Level.YELLOW
        }
    }
}

package radar

import app.ui.util.NowcastMath
import com.allalia.weather.data.nowcast.NowcastConfig
import com.allalia.weather.data.nowcast.NowcastResult

/** Whether this radar nowcast is fresh enough and taken at (lat, lon); see [NowcastMath.usable]. */
fun NowcastResult?.usable(nowMs: Long, lat: Double, lon: Double, cfg: NowcastConfig): Boolean =
    NowcastMath.usable(this, nowMs, lat, lon, cfg)

/*
 * Maps weather symbols to drawable resources. weather turns a code and a day flag into a WxIcon
 * through RefreshFlag.of, then drawable picks that symbol's resource.
 */
package com.allalia.weather.widget

import com.allalia.weather.R
import com.allalia.weather.data.RefreshFlag
import com.allalia.weather.data.WxIcon

/** Drawables of the weather symbols. */
object WIcons {
    /**
     * The when has no else branch, so a new WxIcon constant will not compile until it gets a
     * drawable here.
     */
    fun drawable(icon: WxIcon): Int = when (icon) {
        WxIcon.SUN -> R.drawable.wx_sun
        WxIcon.MOON -> R.drawable.wx_moon
        WxIcon.PARTLY_DAY -> R.drawable.wx_partly_day
        WxIcon.PARTLY_NIGHT -> R.drawable.wx_partly_night
        WxIcon.CLOUD -> R.drawable.wx_cloud
        WxIcon.FOG -> R.drawable.wx_fog
        WxIcon.DRIZZLE -> R.drawable.wx_drizzle
        WxIcon.RAIN -> R.drawable.wx_rain
        WxIcon.FREEZING -> R.drawable.wx_freezing
        WxIcon.SNOW -> R.drawable.wx_snow
        WxIcon.STORM -> R.drawable.wx_storm
    }

    /** The symbol of a weather code, by day or night. */
    fun weather(code: Int, isDay: Boolean): Int = drawable(RefreshFlag.of(code, isDay))
}

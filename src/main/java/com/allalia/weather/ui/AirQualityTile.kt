package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.instance.BundleUtils
import com.allalia.weather.data.AirQuality
import com.allalia.weather.data.Current
import weathericons.WeatherIcons

/**
 * The air-quality tile. Without an [aq] reading it shows the apparent
 * temperature from [current] instead.
 */
@Composable
internal fun AirQualityTile(aq: AirQuality?, current: Current, metricDelegate: MutableState<Boolean>, m: Modifier) {
    // A null reading turns this slot into the apparent-temperature tile, which has no colour or
    // scale bar.
    if (aq != null) {
        // The value, label, colour and bar all come from usAqi, so they always agree.
        DetailTile(
            icon = WeatherIcons.airQualityIcon(),
            title = "Air quality",
            value = aq.usAqi.toString(),
            sub = Visuals.aqiLabel(aq.usAqi),
            modifier = m,
            valueColor = Visuals.aqiColor(aq.usAqi),
            onClick = { metricDelegate.value = !metricDelegate.value },
            bar = { AirQualityScaleBar(aq) },
        )
    } else {
        // No air-quality reading: show the apparent temperature here.
        DetailTile(
            icon = BundleUtils.feelsLikeIcon(),
            title = "Feels like",
            value = Fmt.temp(current.feelsLike),
            sub = "Actual " + Fmt.temp(current.temp),
            modifier = m,
            onClick = { metricDelegate.value = !metricDelegate.value },
        )
    }
}

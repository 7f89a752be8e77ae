package com.allalia.weather.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.allalia.weather.data.Ensemble
import com.allalia.weather.data.Hour

/** Temperature header and chart card in the hourly list. */
@Composable
internal fun LazyItemScope.HourlyRiseItem(hours: List<Hour>, conf: Ensemble.View?) {
    // A null conf still draws the chart; only the confidence line is left out.
    SectionCard {
        HourlyTempContent(hours, conf)
    }
}

/*
 * Renders one compared-moment card from a Load state. While loading it shows a header and a
 * spinner, and on error a header and a retry row. On success it shows either a removable no-data
 * row or a full header with a stats grid. The card reads state but never fetches anything: retry
 * only increments attempt, and removal calls onRemove. On success it compares the past hour's
 * temperature with the current one and picks day or night styling from the hour.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.allalia.weather.data.Current
import com.allalia.weather.data.Geo
import com.allalia.weather.data.History.HHour
import com.allalia.weather.data.Settings
import java.time.LocalDateTime
import kotlin.math.roundToInt

class MomentCardContentLambda(
    private val time: LocalDateTime,
    private val now: LocalDateTime,
    private val current: Current,
    private val onRemove: () -> Unit,
    private val settings: Settings,
    private val state: MutableState<Load>,
    private val attempt: MutableIntState
) {

    @Composable
    fun content() {

        // Reading state.value here subscribes the card, so each write of Loading, Err or Ok
        // recomposes it.
        when (val st = state.value) {
            Load.Loading -> {
                Text(
                    time.format(momentFmt),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelLarge
                )
                LoadingRow("Loading ${agoLabel(time, now)}…")
            }

            is Load.Err -> {
                Text(
                    time.format(momentFmt),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelLarge
                )
                // Retry only increments attempt; this class starts no reload itself.
                ErrorRow(st.msg) { attempt.intValue++ }
            }

            is Load.Ok<*> -> {
                // Ok is generic, so its payload is cast back to a nullable HHour. Null means there
                // is no record for that hour, and it gets its own row with just a remove button.
                val v = st.v as HHour?

                if (v == null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            time.format(momentFmt) + ": no data for that hour.",
                            Modifier.weight(1f),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        IconButton(onClick = onRemove) {
                            Icon(Icons.Default.Close, contentDescription = "Remove")
                        }
                    }
                } else {
                    // dt is now minus then, so a positive value means the past was colder. Now
                    // 20.0 and then 17.4 give 2.6, shown as "3° colder than now". Now 10.0 and
                    // then 12.6 give -2.6, shown as "3° warmer than now".
                    val dt = current.temp - v.temp
                    val cmp: String = when {
                        // Differences under half a degree either way count as the same, so the
                        // text never prints 0°.
                        Math.abs(dt) < 0.5 -> "Same temperature as now"
                        dt > 0 -> dt.roundToInt().toString() + "° colder than now"
                        else -> (-dt).roundToInt().toString() + "° warmer than now"
                    }

                    // Hours from 19:00 through 06:59 count as night, so 07:00 is the first day
                    // hour. The header receives the negation as its day flag.
                    val night = v.time.hour < 7 || v.time.hour >= 19

                    MomentHeader(
                        v.temp,
                        v.code,
                        0,
                        onRemove,
                        time.format(momentFmt) + " · " + agoLabel(time, now),
                        Geo.describe(v.code),
                        cmp,
                        !night
                    )
                    StatGrid(
                        arrayOf(
                            Pair("Feels like", Fmt.temp(v.feels)),
                            Pair("Humidity", v.humidity.toString() + "%"),
                            Pair("Wind", Fmt.wind(v.wind, settings) + " " + com.allalia.weather.ui.Fmt.compass(
                                v.windDir
                            )),
                            Pair("Gusts", Fmt.wind(v.gusts, settings)),
                            Pair(
                                "Precip (hour)",
                                if (v.snow > 0) Fmt.snow(v.snow, settings) + " snow"
                                else if (v.precip > 0) Fmt.precip(v.precip, settings) else "None"
                            ),
                            Pair("Clouds", v.cloud.toString() + "%")
                        )
                    )

                }
            }
        }

    }

}

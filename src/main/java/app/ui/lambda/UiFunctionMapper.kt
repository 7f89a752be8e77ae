/*
 * Runs one of many small UI conversions on an untyped argument, chosen by the integer mode fixed
 * at construction. Each branch casts p1 to the type it expects, so a mismatched argument throws
 * ClassCastException. Results include key strings, Settings copies, configured WebViews, time
 * labels and serialized values. Any mode without its own branch falls to the final one, which
 * builds AnnotatedText.
 */
package app.ui.lambda

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import animation.Converters
import animation.FloatState
import com.allalia.weather.data.Community.Town
import com.allalia.weather.data.Place
import com.allalia.weather.data.Settings
import com.allalia.weather.data.WeatherAlert
import com.allalia.weather.ui.BasicRadarMapWebViewClient
import com.allalia.weather.ui.SettingsNav
import com.allalia.weather.ui.SettingsPage
import com.allalia.weather.ui.StormMapWebViewClient
import com.allalia.weather.ui.TabNav
import motion.ModifierWrapper
import prefs.MapKey
import prefs.SetMap
import serial.AnnotatedText
import serial.SerializedElement
import serial.SerializedObject
import serial.SerializedQuad
import serial.SerializedTag
import serial.SerializedValue
import serial.SerializerDefaults
import state.ActionHolder
import util.TimeUtils

internal class UiFunctionMapper(private val mode: Int): (Any?) -> Any? {
    /**
     * Picks mode 25, the date-set pruning branch; the argument only selects this overload.
     */
    constructor(marker: TimeUtils) : this(25) {
    }

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // The key is r, then the place key, then the name; for example, key 7 named Home
                // gives r7Home.
                val place = p1 as Place
                "r${place.key}${place.name}"
            }
            1 -> {
                val place = p1 as Place
                "s${place.key}"
            }
            10 -> {
                val route = p1 as String
                // Maps a route string back to the SettingsPage entry with exactly that name; an
                // unknown route gives SettingsNav(null).
                SettingsNav(SettingsPage.entries.firstOrNull { it.name == route })
            }
            11 -> {
                (p1 as Place).key
            }
            17 -> {
                val context = p1 as Context
                // Creates a full-size WebView with JavaScript and DOM storage on, the client tag
                // appended to the default user agent, and touches routed through
                // TouchParentInterceptor(1).
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.userAgentString = "${settings.userAgentString} SampleForecastClient"
                    setOnTouchListener(TouchParentInterceptor(1))
                    webViewClient = StormMapWebViewClient()
                }
            }
            18 -> {
                val webView = p1 as WebView
                // This is the counterpart of mode 17; the view cannot be used after destroy.
                webView.destroy()
            }
            2 -> {
                // p1 is the whole town object
                val town = p1 as Town
                "t${town.id}"
            }
            12 -> {
                (p1 as Place).name
            }
            14 -> {
                val settings = p1 as Settings
                settings.copy(onboardingComplete = false)
            }
            13 -> {
                val settings = p1 as Settings
                settings.copy(backgroundLocationGranted = false)
            }
            3 -> {
                val context = p1 as Context
                // Same setup as mode 17, except that overscroll is off, interceptor variant 0 is
                // used and the basic radar client is installed.
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    overScrollMode = android.view.View.OVER_SCROLL_NEVER
                    setOnTouchListener(TouchParentInterceptor(0))
                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        userAgentString = "$userAgentString SampleForecastClient/4.4.9"
                    }
                    webViewClient = BasicRadarMapWebViewClient()
                }
            }
            4 -> {
                (p1 as WebView).destroy()
            }
            8 -> {
                val settings = p1 as Settings
                // Sets both flags in one copy; modes 8 and 9 return identical results.
                settings.copy(backgroundLocationGranted = true, onboardingComplete = true)
            }
            9 -> {
                val settings = p1 as Settings
                settings.copy(backgroundLocationGranted = true, onboardingComplete = true)
            }
            5 -> {
                // Labels a minute offset: 0 reads Now, 60 reads as an empty string, and any other
                // value, such as 15, reads 15 min.
                when (val minute = p1 as Int) {
                    0 -> "Now"
                    60 -> ""
                    else -> "$minute min"
                }
            }
            6 -> {
                val minute = p1 as Int
                // Order matters, because 0 % 60 is also 0, so zero must be caught before the hour
                // test. For example, 120 gives 2h, 45 gives 45m, and 90 gives 1h30 with no unit
                // after the minutes.
                when {
                    minute == 0 -> "Now"
                    minute % 60 == 0 -> "${minute / 60}h"
                    minute < 60 -> "${minute}m"
                    else -> "${minute / 60}h${minute % 60}"
                }
            }
            19 ->  {
                val list = p1 as List<*>
                // The first element is the tab index, as any Number; the rest passes through as is
                // and may be empty. An empty list makes first() throw.
                TabNav((list.first() as Number).toInt(), list.drop(1))
            }
            7 -> {
                val localDate = p1 as Long
                localDate
            }
            15 -> {
                // p1 is the town object
                (p1 as Town).id
            }
            16 -> {
                // p1 is the alert object
                (p1 as WeatherAlert).event
            }
            20 -> {
                val drawScope = p1 as ContentDrawScope
                // Clip only at the top edge while drawing the content.
                drawScope.clipRect(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE) {
                    drawScope.drawContent()
                }
                Unit
            }
            21 -> {
                val angle = p1 as Float
                val direction = FloatState(angle, Converters.floatConverter)

                ModifierWrapper(direction)
            }
            22 -> {
                // Gives two lowercase hex digits, zero padded; byte 10 gives 0a, and a negative
                // byte is shown unsigned, so -1 gives ff.
                String.format("%02x", p1 as Byte)
            }
            23 -> {
                val text = p1 as String
                "• $text"
            }
            24 -> {
                (p1 as ActionHolder).action?.invoke()
                Unit
            }
            25 -> {
                val nameMap = p1 as SetMap
                // Keeps only the set-valued entries that contain today's date key. Each such set
                // is shrunk to just that key and counted; every other set entry is removed.
                // Entries that are not sets are skipped.
                val allNames = nameMap.asMap()
                var sum: Long = 0
                for (element in allNames.entries) {
                    val remove = element.value
                    if (remove is Set<*>) {
                        val key = element.key as MapKey
                        val new = remove as Set<*>
                        val value = TimeUtils.dateKey(System.currentTimeMillis())
                        if (new.contains(value)) {
                            nameMap.set(key, java.util.Set.of(value))
                            sum += 1
                        } else {
                            nameMap.remove(key)
                        }
                    }
                }
                val countKey = TimeUtils.countKey
                // The count entry is written only when at least one set matched, so two matching
                // sets store 2 and zero matches remove it.
                if (sum == 0L) {
                    nameMap.remove(countKey)
                } else {
                    nameMap.set(countKey, sum)
                }
                null
            }
            26 -> {
                val serializedElement = p1 as SerializedElement
                // True for any element except a SerializedObject.
                serializedElement !is SerializedObject
            }
            27 -> {
                val serializedTag = p1 as SerializedTag
                "[${serializedTag.name}, ${serializedTag.value})"
            }
            28 -> {
                val arr = p1 as List<Any?>
                // Each of the four slots becomes null when the list holds false or null there;
                // otherwise the registry handler converts it to a SerializedValue. The list needs
                // at least four items.
                val findAndSkipValue = SerializerDefaults.valueRegistry.handler as (Any?) -> Any?
                SerializedQuad(
                    if (arr[0] == false || arr[0] == null) null else findAndSkipValue(arr[0]) as SerializedValue?,
                    if (arr[1] == false || arr[1] == null) null else findAndSkipValue(arr[1]) as SerializedValue?,
                    if (arr[2] == false || arr[2] == null) null else findAndSkipValue(arr[2]) as SerializedValue?,
                    if (arr[3] == false || arr[3] == null) null else findAndSkipValue(arr[3]) as SerializedValue?)
            }
            else -> {
                val arr = p1 as List<Any?>
                // Index 0 is the text string. Index 1 gives no list when it is false or null;
                // otherwise it goes through the list registry handler.
                val findAndSkipValue = SerializerDefaults.listRegistry.handler as (Any?) -> Any?
                AnnotatedText(if (arr[1] == false || arr[1] == null) null else findAndSkipValue(arr[1]) as List<*>?, arr[0] as String)
            }
        }
    }
}

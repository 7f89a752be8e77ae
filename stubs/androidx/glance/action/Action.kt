// Stand-in: androidx.glance.action (Android-only Glance): an Action that a tap on a widget node runs,
// its ActionParameters, GlanceModifier.clickable and actionStartActivity (the tap opens an activity).
package androidx.glance.action

import android.app.Activity
import androidx.glance.GlanceModifier

interface Action

class ActionParameters

internal class ActionModifier(val action: Action) : GlanceModifier.Element

fun GlanceModifier.clickable(onClick: Action): GlanceModifier = then(ActionModifier(onClick))

@PublishedApi
internal class StartActivityAction(val activity: Class<out Activity>) : Action

inline fun <reified T : Activity> actionStartActivity(): Action = StartActivityAction(T::class.java)

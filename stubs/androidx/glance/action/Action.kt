// Stand-in: androidx.glance.action (Android-only Glance): an Action that a tap on a widget node runs,
// its ActionParameters, and GlanceModifier.clickable.
package androidx.glance.action

import androidx.glance.GlanceModifier

interface Action

class ActionParameters

internal class ActionModifier(val action: Action) : GlanceModifier.Element

fun GlanceModifier.clickable(onClick: Action): GlanceModifier = then(ActionModifier(onClick))

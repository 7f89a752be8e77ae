// Stand-in: androidx.glance.state (Android-only Glance): the kind of state a widget keeps, here
// Preferences (PreferencesGlanceStateDefinition), held per placed widget by androidx.glance.appwidget.
package androidx.glance.state

interface GlanceStateDefinition<T>

object PreferencesGlanceStateDefinition : GlanceStateDefinition<androidx.datastore.preferences.core.Preferences>

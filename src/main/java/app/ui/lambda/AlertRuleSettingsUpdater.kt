/*
 * Builds a new Settings whose alert-rule list is edited according to mode. Mode 0 appends the
 * rule, mode 1 replaces it by id, and any other mode removes it by id.
 */
package app.ui.lambda

import com.allalia.weather.data.AlertRule
import com.allalia.weather.data.Settings

internal class AlertRuleSettingsUpdater(private val rule: AlertRule, private val mode: Int): Function1<Settings, Settings> {
    override fun invoke(settings: Settings): Settings =
        when (mode) {
            0 -> {
                // Nothing checks ids here, so adding a rule whose id is already present leaves two
                // entries with that id.
                settings.copy(alertRules = settings.alertRules + rule)
            }
            1 -> {
                val rules = settings.alertRules
                settings.copy(alertRules = rules
                    .map { if (it.id == rule.id) rule else it })
            }
            else -> {
                val rules = settings.alertRules
                // Every entry sharing the id is dropped; an id not in the list leaves it
                // unchanged.
                settings.copy(alertRules = rules.filter { it.id != rule.id })
            }
        }
}

/*
 * Sets ruleState to a copy of the captured rule carrying the captured place, null included. Every
 * mode writes the same value, built from the captured rule and not from the state's current one.
 */
package app.ui.lambda

import androidx.compose.runtime.MutableState
import com.allalia.weather.data.AlertRule
import com.allalia.weather.data.Place

internal class PlaceAlertRuleAction(private val rule: AlertRule, private val place: Place?, private val ruleState: MutableState<AlertRule>, private val mode: Int): Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                ruleState.value = rule.copy(place = place)
            }
            else -> {
                ruleState.value = rule.copy(place = place)
            }
        }
    }
}

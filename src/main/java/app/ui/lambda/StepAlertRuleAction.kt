/*
 * Replaces ruleState with the captured rule, its value passed through AlertRules.stepped with the
 * rule's kind and the given units. Mode 0 passes false as the last flag; any other mode passes
 * true.
 */
package app.ui.lambda

import androidx.compose.runtime.MutableState
import com.allalia.weather.data.AlertRule
import com.allalia.weather.data.AlertRules
import com.allalia.weather.data.RuleUnits

internal class StepAlertRuleAction(private val rule: AlertRule, private val units: RuleUnits, private val ruleState: MutableState<AlertRule>, private val mode: Int): Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Steps from the captured rule, not from ruleState's current value, so a reused
                // instance writes the same result on every call.
                ruleState.value = rule.copy(
                    value = AlertRules.stepped(rule.kind, rule.value, units, false)
                )
            }
            else -> {
                ruleState.value = rule.copy(
                    value = AlertRules.stepped(rule.kind, rule.value, units, true)
                )
            }
        }
    }
}

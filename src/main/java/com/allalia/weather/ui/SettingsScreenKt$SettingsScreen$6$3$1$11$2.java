/*
 * Supplies the subtitle of the custom-alerts row. It counts the alert rules in Settings whose
 * getOn() is true. With no rules at all, it shows a fixed example sentence. Otherwise it passes
 * the count and two text pieces to C4.k_2.g and hands the result to F6.b.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;

import com.allalia.weather.data.AlertRule;
import com.allalia.weather.data.AlertRules;
import com.allalia.weather.data.Settings;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


final class SettingsScreenKt$SettingsScreen$6$3$1$11$2 implements Function2 {
    final Settings $s;

    public SettingsScreenKt$SettingsScreen$6$3$1$11$2(Settings settings) {
        this.$s = settings;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        if ((((Number) flagsObj).intValue() & 3) != 2 || !((J_2) composer).D()) {
            Object defaultRules = AlertRules.INSTANCE;
            List<AlertRule> rules = this.$s.getAlertRules();
            Intrinsics.checkNotNullParameter(rules, "rules");
            // Count the rules that are switched on
            int count = 0;
            // An empty list skips counting and selects the fixed sentence below. A list whose
            // rules are all off still takes the counting branch, with a count of 0.
            if (!rules.isEmpty()) {
                Iterator<AlertRule> it = rules.iterator();
                while (it.hasNext()) {
                    if (((AlertRule) it.next()).getOn() && (count = count + 1) < 0) {
                        o4.m_2.K();
                        throw null;
                    }
                }
            }
            // For three rules with two switched on, count is 2 and goes to C4.k_2.g with the
            // prefix and the " on" suffix.
            F6.b(rules.isEmpty() ? "Your own rules, like wind over 25 mph or a freeze tonight" : C4.k_2.g(count, "Your own rules, like wind over 25 mph · ", " on"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}

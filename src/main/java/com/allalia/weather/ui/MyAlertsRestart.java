/*
 * Holds the arguments of one composable call so that invoke can repeat it. The two-argument
 * constructor captures a page call and the six-argument one a rule-sheet call. Both pass through
 * the private constructor, which records the kind in sheet. invoke forwards only the stored
 * fields, along with the composer it is given.
 */
package com.allalia.weather.ui;

import com.allalia.weather.data.AlertRule;
import com.allalia.weather.data.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts of MyAlertsPage and its RuleSheet (with a rule and callbacks): call the composable again with the
 * same arguments (they also stand in the merged A.V_2 = app.functions.ComposeBodyLambda and
 * U.v0_2, which stay out of the build).
 */
final class MyAlertsRestart implements Function2 {
    final Settings settings;
    final Function2 setNotif;
    final AlertRule rule;
    final Function0 onDismiss;
    final Function1 onSave;
    final Function0 onDelete;
    final int changed;
    final boolean sheet;

    MyAlertsRestart(Settings settings, Function2 setNotif) {
        // A page restart fills only settings and setNotif, while rule and the three callbacks stay
        // null and changed stays zero.
        this(null, settings, null, null, null, setNotif, 0, false);
    }

    MyAlertsRestart(AlertRule rule, Settings settings, Function0 onDismiss, Function1 onSave, Function0 onDelete, int changed) {
        this(rule, settings, onDismiss, onSave, onDelete, null, changed, true);
    }

    private MyAlertsRestart(AlertRule rule, Settings settings, Function0 onDismiss, Function1 onSave, Function0 onDelete,
            Function2 setNotif, int changed, boolean sheet) {
        this.rule = rule;
        this.settings = settings;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.setNotif = setNotif;
        this.changed = changed;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // sheet is fixed at construction, so one instance always restarts the same composable.
        if (this.sheet) {
            MyAlertsPageKt.restartRuleSheet(this.changed, this.onDismiss, this.onDelete, this.onSave,
                    (a0.l_2) composer, this.rule, this.settings);
        } else {
            // The page call passes a0.r_2.F(1) as its last argument rather than the stored changed
            // value.
            MyAlertsPageKt.MyAlertsPage(this.settings, this.setNotif, (a0.l_2) composer, a0.r_2.F(1));
        }
        return Unit.INSTANCE;
    }
}

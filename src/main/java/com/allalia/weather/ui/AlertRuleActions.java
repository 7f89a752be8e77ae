package com.allalia.weather.ui;

import com.allalia.weather.data.AlertRule;
import com.allalia.weather.data.RuleKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The small actions of MyAlertsPage and its RuleSheet, by kind. They also stand inside merged
 * lambda classes that stay out of the build (F.q_2, A.i_2 = app.functions.DispatchLambda, A.h_2, A.t_2 =
 * app.functions.SwitchedLambda, U.r6 = app.compose.DefaultValueProvider).
 */
final class AlertRuleActions implements Function0, Function1 {
    /** Sets the Boolean state first to true. */
    static final int SHOW = 0;
    /** Sets the Boolean state first to false. */
    static final int HIDE = 1;
    /** Opens second (a rule) for editing: state first takes it. */
    static final int OPEN = 2;
    /** Starts the draft first with a new rule of kind second, at the kind's default value. */
    static final int PICK = 3;
    /** Deletes rule third through setNotif first and closes the sheet (state second). */
    static final int DELETE = 4;
    /** Hands the draft third to the sheet's onSave first. */
    static final int SAVE = 5;
    /** Does nothing (the add sheet has nothing to delete). */
    static final int NONE = 6;
    /** As a Function1 of the switch's new value: turns rule second on or off through setNotif first. */
    static final int TOGGLE = 7;

    final int kind;
    final Object first;
    final Object second;
    final Object third;

    AlertRuleActions(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case SHOW:
                ((a0.d0_2) this.first).setValue(Boolean.TRUE);
                break;
            case HIDE:
                ((a0.d0_2) this.first).setValue(Boolean.FALSE);
                break;
            case OPEN:
                ((a0.d0_2) this.first).setValue(this.second);
                break;
            case PICK:
                RuleKind ruleKind = (RuleKind) this.second;
                ((a0.d0_2) this.first).setValue(new AlertRule("r" + Long.toString(System.currentTimeMillis(), 36),
                        ruleKind, ruleKind.getDefault(), null, true));
                break;
            case DELETE:
                ((a0.d0_2) this.second).setValue(null);
                ((Function2) this.first).invoke(Boolean.FALSE,
                        new app.ui.lambda.AlertRuleSettingsUpdater((AlertRule) this.third, 2));
                break;
            case SAVE:
                ((Function1) this.first).invoke(this.third);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object checked) {
        AlertRule rule = (AlertRule) this.second;
        boolean on = (Boolean) checked;
        AlertRule edited = new AlertRule(rule.getId(), rule.getKind(), rule.getValue(), rule.getPlace(), on);
        ((Function2) this.first).invoke(checked, new app.ui.lambda.AlertRuleSettingsUpdater(edited, 1));
        return Unit.INSTANCE;
    }
}

/*
 * Renders a switch for the captured crashOn state. Its value is read from the delegate, and its
 * change events go to a SettingsActions built with CRASH_REPORTS, the context and that same state.
 * The action is cached and rebuilt when g reports the state changed or i reports the context
 * changed.
 */
package com.allalia.weather.ui;

import a0.J_2;
import a0.d0_2;
import a0.d1_2;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



final class SettingsScreenKt$SettingsScreen$6$3$1$36$1 implements Function2 {
    final d0_2 $crashOnDelegate;
    final Context $ctx;

    public SettingsScreenKt$SettingsScreen$6$3$1$36$1(d0_2 crashOn, Context context) {
        this.$crashOnDelegate = crashOn;
        this.$ctx = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        a0.l_2 composer = (a0.l_2) p1;
        if ((((Number) p2).intValue() & 3) == 2) {
            J_2 composerImpl = (J_2) composer;
            if (composerImpl.D()) {
                composerImpl.U();
                return Unit.INSTANCE;
            }
        }
        d1_2 state = this.$crashOnDelegate;
        // Auto-unboxing throws NullPointerException if the state holds null.
        boolean booleanValue = (Boolean) state.getValue();
        J_2 composerImpl2 = (J_2) composer;
        composerImpl2.b0(-1633490746);
        boolean stateChanged = composerImpl2.g(state);
        Context context = this.$ctx;
        // Non-short-circuit | runs both comparisons on every pass, so i still compares the context
        // even when the state already counts as changed.
        boolean changed = stateChanged | composerImpl2.i(context);
        Object remembered = composerImpl2.O();
        if (changed || remembered == a0.k_2.a) {
            remembered = new SettingsActions(SettingsActions.CRASH_REPORTS, context, state);
            composerImpl2.m0(remembered);
        }
        Function1 onChange = (Function1) remembered;
        composerImpl2.q(false);
        Visuals.CheckSwitch(booleanValue, onChange, null, false, composer, 0);
        return Unit.INSTANCE;
    }
}

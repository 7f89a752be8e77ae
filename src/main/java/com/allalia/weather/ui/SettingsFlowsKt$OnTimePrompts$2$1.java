/*
 * Coroutine body, built by OnTimePrompts and handed to a0.r_2.g, that picks which one-time
 * permission prompt to show and marks it as shown in the preferences. It reads the settings,
 * context and preferences it captured, then writes its choice into the shared which holder; the
 * dialogs in OnTimePrompts read that holder and set it back to 0.
 */
package com.allalia.weather.ui;

import a0.k0_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.allalia.weather.data.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.allalia.weather.ui.SettingsFlowsKt$OnTimePrompts$2$1", f = "SettingsFlows.kt", l = {}, m = "invokeSuspend")
final class SettingsFlowsKt$OnTimePrompts$2$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    final Context $context;
    final SharedPreferences $prefs;
    final Settings $s;
    final k0_2 $which;

    // Captures the four values each run needs; create passes the same four to a fresh instance, so
    // a run always sees the values this instance was built with.
    public SettingsFlowsKt$OnTimePrompts$2$1(Settings settings, Context context, SharedPreferences sharedPreferences, k0_2 which, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$s = settings;
        this.$context = context;
        this.$prefs = sharedPreferences;
        this.$which = which;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SettingsFlowsKt$OnTimePrompts$2$1(this.$s, this.$context, this.$prefs, this.$which, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingsFlowsKt$OnTimePrompts$2$1) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        n4.n_2.m(result);
        // Runs only while the ongoing notification setting is on and no prompt is already up.
        // Example: not exempt from battery optimisation and prompt_battery_shown false gives 1;
        // exempt, exact alarms not allowed and prompt_exact_shown false gives 2; any other case
        // gives 0.
        if (this.$s.getOngoingNotif() && this.$which.f() == 0) {
            // 1 = battery optimisation prompt, 2 = exact alarm prompt, 0 = none; each is shown only once
            this.$which.h(SettingsFlowsKt.ignoringBattery(this.$context) || this.$prefs.getBoolean("prompt_battery_shown", false) ? !SettingsFlowsKt.canExact(this.$context) && !this.$prefs.getBoolean("prompt_exact_shown", false) ? 2 : 0 : 1);
            // The flag is written as soon as the prompt is chosen, before the user answers, so
            // dismissing the dialog still counts as shown.
            if (this.$which.f() == 1) {
                this.$prefs.edit().putBoolean("prompt_battery_shown", true).apply();
            }
            if (this.$which.f() == 2) {
                this.$prefs.edit().putBoolean("prompt_exact_shown", true).apply();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Renders one saved place inside a list. invoke works out change flags for the scope and the
 * index. Unless R(...) declines, it fetches the Place at that index, builds a rise-in modifier
 * keyed on the place key, and opens a single-child node that carries that modifier. Inside the
 * node it calls q3_2.a with content lambdas built from the place and the view model, plus a
 * remembered click handler. items, rise, vm and clear are captured at construction, and clear goes
 * straight through to q3_2.a.
 */
package com.allalia.weather.ui;

import P0.P_2;

import U.k3_2;
import U.q3_2;

import a0.J_2;
import a0.r0_2;
import a0.r_2;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.Place;

import java.util.List;

import o.z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SettingsScreenKt$SettingsScreen$lambda$30$lambda$29$lambda$28$$inlined$items$default$4
        implements Function4 {
    final List items;
    final RiseIn rise;
    final MainViewModel vm;
    final k3_2 clear;

    public SettingsScreenKt$SettingsScreen$lambda$30$lambda$29$lambda$28$$inlined$items$default$4(List list,
            RiseIn riseIn, MainViewModel viewModel, k3_2 callback) {
        items = list;
        rise = riseIn;
        vm = viewModel;
        clear = callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        x.b_2 itemScope = (x.b_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        a0.l_2 composer = (a0.l_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When bits 6 of the incoming flags are unset, the scope's bit is computed here: 4 if
        // g(itemScope) reports a change, 2 if not, then merged with the incoming flags.
        if ((changed & 6) == 0) {
            dirty = (((J_2) composer).g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index gets the same treatment in bits 0x30: 32 if e(index) reports a change, 16 if
        // not.
        if ((changed & 0x30) == 0) {
            dirty |= ((J_2) composer).e(index) ? 32 : 16;
        }
        // 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01. Worked case: an unchanged scope (2) plus an
        // unchanged index (16) plus an incoming 0x80 gives 146, so shouldExecute is false. Any
        // changed bit, or bit 1 being set, makes it true.
        boolean shouldExecute = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        J_2 composerImpl = (J_2) composer;
        if (composerImpl.R(forceFlag, shouldExecute)) {
            Place place = (Place) items.get(index);
            composerImpl.b0(-102794590);
            q0.n_2 modifier = q0.n_2.a;
            // The "place:" prefix plus the place key gives riseIn a distinct key for each distinct
            // place key.
            String riseKey = "place:".concat(place.getKey());
            q0.q_2 riseModifier = q0.q_2.wrap(MotionKt.riseIn(rise, riseKey, composer, 0));
            P_2 measurePolicy = v.p_2.d(q0.b_2.f, false);
            int keyHash = Long.hashCode(composerImpl.T_2);
            r0_2 locals = composerImpl.m();
            q0.q_2 materialized = q0.a_2.c(composer, riseModifier);
            R0.h_2.b.getClass();
            R0.f_2 constructor = R0.g_2.b;
            // When S is set, the node is made through l(constructor); otherwise p0() is called.
            // The r_2 calls that follow pass in the measure policy, the locals, the boxed hash of
            // T_2 and the materialized modifier, in that order.
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.p0();
            }
            r_2.D(R0.g_2.f, composer, measurePolicy);
            r_2.D(R0.g_2.e, composer, locals);
            Integer boxedHash = keyHash;
            r_2.D(R0.g_2.g, composer, boxedHash);
            r_2.z(composer, R0.g_2.h);
            r_2.D(R0.g_2.d, composer, materialized);
            composerImpl.b0(-1633490746);
            MainViewModel model = vm;
            // The non-short-circuit | makes sure both i(model) and g(place) always run; the click
            // callback is rebuilt when either one reports a change.
            boolean inputsChanged = composerImpl.i(model) | composerImpl.g(place);
            Object remembered = composerImpl.O();
            if (inputsChanged || remembered == a0.k_2.a) {
                remembered = new SettingsScreenKt$SettingsScreen$6$3$1$26$1$1$1(model, place);
                composerImpl.m0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.q(false);
            // The click target is built on the plain q0.n_2.a modifier, not on the rise-in
            // modifier, and is passed as the second argument to q3_2.a.
            q0.q_2 clickable = z_2.i(modifier, false, null, onClick, 15);
            q3_2.a(k0.f_2.e(-75056911, new SettingsScreenKt$SettingsScreen$6$3$1$26$1$2(place), composer), clickable,
                    k0.f_2.e(437486004, new SettingsScreenKt$SettingsScreen$6$3$1$26$1$3(place), composer),
                    ComposableSingletons$SettingsScreenKt.getLambda$_823322123$app_release(),
                    k0.f_2.e(-2084130250, new SettingsScreenKt$SettingsScreen$6$3$1$26$1$4(model, place), composer),
                    clear, 0.0F, 0.0F, composer, 224262, 388);
            // These two q calls pair, in reverse order, with f0() and b0(-102794590) above.
            composerImpl.q(true);
            composerImpl.q(false);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}

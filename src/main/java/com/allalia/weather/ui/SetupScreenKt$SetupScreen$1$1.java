/*
 * Receives the parent's size constraints and derives the side padding from them. It provides
 * constraints.b(), wrapped in o1.f_2, through AdaptiveKt's LocalContentWidth, and runs the body
 * lambda inside r_2.a with that value provided. All five inputs are copied from this instance's
 * fields into the new SetupScreenKt$SetupScreen$1$1$1.
 */
package com.allalia.weather.ui;

import a0.J_2;
import a0.r_2;
import a0.v0_2;

import v.v_2;
import v.w_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SetupScreenKt$SetupScreen$1$1 implements Function3 {
    final String picked;
    final Function1 onPick;
    final boolean locationAllowed;
    final Function0 onAllowLocation;
    final Function0 onContinue;

    public SetupScreenKt$SetupScreen$1$1(String picked, Function1 onPick, boolean locationAllowed, Function0 onAllowLocation, Function0 onContinue) {
        this.picked = picked;
        this.onPick = onPick;
        this.locationAllowed = locationAllowed;
        this.onAllowLocation = onAllowLocation;
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        v_2 boxScope = (v_2) scopeObj;
        a0.l_2 composer = (a0.l_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        J_2 composerImpl;
        // If bits 1-2 of changed are 0, g(boxScope) adds 4 or 2. The result is masked with 0x13
        // and compared with 18 (16+2). Adding 4 leaves bit 1 clear, so it can never equal 18 and
        // the body always runs.
        if ((((changed & 6) == 0 ? changed | (((J_2) composer).g(boxScope) ? 4 : 2) : changed) & 0x13) == 18
                && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            int stable = Adaptive.ZERO;
            w_2 constraints = (w_2) boxScope;
            // Side padding that keeps the content at most 600 wide, but never below 24.
            float max = Math.max(24.0F, (constraints.b() - 600.0F) / 2.0F);
            a0.w_2 localContentWidth = AdaptiveKt.getLocalContentWidth();
            float width = constraints.b();
            v0_2 providedWidth = localContentWidth.a(new o1.f_2(width));
            r_2.a(providedWidth, k0.f_2.e(227848338, new SetupScreenKt$SetupScreen$1$1$1(max, this.picked, this.onPick, this.locationAllowed, this.onAllowLocation, this.onContinue), composer), composer, 56);
        }
        return Unit.INSTANCE;
    }
}

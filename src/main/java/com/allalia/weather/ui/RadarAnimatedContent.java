/*
 * Content for AnimatedVisibility that keeps one remembered click action per RadarWeb and passes
 * it, with C0_2.a, to U4_2.b. changedArg is never read, so unlike RadarFabContent this body has no
 * skip path and runs on every call.
 */
package com.allalia.weather.ui;

import U.U4_2;

import app.ui.lambda.RadarWebAction;

import a0.J_2;

import l.A_2;


import v.C0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class RadarAnimatedContent implements Function3 {
    final RadarWeb $web;
    public RadarAnimatedContent(final RadarWeb $web) {
        this.$web = $web;
    }
    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final A_2 scope = (A_2) scopeArg;
        final a0.l_2 composer = (a0.l_2) composerArg;
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        final J_2 composerImpl = (J_2) composer;
        // RadarFabContent passes the same key 5004770 to b0 around its own remembered action.
        composerImpl.b0(5004770);
        final RadarWeb web = this.$web;
        final boolean changed = composerImpl.g(web);
        Object remembered = composerImpl.O();
        // Remember the click action per RadarWeb instance.
        if (changed || remembered == a0.k_2.a) {
            // Built only when g(web) reports true or the slot holds the a0.k_2.a sentinel; action
            // code 1 differs from the 2 used by RadarFabContent.
            remembered = new RadarWebAction(web, 1);
            composerImpl.m0(remembered);
        }
        final Function0 onClick = (Function0) remembered;
        composerImpl.q(false);
        U4_2.b(onClick, C0_2.a, 0L, 0L, 0, 0.0F, null, composer, 48);
        return Unit.INSTANCE;
    }
}

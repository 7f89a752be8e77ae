/*
 * Three-argument lambda whose first argument is a non-null x.b_2 receiver. It passes the composer
 * and the result of C0_2.c(q0.n_2.a, 16) to v.c_2.h.
 */
package com.allalia.weather.ui;

import a0.J_2;


import v.C0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$SettingsScreenKt$lambda$_83185302$1 implements Function3 {
    public static final ComposableSingletons$SettingsScreenKt$lambda$_83185302$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$lambda$_83185302$1();

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        x.b_2 scope = (x.b_2) scopeObject;
        a0.l_2 composer = (a0.l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // A null receiver throws NullPointerException here, naming "$this$riseItem", before any
        // composer work is done.
        Intrinsics.checkNotNullParameter(scope, "$this$riseItem");
        J_2 composerImpl;
        // The mask 0x11 tests bits 0 and 4, and the U() path needs bit 4 set and bit 0 clear. For
        // example, changed 16 or 18 qualifies, but 17 does not.
        if ((changed & 0x11) == 16 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            v.c_2.h(composer, C0_2.c(q0.n_2.a, 16));
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SettingsScreenKt$lambda$_83185302$1() {}
}

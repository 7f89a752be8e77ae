/*
 * Shared composable body with no parameters but the composer and the change mask; unless skipped,
 * it passes z3.a_2.o() and a modifier built by C0_2.j from q0.n_2.a and x6.a to f3_2.a.
 */
package com.allalia.weather.ui;

import U.f3_2;
import U.x6;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v.C0_2;

final class ComposableSingletons$ExpressiveKt$lambda$1409359661$1 implements Function2 {
    /**
     * The one instance, created in the static initializer, which ComposableSingletons$ExpressiveKt
     * wraps instead of allocating new bodies.
     */
    public static final ComposableSingletons$ExpressiveKt$lambda$1409359661$1 INSTANCE;

    static {
        INSTANCE = new ComposableSingletons$ExpressiveKt$lambda$1409359661$1();
    }

    public ComposableSingletons$ExpressiveKt$lambda$1409359661$1() {
        super();
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The cast to a0.J_2 only happens when the mask's low two bits equal 2. A mask of 2 gives
        // 2 & 3 = 2 and may skip, while 3 gives 3 & 3 = 3 and always runs the call below.
        a0.J_2 composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (a0.J_2) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            f3_2.a(z3.a_2.o(), null, C0_2.j(q0.n_2.a, x6.a), 0L, composer, 48, 8);
        }
        return Unit.INSTANCE;
    }
}

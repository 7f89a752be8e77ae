/*
 * Draws a 24 by 24 info icon with f3_2.a, building it on the first drawing call and caching it in
 * the static field a.a_2.f. The build fills one path through a builder from C4.k_2.c and pairs it
 * with a U_2 brush of t_2.b. Both go into an E0.e_2 builder named "Rounded.Info", and the result
 * of builder.c() is stored. When changedArg & 3 is 2 and D() is true, only U() runs, and nothing
 * is built or drawn.
 */
package com.allalia.weather.ui;

import E0.I_2;

import U.f3_2;

import a0.J_2;


import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class InfoIconSlot implements Function2 {
    public static final InfoIconSlot INSTANCE = new InfoIconSlot();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        a0.l_2 composer = (a0.l_2) composerArg;
        J_2 composerImpl;
        if (((((Number) changedArg)
                        .intValue()
                        & 3)
                == 2)
                && (composerImpl = (J_2) composer).D())
            composerImpl.U();
        else {
            // A null value here sends this call down the build branch; a non-null value is drawn
            // as is.
            E0.f_2 icon = a.a_2.f;
            // Build the icon once and keep it in the shared cache field.
            if (icon == null) {
                // All four size arguments are 24.0f; the remaining 0L, 0, false and 96 are passed
                // as fixed literals.
                E0.e_2 builder = new E0.e_2(
                        "Rounded.Info",
                        24.0f,
                        24.0f,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        96);
                int fillType = I_2.a;
                U_2 brush = new U_2(t_2.b);
                // Path coordinates lie within the 24-unit space given above. The path starts at
                // (12, 2), and the first f call ends at (2, 12).
                E0.g_2 pathBuilder = C4.k_2.c(12.0f, 2.0f);
                pathBuilder.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.o(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.o(10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder.n(17.52f, 2.0f, 12.0f, 2.0f);
                pathBuilder.e();
                pathBuilder.m(12.0f, 17.0f);
                pathBuilder.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                pathBuilder.s(-4.0f);
                pathBuilder.g(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                pathBuilder.o(1.0f, 0.45f, 1.0f, 1.0f);
                pathBuilder.s(4.0f);
                pathBuilder.g(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                pathBuilder.e();
                pathBuilder.m(13.0f, 9.0f);
                pathBuilder.j(-2.0f);
                pathBuilder.k(11.0f, 7.0f);
                pathBuilder.j(2.0f);
                pathBuilder.s(2.0f);
                pathBuilder.e();
                // Receives builder, the segments gathered in pathBuilder.a and the brush. It is
                // called after the last segment call and before builder.c().
                E0.e_2.b(
                        builder,
                        pathBuilder.a,
                        brush,
                        1.0f,
                        null,
                        1.0f,
                        0,
                        14336);
                // The chained assignment puts the same built object into the cache field and into
                // icon. This call then draws it, and later calls that read the field non-null skip
                // the build.
                a.a_2.f = icon
                        = builder.c();
            }
            // Draws whichever icon was found or just built, with null as the second argument.
            f3_2.a(icon, null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    public InfoIconSlot() {}
}

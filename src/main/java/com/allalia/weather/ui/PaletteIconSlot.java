/*
 * Draws a 24 by 24 palette icon through f3_2.a, building it once and caching it in the static
 * field z3.a_2.h. The build fills one path builder, started by C4.k_2.c at (12, 2), with an outer
 * outline and four further subpaths. It hands pathBuilder.a and a U_2 brush of t_2.b to E0.e_2.b,
 * then stores the result of builder.c(). When changedArg & 3 is 2 and D() is true, U() runs
 * instead, and both the build and the draw are bypassed.
 */
package com.allalia.weather.ui;

import E0.I_2;

import U.f3_2;

import a0.J_2;


import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PaletteIconSlot implements Function2 {
    public static final PaletteIconSlot INSTANCE = new PaletteIconSlot();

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
            // A null here means the build runs in this call; otherwise the stored object is drawn
            // directly.
            E0.f_2 icon = z3.a_2.h;
            // Build the icon once and keep it in the shared cache field.
            if (icon == null) {
                // Named "Rounded.Palette", with 24.0f for every size argument and the same
                // trailing literals as the other built icons.
                E0.e_2 builder = new E0.e_2(
                        "Rounded.Palette",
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
                // The outline begins at (12, 2); all absolute coordinates that follow stay within
                // the 0 to 24 range.
                E0.g_2 pathBuilder = C4.k_2.c(12.0f, 2.0f);
                pathBuilder.f(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f);
                pathBuilder.o(4.49f, 10.0f, 10.0f, 10.0f);
                pathBuilder.g(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
                pathBuilder.g(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f);
                pathBuilder.g(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f);
                pathBuilder.g(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                pathBuilder.i(16.0f);
                pathBuilder.g(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f);
                // This f call ends at (12, 2), the same point the path started from, which
                // completes the outer outline.
                pathBuilder.f(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f);
                pathBuilder.e();
                // Four more subpaths start with m at (17.5, 13), (14.5, 9), (5, 11.5) and (11,
                // 7.5). Each one's last call ends on its own start point, such as 17.5, 13.0 in
                // the f call below.
                pathBuilder.m(17.5f, 13.0f);
                pathBuilder.g(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                pathBuilder.g(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                pathBuilder.o(1.5f, 0.67f, 1.5f, 1.5f);
                pathBuilder.f(19.0f, 12.33f, 18.33f, 13.0f, 17.5f, 13.0f);
                pathBuilder.e();
                // This subpath's final f call ends at 14.5, 9.0, matching this start.
                pathBuilder.m(14.5f, 9.0f);
                pathBuilder.f(13.67f, 9.0f, 13.0f, 8.33f, 13.0f, 7.5f);
                pathBuilder.f(13.0f, 6.67f, 13.67f, 6.0f, 14.5f, 6.0f);
                pathBuilder.n(16.0f, 6.67f, 16.0f, 7.5f);
                pathBuilder.f(16.0f, 8.33f, 15.33f, 9.0f, 14.5f, 9.0f);
                pathBuilder.e();
                // This subpath's final n call ends at 5.0, 11.5, matching this start.
                pathBuilder.m(5.0f, 11.5f);
                pathBuilder.f(5.0f, 10.67f, 5.67f, 10.0f, 6.5f, 10.0f);
                pathBuilder.n(8.0f, 10.67f, 8.0f, 11.5f);
                pathBuilder.f(8.0f, 12.33f, 7.33f, 13.0f, 6.5f, 13.0f);
                pathBuilder.n(5.0f, 12.33f, 5.0f, 11.5f);
                pathBuilder.e();
                // This subpath's final n call ends at 11.0, 7.5, matching this start.
                pathBuilder.m(11.0f, 7.5f);
                pathBuilder.f(11.0f, 8.33f, 10.33f, 9.0f, 9.5f, 9.0f);
                pathBuilder.n(8.0f, 8.33f, 8.0f, 7.5f);
                pathBuilder.f(8.0f, 6.67f, 8.67f, 6.0f, 9.5f, 6.0f);
                pathBuilder.n(11.0f, 6.67f, 11.0f, 7.5f);
                pathBuilder.e();
                // Called once, after every segment of all five subpaths is in pathBuilder.a, so
                // the single brush covers the whole shape.
                E0.e_2.b(
                        builder,
                        pathBuilder.a,
                        brush,
                        1.0f,
                        null,
                        1.0f,
                        0,
                        14336);
                // The chained assignment stores one object in both z3.a_2.h and icon. This call
                // draws it, and a later call that finds the field set skips the build.
                z3.a_2.h = icon
                        = builder.c();
            }
            // Draws the found or newly built icon with null as the second argument.
            f3_2.a(icon, null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    public PaletteIconSlot() {}
}

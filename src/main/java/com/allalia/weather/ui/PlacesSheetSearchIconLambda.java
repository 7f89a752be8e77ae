/*
 * Singleton callback that passes a vector named "Rounded.Search" to f3_2.a, building it from two
 * groups of path calls the first time it is needed and reusing it afterwards.
 */
package com.allalia.weather.ui;

import E0.I_2;

import U.f3_2;

import a0.J_2;
import a0.l_2;


import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PlacesSheetSearchIconLambda implements Function2 {
    public static final PlacesSheetSearchIconLambda INSTANCE = new PlacesSheetSearchIconLambda();

    public PlacesSheetSearchIconLambda() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 3) != 2 || !((J_2) composer).D()) {
            // Built once, then cached for later compositions
            E0.f_2 imageVector = f5.k_2.k;
            // The build runs only when the static f5.k_2.k is null, and its result is written back
            // at the end, so later invocations skip this whole block.
            if (imageVector == null) {
                // The builder receives the name and four 24.0 values; the remaining arguments are
                // passed as they stand.
                E0.e_2 builder = new E0.e_2("Rounded.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = I_2.a;
                U_2 fill = new U_2(t_2.b);
                E0.g_2 path = new E0.g_2(0);
                // The first group of calls starts at 15.5, 14.0 and returns to those same
                // coordinates before e() is called.
                path.m(15.5f, 14.0f);
                path.j(-0.79f);
                path.l(-0.28f, -0.27f);
                path.g(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f);
                path.g(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f);
                path.g(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f);
                path.g(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f);
                path.g(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f);
                path.l(0.27f, 0.28f);
                path.s(0.79f);
                path.l(4.25f, 4.25f);
                path.g(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f);
                path.g(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f);
                path.k(15.5f, 14.0f);
                path.e();
                // The second group begins at 9.5, 14.0 and runs through 5.0, 9.5 and 9.5, 5.0 and
                // 14.0, 9.5 before its own e() call.
                path.m(9.5f, 14.0f);
                path.f(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                path.n(7.01f, 5.0f, 9.5f, 5.0f);
                path.n(14.0f, 7.01f, 14.0f, 9.5f);
                path.n(11.99f, 14.0f, 9.5f, 14.0f);
                path.e();
                // Both groups reach the builder together through path.a, with fill U_2(t_2.b) and
                // 1.0 for both float arguments.
                E0.e_2.b(builder, path.a, fill, 1.0f, null, 1.0f, 0, 14336);
                imageVector = builder.c();
                f5.k_2.k = imageVector;
            }
            // The same variable holds either the cached vector or the one just built and stored.
            f3_2.a(imageVector, null, null, 0L, composer, 48, 12);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}

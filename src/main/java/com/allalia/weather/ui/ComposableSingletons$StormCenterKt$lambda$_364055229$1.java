/*
 * Draws an icon with the description "Refresh", taking the vector from the static field N2.f_2.f.
 * If that field is still null, the vector is built here from a sequence of path commands and
 * stored back into the field, so later calls that see a non-null field reuse it instead of
 * rebuilding. The change mask only chooses between this drawing path and skipping through U().
 */
package com.allalia.weather.ui;

import E0.I_2;

import U.f3_2;

import a0.J_2;


import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$StormCenterKt$lambda$_364055229$1 implements Function2 {
    public static final ComposableSingletons$StormCenterKt$lambda$_364055229$1 INSTANCE = new ComposableSingletons$StormCenterKt$lambda$_364055229$1();

    public ComposableSingletons$StormCenterKt$lambda$_364055229$1() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        J_2 composerImpl;
        // The condition is inverted from the skip test: drawing runs whenever (changed & 3) != 2
        // or D() returns false, so changed 1 always draws and changed 2 draws unless D() is true.
        if ((changed & 3) != 2 || !(composerImpl = (J_2) composer).D()) {
            // Built once, then cached in the shared icon field
            E0.f_2 value = N2.f_2.f;
            // The path data below runs only while the shared field is null, so changing the
            // drawing needs the field to be unset for the new path to take effect.
            if (value == null) {
                // The builder gets the name "Rounded.Refresh" and 24 for each of its four size
                // arguments; the trailing 96 is an argument mask passed through unchanged.
                E0.e_2 builder = new E0.e_2("Rounded.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = I_2.a;
                U_2 fill = new U_2(t_2.b);
                // The path starts from the point returned by C4.k_2.c and ends with e() below, and
                // every command in between is relative to the previous point, so reordering any
                // command shifts all that follow.
                E0.g_2 path = C4.k_2.c(17.65F, 6.35F);
                path.g(-1.63F, -1.63F, -3.94F, -2.57F, -6.48F, -2.31F);
                path.g(-3.67F, 0.37F, -6.69F, 3.35F, -7.1F, 7.02F);
                path.f(3.52F, 15.91F, 7.27F, 20.0F, 12.0F, 20.0F);
                path.g(3.19F, 0.0F, 5.93F, -1.87F, 7.21F, -4.56F);
                path.g(0.32F, -0.67F, -0.16F, -1.44F, -0.9F, -1.44F);
                path.g(-0.37F, 0.0F, -0.72F, 0.2F, -0.88F, 0.53F);
                path.g(-1.13F, 2.43F, -3.84F, 3.97F, -6.8F, 3.31F);
                path.g(-2.22F, -0.49F, -4.01F, -2.3F, -4.48F, -4.52F);
                path.f(5.31F, 9.44F, 8.26F, 6.0F, 12.0F, 6.0F);
                path.g(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                path.l(-1.51F, 1.51F);
                path.g(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
                path.i(19.0F);
                path.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.r(6.41F);
                path.g(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F);
                path.l(-0.64F, 0.65F);
                path.e();
                // The finished path is attached with a solid fill made from t_2.b and 1.0 for both
                // float arguments, before c() builds the final vector.
                E0.e_2.b(builder, path.a, fill, 1.0F, null, 1.0F, 0, 14336);
                value = builder.c();
                // The built vector is stored before drawing, so later calls find it non-null and
                // skip the path block.
                N2.f_2.f = value;
            }
            f3_2.a(value, "Refresh", null, 0L, composer, 48, 12);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}

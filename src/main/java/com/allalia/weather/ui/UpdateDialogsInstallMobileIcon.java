/*
 * Singleton lambda that, unless skipped, takes a 24 by 24 vector from the static field a0_2.g and
 * passes it to f3_2.a. On the first call that is not skipped the field is null, so two paths with
 * fixed coordinates are added to a builder, built, and stored back in that field. Later calls from
 * any caller reuse the stored value instead of rebuilding.
 */
package com.allalia.weather.ui;

import E0.I_2;

import U.f3_2;

import androidx.compose.runtime.Composer;
import a0.J_2;

import androidx.glance.appwidget.protobuf.a0_2;

import kotlin.Unit;

import x0.U_2;
import x0.t_2;

final class UpdateDialogsInstallMobileIcon implements kotlin.jvm.functions.Function2 {
    public static final UpdateDialogsInstallMobileIcon INSTANCE = new UpdateDialogsInstallMobileIcon();

    public UpdateDialogsInstallMobileIcon() {
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        J_2 composerImpl;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = J_2.of(composer)).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            E0.f_2 icon = a0_2.g;
            // Build the vector once and cache it
            if (icon == null) {
                // Named "Rounded.InstallMobile" with four sizes all set to 24.0F; the coordinates
                // below fit that 24-unit space, for example the first path starts at (18.71,
                // 13.29).
                E0.e_2 builder = new E0.e_2("Rounded.InstallMobile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = I_2.a;
                long color;
                // The color is kept in a local so that the second path's fill reuses exactly the
                // same value.
                U_2 fill = new U_2(color = t_2.b);
                E0.g_2 path = new E0.g_2(0);
                path.m(18.71F, 13.29F);
                path.l(3.59F, -3.59F);
                path.g(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.l(0.0F, 0.0F);
                path.g(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.k(19.0F, 10.17F);
                path.r(4.0F);
                path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.j(0.0F);
                path.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.s(6.17F);
                path.l(-1.89F, -1.88F);
                path.g(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.l(0.0F, 0.0F);
                path.g(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.l(3.59F, 3.59F);
                path.f(17.69F, 13.68F, 18.32F, 13.68F, 18.71F, 13.29F);
                path.e();
                // Adds the first path, which closes with e() after its last curve returns to its
                // start point (18.71, 13.29).
                E0.e_2.b(builder, path.a, fill, 1.0F, null, 1.0F, 0, 14336);
                U_2 fill1 = new U_2(color);
                E0.g_2 path1 = new E0.g_2(0);
                path1.m(17.0F, 18.0F);
                path1.i(7.0F);
                path1.r(6.0F);
                path1.j(7.0F);
                path1.r(1.0F);
                path1.i(7.0F);
                path1.f(5.9F, 1.0F, 5.0F, 1.9F, 5.0F, 3.0F);
                path1.s(18.0F);
                path1.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path1.j(10.0F);
                path1.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path1.s(-5.0F);
                path1.j(-2.0F);
                path1.r(18.0F);
                path1.e();
                E0.e_2.b(builder, path1.a, fill1, 1.0F, null, 1.0F, 0, 14336);
                // Both paths must already be added before c() builds the result, because the built
                // value is what gets cached and reused.
                icon = builder.c();
                // Writing the vector back means every later read of a0_2.g, from this class or
                // elsewhere, finds it non-null and skips the build.
                a0_2.g = icon;
            }
            // Reached with either the freshly built vector or the cached one, so both cases pass
            // the same arguments to f3_2.a.
            f3_2.a(icon, null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}

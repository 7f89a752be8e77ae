/*
 * Shows a rounded widgets icon. The first time, it builds the vector path and caches the result in
 * the static field M_2.widgets, and later calls reuse it. The path has four shapes, each begun
 * with m and ended with e on a g_2. The path is then added to an E0.e_2 builder, whose c() result
 * is stored and passed to f3_2.a.
 */
package com.allalia.weather.ui;

import E0.I_2;
import E0.f_2;
import E0.g_2;

import E2.M_2;

import U.f3_2;

import a0.J_2;
import a0.l_2;


import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SettingsScreenKt$lambda$1447437742$1 implements Function2 {
    public static final ComposableSingletons$SettingsScreenKt$lambda$1447437742$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$lambda$1447437742$1();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        l_2 composer = (l_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && ((J_2) composer).D()) {
            ((J_2) composer).U();
        } else {
            f_2 widgetsIcon = M_2.widgets;
            // Only a null field triggers the build; once the field is set, later calls skip this
            // block, so changes to the path below only take effect where the field starts out
            // null.
            if (widgetsIcon == null) {
                // The builder gets the name Rounded.Widgets and four 24.0f values, and it receives
                // the path data only after all four shapes are built.
                E0.e_2 imageVectorBuilder = new E0.e_2("Rounded.Widgets", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = I_2.a;
                // The brush wraps t_2.b and is the only paint given to the path, in the b call
                // further down.
                U_2 fillBrush = new U_2(t_2.b);
                g_2 pathBuilder = new g_2(0);
                // Four shapes follow, starting at (13,14), (4,21), (3,4) and (15.95,2.4); each
                // ends with e() before the next m() begins.
                pathBuilder.m(13.0f, 14.0f);
                pathBuilder.s(6.0f);
                pathBuilder.g(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                pathBuilder.j(6.0f);
                pathBuilder.g(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.s(-6.0f);
                pathBuilder.g(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.j(-6.0f);
                pathBuilder.g(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                pathBuilder.e();
                // This shape reaches its opposite corner with k(4,13) rather than with j, unlike
                // the first.
                pathBuilder.m(4.0f, 21.0f);
                pathBuilder.j(6.0f);
                pathBuilder.g(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.s(-6.0f);
                pathBuilder.g(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.k(4.0f, 13.0f);
                pathBuilder.g(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                pathBuilder.s(6.0f);
                pathBuilder.g(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                pathBuilder.e();
                pathBuilder.m(3.0f, 4.0f);
                pathBuilder.s(6.0f);
                pathBuilder.g(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                pathBuilder.j(6.0f);
                pathBuilder.g(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.k(11.0f, 4.0f);
                pathBuilder.g(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.k(4.0f, 3.0f);
                pathBuilder.g(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                pathBuilder.e();
                // Unlike the first three, this shape calls l twice, with (4.25, 4.25) and (4.25,
                // -4.25), and never calls s or j.
                pathBuilder.m(15.95f, 2.4f);
                pathBuilder.k(11.7f, 6.64f);
                pathBuilder.g(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                pathBuilder.l(4.25f, 4.25f);
                pathBuilder.g(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                pathBuilder.l(4.25f, -4.25f);
                pathBuilder.g(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                pathBuilder.k(17.37f, 2.4f);
                pathBuilder.g(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0.0f);
                pathBuilder.e();
                // The path data is added only after all four shapes are closed, and c() is called
                // after this, so the cached value is made from the builder once all data is in.
                E0.e_2.b(imageVectorBuilder, pathBuilder.a, fillBrush, 1.0f, null, 1.0f, 0, 14336);
                widgetsIcon = imageVectorBuilder.c();
                // Storing the result before drawing means the next call skips the whole block
                // above.
                M_2.widgets = widgetsIcon;
            }
            // This call runs both when the icon was just built and when it was read from the
            // cache, so drawing does not depend on which path produced it.
            f3_2.a(widgetsIcon, null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SettingsScreenKt$lambda$1447437742$1() {}
}

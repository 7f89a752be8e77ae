/*
 * Lazily builds a vector, caches it in the static field a.a_2.h, and passes it to f3_2.a. When the
 * low two flag bits equal 2 and D() is true, it returns early after U(). Later calls that find the
 * field set skip the builder entirely.
 */
package com.allalia.weather.ui;

import E0.I_2;

import U.f3_2;

import a0.J_2;


import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ReportIconLambda implements Function2 {
    public static final ReportIconLambda INSTANCE = new ReportIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 $composer = (a0.l_2) obj;
        // A non-Number second argument throws a ClassCastException here.
        int $dirty = ((Number) obj2).intValue();
        J_2 composerImpl;
        // Unlike the if/else form elsewhere, this returns early. For flags 2 the J_2 cast is made
        // and D() decides; for flags 0 or 1 the cast is never reached.
        if (($dirty & 3) == 2 && (composerImpl = (J_2) $composer).D()) {
            composerImpl.U();
            return Unit.INSTANCE;
        }
        // A null field means the vector has not been built yet, so the sequence below runs.
        E0.f_2 reportIcon = a.a_2.h;
        if (reportIcon == null) {
            // Build the Rounded.Report vector once and cache it
            E0.e_2 imageVectorBuilder = new E0.e_2("Rounded.Report", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultTint = I_2.a;
            U_2 solidBrush = new U_2(t_2.b);
            // The path calls fall into three runs, each ending in e(); the second and third start
            // from an absolute m(...) point.
            E0.g_2 pathBuilder = C4.k_2.d(15.32f, 3.0f, 8.68f, 3.0f);
            pathBuilder.g(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
            pathBuilder.k(3.29f, 7.98f);
            pathBuilder.g(-0.18f, 0.18f, -0.29f, 0.44f, -0.29f, 0.7f);
            pathBuilder.s(6.63f);
            pathBuilder.g(0.0f, 0.27f, 0.11f, 0.52f, 0.29f, 0.71f);
            pathBuilder.l(4.68f, 4.68f);
            pathBuilder.g(0.19f, 0.19f, 0.45f, 0.3f, 0.71f, 0.3f);
            pathBuilder.j(6.63f);
            pathBuilder.g(0.27f, 0.0f, 0.52f, -0.11f, 0.71f, -0.29f);
            pathBuilder.l(4.68f, -4.68f);
            pathBuilder.g(0.19f, -0.19f, 0.29f, -0.44f, 0.29f, -0.71f);
            pathBuilder.k(20.99f, 8.68f);
            pathBuilder.g(0.0f, -0.27f, -0.11f, -0.52f, -0.29f, -0.71f);
            pathBuilder.l(-4.68f, -4.68f);
            pathBuilder.g(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
            pathBuilder.e();
            pathBuilder.m(12.0f, 17.3f);
            pathBuilder.g(-0.72f, 0.0f, -1.3f, -0.58f, -1.3f, -1.3f);
            pathBuilder.o(0.58f, -1.3f, 1.3f, -1.3f);
            pathBuilder.o(1.3f, 0.58f, 1.3f, 1.3f);
            pathBuilder.o(-0.58f, 1.3f, -1.3f, 1.3f);
            pathBuilder.e();
            pathBuilder.m(12.0f, 13.0f);
            pathBuilder.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
            pathBuilder.k(11.0f, 8.0f);
            pathBuilder.g(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
            pathBuilder.o(1.0f, 0.45f, 1.0f, 1.0f);
            pathBuilder.s(4.0f);
            pathBuilder.g(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
            pathBuilder.e();
            // b(...) must receive pathBuilder.a and solidBrush before c() is called, since c()
            // yields the cached value.
            E0.e_2.b(imageVectorBuilder, pathBuilder.a, solidBrush, 1.0f, null, 1.0f, 0, 14336);
            E0.f_2 imageVectorBuild = imageVectorBuilder.c();
            // Writing the field back keeps later calls from rebuilding the vector.
            a.a_2.h = imageVectorBuild;
            reportIcon = imageVectorBuild;
        }
        // This call is reached on both the fresh-build and the cached path.
        f3_2.a(reportIcon, null, null, 0L, $composer, 48, 12);
        return Unit.INSTANCE;
    }

    public ReportIconLambda() {
    }
}

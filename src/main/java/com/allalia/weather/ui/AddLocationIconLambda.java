/*
 * Builds a vector once, caches it, and hands it to f3_2.a each time this two-argument callback
 * runs. The exception is when the flag bits equal 2 and D() is true; then only U() is called. The
 * vector is assembled only while the static field z3.a_2.d is null, and the result is written back
 * so later calls reuse it. The first argument must be an a0.l_2 and the second a Number.
 */
package com.allalia.weather.ui;

import E0.I_2;

import U.f3_2;

import a0.J_2;


import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AddLocationIconLambda implements Function2 {
    /**
     * The class has no instance fields, so one shared instance can serve every caller.
     */
    public static final AddLocationIconLambda INSTANCE = new AddLocationIconLambda();

    public AddLocationIconLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 $composer = (a0.l_2) obj;
        // A second argument that is not a Number fails here with a ClassCastException, before
        // either branch is chosen.
        int $changed = ((Number) obj2).intValue();
        J_2 composerImpl;
        // Only the low two bits count. With flags 6, 6 & 3 is 2, so D() decides; with 1 or 3 the
        // test is already true and the icon branch runs without the cast. The cast to J_2 is made
        // only when those bits equal 2.
        if (($changed & 3) != 2 || !(composerImpl = (J_2) $composer).D()) {
            // A null field means no earlier call has built the vector, so the builder sequence
            // below runs.
            E0.f_2 imageVector = z3.a_2.d;
            if (imageVector == null) {
                // Build the Rounded.AddLocationAlt vector once and cache it
                E0.e_2 imageVectorBuilder = new E0.e_2("Rounded.AddLocationAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultTint = I_2.a;
                U_2 solidBrush = new U_2(t_2.b);
                // The path calls fall into three runs, each ending in e(); the second and third
                // begin at an absolute m(...) point.
                E0.g_2 pathBuilder = C4.k_2.c(19.0f, 0.0f);
                pathBuilder.g(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                pathBuilder.s(2.0f);
                pathBuilder.j(2.0f);
                pathBuilder.g(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                pathBuilder.o(-0.45f, 1.0f, -1.0f, 1.0f);
                pathBuilder.j(-2.0f);
                pathBuilder.s(2.0f);
                pathBuilder.g(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                pathBuilder.o(-1.0f, -0.45f, -1.0f, -1.0f);
                pathBuilder.r(5.0f);
                pathBuilder.j(-2.0f);
                pathBuilder.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                pathBuilder.o(0.45f, -1.0f, 1.0f, -1.0f);
                pathBuilder.j(2.0f);
                pathBuilder.r(1.0f);
                pathBuilder.f(18.0f, 0.45f, 18.45f, 0.0f, 19.0f, 0.0f);
                pathBuilder.e();
                pathBuilder.m(12.0f, 12.0f);
                pathBuilder.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.o(-0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.o(-2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.n(10.9f, 12.0f, 12.0f, 12.0f);
                pathBuilder.e();
                pathBuilder.m(14.72f, 2.47f);
                pathBuilder.f(14.28f, 2.83f, 14.0f, 3.38f, 14.0f, 4.0f);
                pathBuilder.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.j(1.0f);
                pathBuilder.s(1.0f);
                pathBuilder.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.g(0.32f, 0.0f, 0.62f, -0.08f, 0.89f, -0.21f);
                pathBuilder.f(19.96f, 9.24f, 20.0f, 9.71f, 20.0f, 10.2f);
                pathBuilder.g(0.0f, 3.18f, -2.45f, 6.92f, -7.34f, 11.23f);
                pathBuilder.g(-0.38f, 0.33f, -0.95f, 0.33f, -1.33f, 0.0f);
                pathBuilder.f(6.45f, 17.12f, 4.0f, 13.38f, 4.0f, 10.2f);
                pathBuilder.f(4.0f, 5.22f, 7.8f, 2.0f, 12.0f, 2.0f);
                pathBuilder.f(12.94f, 2.0f, 13.86f, 2.16f, 14.72f, 2.47f);
                pathBuilder.e();
                // b(...) receives pathBuilder.a and solidBrush on this builder, and only after
                // that does c() produce the value that gets cached.
                E0.e_2.b(imageVectorBuilder, pathBuilder.a, solidBrush, 1.0f, null, 1.0f, 0, 14336);
                E0.f_2 imageVectorBuild = imageVectorBuilder.c();
                // Storing the result means later calls that find this field set go straight to
                // f3_2.a.
                z3.a_2.d = imageVectorBuild;
                imageVector = imageVectorBuild;
            }
            f3_2.a(imageVector, null, null, 0L, $composer, 48, 12);
        } else {
            // In this branch nothing is drawn and the cache is neither read nor filled.
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}

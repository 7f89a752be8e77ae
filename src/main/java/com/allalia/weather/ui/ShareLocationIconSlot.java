/*
 * Draws a 24 by 24 share-location icon through f3_2.a, building it the first time it is drawn and
 * caching it in the static field E4.b_2.g. The build creates an E0.e_2 builder named
 * "Rounded.ShareLocation" and then six path builders, each from C4.k_2.c or C4.k_2.d. Each path
 * builder is paired with its own U_2 brush of one shared color and passed to E0.e_2.b in turn, and
 * builder.c() produces the cached object. When changedArg & 3 is 2 and D() is true, U() runs
 * instead, and no icon is read, built or drawn.
 */
package com.allalia.weather.ui;

import E0.I_2;

import U.f3_2;

import a0.J_2;


import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the rounded share-location icon. The class has no fields, so the single INSTANCE serves
 * every call; both branches return Unit.INSTANCE.
 */
final class ShareLocationIconSlot implements Function2 {
    public static final ShareLocationIconSlot INSTANCE = new ShareLocationIconSlot();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        a0.l_2 composer = (a0.l_2) composerArg;
        J_2 composerImpl;
        // changedArg is cast to Number, so a non-numeric value throws ClassCastException. Values
        // such as 2, 6 or 10 give & 3 = 2 and reach D(), while 0 or 1 draw at once.
        if (((((Number) changedArg)
                        .intValue()
                        & 3)
                == 2)
                && (composerImpl = (J_2) composer).D())
            composerImpl.U();
        else {
            // A null here routes this call through the six-path build; a non-null value is drawn
            // directly.
            E0.f_2 icon = E4.b_2.g;
            // Build the icon once and keep it in the shared cache field.
            if (icon == null) {
                // Every size argument is 24.0f, so the path coordinates below are read within a
                // 24-unit square.
                E0.e_2 builder = new E0.e_2(
                        "Rounded.ShareLocation",
                        24.0f,
                        24.0f,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        96);
                int fillType = I_2.a;
                // Read once: all six brushes below are built from this same value.
                long color = t_2.b;
                U_2 brush = new U_2(color);
                // The first path begins at (13.02, 20.77), passed twice to C4.k_2.d, and its
                // closing f call returns to that point.
                E0.g_2 pathBuilder = C4.k_2.d(13.02f, 20.77f, 13.02f, 20.77f);
                pathBuilder.g(0.0f, 0.64f, 0.59f, 1.13f, 1.21f, 0.99f);
                pathBuilder.g(1.12f, -0.26f, 2.18f, -0.7f, 3.12f, -1.3f);
                pathBuilder.g(0.53f, -0.34f, 0.61f, -1.1f, 0.16f, -1.55f);
                pathBuilder.l(0.0f, 0.0f);
                pathBuilder.g(-0.32f, -0.32f, -0.83f, -0.4f, -1.21f, -0.16f);
                pathBuilder.g(-0.77f, 0.49f, -1.62f, 0.85f, -2.53f, 1.05f);
                pathBuilder.f(13.32f, 19.9f, 13.02f, 20.31f, 13.02f, 20.77f);
                pathBuilder.e();
                // Each E0.e_2.b call hands over one path with its own brush and identical trailing
                // literals. The calls run in source order, so this path is passed first.
                E0.e_2.b(
                        builder,
                        pathBuilder.a,
                        brush,
                        1.0f,
                        null,
                        1.0f,
                        0,
                        14336);
                // A fresh U_2 is created for each path even though the color is the same.
                U_2 brush1 = new U_2(color);
                // The second path starts and ends at (4.03, 12), with an absolute f call to (2.03,
                // 12) in between.
                E0.g_2 pathBuilder1 = C4.k_2.c(4.03f, 12.0f);
                pathBuilder1.g(0.0f, -3.79f, 2.65f, -6.97f, 6.2f, -7.79f);
                pathBuilder1.g(0.44f, -0.1f, 0.75f, -0.51f, 0.75f, -0.96f);
                pathBuilder1.s(0.0f);
                pathBuilder1.g(0.0f, -0.64f, -0.6f, -1.13f, -1.22f, -0.98f);
                pathBuilder1.f(5.33f, 3.29f, 2.03f, 7.26f, 2.03f, 12.0f);
                pathBuilder1.g(0.0f, 4.74f, 3.3f, 8.71f, 7.73f, 9.74f);
                pathBuilder1.g(0.62f, 0.15f, 1.22f, -0.34f, 1.22f, -0.98f);
                pathBuilder1.s(0.0f);
                pathBuilder1.g(0.0f, -0.46f, -0.31f, -0.86f, -0.75f, -0.96f);
                pathBuilder1.f(6.68f, 18.97f, 4.03f, 15.79f, 4.03f, 12.0f);
                pathBuilder1.e();
                // Passes the second path, after the first and before the other four.
                E0.e_2.b(
                        builder,
                        pathBuilder1.a,
                        brush1,
                        1.0f,
                        null,
                        1.0f,
                        0,
                        14336);
                U_2 brush2 = new U_2(color);
                // The third path starts and ends at (20.79, 11); the pair is again given twice to
                // C4.k_2.d.
                E0.g_2 pathBuilder2 = C4.k_2.d(20.79f, 11.0f, 20.79f, 11.0f);
                pathBuilder2.g(0.64f, 0.0f, 1.13f, -0.59f, 0.99f, -1.21f);
                pathBuilder2.g(-0.26f, -1.12f, -0.7f, -2.17f, -1.3f, -3.12f);
                pathBuilder2.g(-0.34f, -0.54f, -1.1f, -0.61f, -1.55f, -0.16f);
                pathBuilder2.l(0.0f, 0.0f);
                pathBuilder2.g(-0.32f, 0.32f, -0.4f, 0.83f, -0.15f, 1.21f);
                pathBuilder2.g(0.49f, 0.76f, 0.85f, 1.61f, 1.05f, 2.53f);
                pathBuilder2.f(19.92f, 10.7f, 20.33f, 11.0f, 20.79f, 11.0f);
                pathBuilder2.e();
                // Passes the third path with brush2.
                E0.e_2.b(
                        builder,
                        pathBuilder2.a,
                        brush2,
                        1.0f,
                        null,
                        1.0f,
                        0,
                        14336);
                U_2 brush3 = new U_2(color);
                // The fourth path starts and ends at (17.35, 3.55).
                E0.g_2 pathBuilder3 = C4.k_2.c(17.35f, 3.55f);
                pathBuilder3.g(-0.95f, -0.6f, -2.0f, -1.04f, -3.12f, -1.3f);
                pathBuilder3.g(-0.62f, -0.14f, -1.21f, 0.35f, -1.21f, 0.98f);
                pathBuilder3.s(0.0f);
                pathBuilder3.g(0.0f, 0.45f, 0.3f, 0.87f, 0.74f, 0.96f);
                pathBuilder3.g(0.91f, 0.2f, 1.77f, 0.57f, 2.53f, 1.05f);
                pathBuilder3.g(0.39f, 0.24f, 0.89f, 0.17f, 1.21f, -0.16f);
                pathBuilder3.l(0.0f, 0.0f);
                pathBuilder3.f(17.96f, 4.64f, 17.89f, 3.89f, 17.35f, 3.55f);
                pathBuilder3.e();
                // Passes the fourth path with brush3.
                E0.e_2.b(
                        builder,
                        pathBuilder3.a,
                        brush3,
                        1.0f,
                        null,
                        1.0f,
                        0,
                        14336);
                U_2 brush4 = new U_2(color);
                // The fifth path starts and ends at (18.92, 17.49), with that pair passed twice to
                // C4.k_2.d.
                E0.g_2 pathBuilder4 = C4.k_2.d(18.92f, 17.49f, 18.92f, 17.49f);
                pathBuilder4.g(0.45f, 0.45f, 1.21f, 0.38f, 1.55f, -0.16f);
                pathBuilder4.g(0.6f, -0.94f, 1.04f, -2.0f, 1.3f, -3.12f);
                pathBuilder4.g(0.14f, -0.62f, -0.35f, -1.21f, -0.98f, -1.21f);
                pathBuilder4.j(0.0f);
                pathBuilder4.g(-0.45f, 0.0f, -0.87f, 0.3f, -0.96f, 0.74f);
                pathBuilder4.g(-0.2f, 0.91f, -0.57f, 1.77f, -1.05f, 2.53f);
                pathBuilder4.f(18.52f, 16.66f, 18.6f, 17.17f, 18.92f, 17.49f);
                pathBuilder4.e();
                // Passes the fifth path with brush4.
                E0.e_2.b(
                        builder,
                        pathBuilder4.a,
                        brush4,
                        1.0f,
                        null,
                        1.0f,
                        0,
                        14336);
                U_2 brush5 = new U_2(color);
                // The sixth builder holds two subpaths. One runs from (16, 11.1) back to (16,
                // 11.1); the other starts with m at (12, 12) and returns to (12, 12).
                E0.g_2 pathBuilder5 = C4.k_2.c(16.0f, 11.1f);
                pathBuilder5.f(16.0f, 8.61f, 14.1f, 7.0f, 12.0f, 7.0f);
                pathBuilder5.o(-4.0f, 1.61f, -4.0f, 4.1f);
                pathBuilder5.g(0.0f, 1.51f, 1.1f, 3.28f, 3.31f, 5.3f);
                pathBuilder5.g(0.39f, 0.36f, 0.98f, 0.36f, 1.38f, 0.0f);
                pathBuilder5.f(14.9f, 14.37f, 16.0f, 12.61f, 16.0f, 11.1f);
                pathBuilder5.e();
                // The second subpath of the same builder, so both parts share brush5 and a single
                // E0.e_2.b call.
                pathBuilder5.m(12.0f, 12.0f);
                pathBuilder5.g(-0.59f, 0.0f, -1.07f, -0.48f, -1.07f, -1.07f);
                pathBuilder5.g(0.0f, -0.59f, 0.48f, -1.07f, 1.07f, -1.07f);
                pathBuilder5.o(1.07f, 0.48f, 1.07f, 1.07f);
                pathBuilder5.f(13.07f, 11.52f, 12.59f, 12.0f, 12.0f, 12.0f);
                pathBuilder5.e();
                // The last of the six hand-offs; builder.c() is called only after this, once all
                // six paths have been passed.
                E0.e_2.b(
                        builder,
                        pathBuilder5.a,
                        brush5,
                        1.0f,
                        null,
                        1.0f,
                        0,
                        14336);
                // The chained assignment stores one object in both E4.b_2.g and icon. This call
                // draws it, and a later call that finds the field set skips the build.
                E4.b_2.g = icon
                        = builder.c();
            }
            // Draws the found or newly built icon with null as the second argument.
            f3_2.a(icon, null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    public ShareLocationIconSlot() {}
}

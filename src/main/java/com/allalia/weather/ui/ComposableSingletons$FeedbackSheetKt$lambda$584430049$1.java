/*
 * Shared composable body that lazily builds an ImageVector named "Rounded.PhoneAndroid", stores it
 * in the static field M_2.h, and passes it to f3_2.a with the composer. The first run that is not
 * skipped finds M_2.h null and builds the path. Later runs find it set and go straight to f3_2.a
 * with the stored object.
 */
package com.allalia.weather.ui;

import E0.I_2;

import E2.M_2;

import U.f3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x0.U_2;
import x0.t_2;

final class ComposableSingletons$FeedbackSheetKt$lambda$584430049$1 implements Function2 {
    public static final ComposableSingletons$FeedbackSheetKt$lambda$584430049$1 INSTANCE;

    static {
        INSTANCE = new ComposableSingletons$FeedbackSheetKt$lambda$584430049$1();
    }

    public ComposableSingletons$FeedbackSheetKt$lambda$584430049$1() {
        super();
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A null value here means no earlier run has stored the icon yet.
            ImageVector icon = M_2.h;
            // Build the phone icon once and cache it.
            if (icon == null) {
                // The builder gets the name "Rounded.PhoneAndroid", four 24.0f values and the
                // constants 0L, 0, false and 96, all passed unchanged.
                E0.e_2 builder = new E0.e_2("Rounded.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = I_2.a;
                U_2 solidColor = new U_2(t_2.b);
                // The path starts from C4.k_2.d(16, 1, 8, 1). Each later call is made on this same
                // builder in turn, and its field a goes to the icon builder afterwards, so
                // reordering or dropping calls changes the path data.
                E0.g_2 pathBuilder = C4.k_2.d(16.0f, 1.0f, 8.0f, 1.0f);
                pathBuilder.f(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f);
                pathBuilder.s(16.0f);
                pathBuilder.g(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                pathBuilder.j(8.0f);
                pathBuilder.g(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                pathBuilder.k(19.0f, 4.0f);
                pathBuilder.g(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                // Closes the first of three groups of calls. The next groups begin at m(13.5f,
                // 21.0f) and m(17.0f, 18.0f), and each group ends with its own e().
                pathBuilder.e();
                pathBuilder.m(13.5f, 21.0f);
                pathBuilder.j(-3.0f);
                pathBuilder.g(-0.28f, 0.0f, -0.5f, -0.22f, -0.5f, -0.5f);
                pathBuilder.o(0.22f, -0.5f, 0.5f, -0.5f);
                pathBuilder.j(3.0f);
                pathBuilder.g(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
                pathBuilder.o(-0.22f, 0.5f, -0.5f, 0.5f);
                pathBuilder.e();
                pathBuilder.m(17.0f, 18.0f);
                pathBuilder.k(7.0f, 18.0f);
                pathBuilder.k(7.0f, 4.0f);
                pathBuilder.j(10.0f);
                pathBuilder.s(14.0f);
                pathBuilder.e();
                // Attaches the finished list pathBuilder.a and the U_2 built from t_2.b to the
                // icon builder, and only then does c() produce the ImageVector.
                E0.e_2.b(builder, pathBuilder.a, solidColor, 1.0f, null, 1.0f, 0, 14336);
                icon = builder.c();
                // Once stored, the build block above is passed over on the next non-skipped run.
                M_2.h = icon;
            }
            // Runs on every non-skipped pass, whether the icon was just built or read from M_2.h.
            f3_2.a(icon, null, null, 0L, composer, 0x30, 0xc);
        }
        return Unit.INSTANCE;
    }
}

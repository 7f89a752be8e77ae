/*
 * Builds a 24-by-24 vector named "Rounded.Place" the first time it runs, stores it in
 * IconCache.roundedPlace, and hands that cached vector to f3_2.a on every invocation. The
 * two-argument invoke takes the composer first and an int of flags second. When the flag test
 * passes and the composer reports skipping, it returns before doing any drawing work.
 */
package com.allalia.weather.ui;

import kotlin.Unit;

import cache.IconCache;

import functions.ComposableLambdaTwo;

import graphics.ColorValues;
import graphics.SolidBrush;

import internal.Strings;

import U.f3_2;

import a0.J_2;
import a0.l_2;

import vector.IconDefaults;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;

final class ComposableSingletons$PlacesSheetKt$lambda$_645554636$1 implements ComposableLambdaTwo {
    public static final ComposableSingletons$PlacesSheetKt$lambda$_645554636$1 INSTANCE = new ComposableSingletons$PlacesSheetKt$lambda$_645554636$1();

    public ComposableSingletons$PlacesSheetKt$lambda$_645554636$1() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer2 = (l_2) obj;
        // Only the low two bits of the flags are checked: 2 (binary 10) can take the early return,
        // while 0, 1 and 3 always fall through to the drawing code. The early return also needs
        // getSkipping() to be true.
        if ((((Number) obj2).intValue() & 3) == 2) {
            J_2 composer = (J_2) composer2;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The path is built only while the cached field is null. After the first build, each call
        // reuses the stored vector instead of replaying every path command.
        ImageVector value = IconCache.roundedPlace;
        if (value == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Place", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = IconDefaults.defaultFillType;
            SolidBrush brush = new SolidBrush(ColorValues.black);
            PathBuilder pathBuilder = Strings.moveTo(12.0f, 2.0f);
            pathBuilder.curveToRelative(-4.2f, 0.0f, -8.0f, 3.22f, -8.0f, 8.2f);
            pathBuilder.curveToRelative(0.0f, 3.18f, 2.45f, 6.92f, 7.34f, 11.23f);
            pathBuilder.curveToRelative(0.38f, 0.33f, 0.95f, 0.33f, 1.33f, 0.0f);
            pathBuilder.curveTo(17.55f, 17.12f, 20.0f, 13.38f, 20.0f, 10.2f);
            pathBuilder.curveTo(20.0f, 5.22f, 16.2f, 2.0f, 12.0f, 2.0f);
            pathBuilder.close();
            // close() returns the pen to the start point (12, 2), so the relative move lands on
            // (12, 12). The four curves then pass (10, 10), (12, 8) and (14, 10) and come back to
            // (12, 12), tracing a circle of radius 2 centred on (12, 10).
            pathBuilder.moveToRelative(0.0f, 10.0f);
            pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
            pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
            pathBuilder.curveTo(14.0f, 11.1f, 13.1f, 12.0f, 12.0f, 12.0f);
            pathBuilder.close();
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush, 1.0f, null, 1.0f, 0, 14336);
            value = builder.build();
            IconCache.roundedPlace = value;
        }
        f3_2.a(value, null, null, 0L, composer2, 48, 12);
        return Unit.INSTANCE;
    }
}

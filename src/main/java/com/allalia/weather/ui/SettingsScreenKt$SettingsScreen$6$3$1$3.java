package com.allalia.weather.ui;

import app.ui.lambda.SettingsNavLambda;

import a0.J_2;

import com.allalia.weather.data.PrecipUnit;
import com.allalia.weather.data.Settings;
import com.allalia.weather.data.TempUnit;

import kotlin.Unit;

import app.ui.graphics.SolidBrush;
import app.ui.graphics.ColorValues;
import app.ui.fn.ComposableLambdaThree;
import app.ui.fn.ClickAction;
import a0.l_2;
import a0.k_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.icons.IconDefaults;
import app.icons.ImageVector;
import app.icons.ImageVectorBuilder;
import app.icons.PathBuilder;
import app.util.CollectionsUtil;
import app.util.OverflowHelpers;
import app.internal.Strings;
import app.internal.Checks;
import app.ui.util.WeatherAppUtil;

/**
 * Lazy-list row that summarises all chosen units and runs a navigation action on tap.
 */
final class SettingsScreenKt$SettingsScreen$6$3$1$3 implements ComposableLambdaThree {
    final Settings settings;
    final SettingsNav nav;

    public SettingsScreenKt$SettingsScreen$6$3$1$3(Settings settings, SettingsNav nav) {
        this.settings = settings;
        this.nav = nav;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        l_2 composer2 = (l_2) o1;
        int intValue = ((Number) o2).intValue();
        Checks.checkNotNullParameter("$this$riseItem", item);
        J_2 composer;
        if ((intValue & 0x11) == 0x10 && (composer = (J_2) composer2).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Build the ruler icon once and cache it
            ImageVector icon = WeatherAppUtil.cachedIcon2;
            // The icon lives in a static field, so only the first composition pays for building
            // the path. Later ones reuse the same vector.
            if (icon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Straighten", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int tint = IconDefaults.DefaultTint;
                SolidBrush brush = new SolidBrush(ColorValues.Default);
                PathBuilder path = Strings.createPath(21.0F, 6.0F, 3.0F, 6.0F);
                path.curveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.horizontalLineTo(8.0F);
                path.curveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.verticalLineTo(18.0F);
                path.curveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(23.0F, 8.0F);
                path.curveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(21.0F, 16.0F);
                path.lineTo(3.0F, 16.0F);
                path.lineTo(3.0F, 8.0F);
                path.verticalLineTo(2.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineTo(2.0F);
                path.lineTo(7.0F, 8.0F);
                path.verticalLineTo(2.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineTo(2.0F);
                path.lineTo(11.0F, 8.0F);
                path.verticalLineTo(2.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineTo(2.0F);
                path.lineTo(15.0F, 8.0F);
                path.verticalLineTo(2.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineTo(2.0F);
                path.lineTo(19.0F, 8.0F);
                path.verticalLineTo(2.0F);
                path.horizontalLineTo(8.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, brush, 1.0F, null, 1.0F, 0, 14336);
                icon = builder.build();
                WeatherAppUtil.cachedIcon2 = icon;
            }
            Settings settingsLocal = settings;
            String s = settingsLocal.getTemp() == TempUnit.C ? "°C" : "°F";
            // Ordinal 1 reads as km/h, 2 as m/s and anything else as mph, the same order as the
            // wind labels on this screen.
            int ordinal = settingsLocal.getWind().ordinal();
            // Joined with ", "; for example Celsius, ordinal 1, MM and inHg give "°C, km/h, mm,
            // inHg".
            String s1 = CollectionsUtil.joinToString(OverflowHelpers.listOf(new String[]{s, ordinal != 1 ? ordinal != 2 ? "mph" : "m/s" : "km/h",
                    settingsLocal.getPrecip() == PrecipUnit.MM ? "mm" : "inches",
                    settingsLocal.getPressureInHg() ? "inHg" : "hPa"}), ", ", null, null, null, 62);
            J_2 composerImpl = (J_2) composer2;
            composerImpl.startReplaceableGroup(5004770);
            SettingsNav navLocal = nav;
            // The navigation action is rebuilt only when nav changes or nothing is remembered yet.
            boolean g = composerImpl.changed(navLocal);
            Object o3 = composerImpl.O();
            if (g || o3 == k_2.a) {
                o3 = new SettingsNavLambda(navLocal, 5);
                composerImpl.m0(o3);
            }
            ClickAction action = (ClickAction) o3;
            composerImpl.q(false);
            SettingsScreenKt.SettingsGroupRow(icon, "Units", s1, 2, 2, action, composer2, 0x6C30);
        }
        return Unit.INSTANCE;
    }
}

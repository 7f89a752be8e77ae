/*
 * Defines the app theme for Jetpack Compose. CwxTheme resolves dark or light from a ThemeMode,
 * picks a colour scheme, and hands the caller's content on with that scheme and the shared
 * CwxTypography. The scheme is the built-in Light or Dark constant unless dynamic colour is
 * requested on Android 12 or later. In that case Android 14 and up reads role-named system colour
 * resources, and Android 12 and 13 map fields of the t7 returned by E_2.x. The expressive flag
 * chooses between two calls, and only one of them passes SquishIndication.
 */
package com.allalia.weather.ui.theme;


import kotlin.NoWhenBranchMatchedException;

import U.E_2;
import U.M0_2;
import U.M7;
import U.N0;
import U.N3_2;
import U.N7;
import U.g4;
import U.t7;

import a0.J_2;
import a0.r_2;
import a0.w0_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c1.Q_2;

import com.allalia.weather.data.ThemeMode;
import com.allalia.weather.ui.FloatingBarKt;
import com.allalia.weather.ui.SquishIndication;

import g1.l_2;

import k0.e_2;
import k0.f_2;

import k5.b_2;

import o.p0_2;


import x0.A_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and holding only static members, so it serves as a holder and is not instantiated.
 */
public abstract class ThemeKt {
    /**
     * Built-in light scheme, used when dynamic colour is off or unsupported. The 0L entries fill
     * slots this scheme leaves unset. This N0.f call takes one more argument than the N0.c call
     * for Dark below, so an argument list cannot be moved between the two builders unchanged.
     */
    private static final M0_2 Light = N0.f(A_2.d(4281228218L), t_2.c, A_2.d(4292469503L), A_2.d(4278196549L), 0L,
            A_2.d(4283915889L), 0L, A_2.d(4292600569L), A_2.d(4279507756L), A_2.d(4285617523L), 0L,
            A_2.d(4294694908L), A_2.d(4280881965L), A_2.d(4294638079L), 0L, A_2.d(4294638079L),
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            A_2.d(4293848564L), A_2.d(4293453807L), A_2.d(4293059305L), A_2.d(4294243322L), A_2.d(4294967295L),
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 1073693776, 65528);
    /**
     * Built-in dark counterpart, chosen when isDark is true and dynamic colour is not used. Its
     * arguments are positional, so reordering them moves colours between slots.
     */
    private static final M0_2 Dark = N0.c(A_2.d(4289775359L), A_2.d(4278201710L), A_2.d(4279124889L), A_2.d(4292469503L), 0L,
            A_2.d(4290758364L), 0L, A_2.d(4282337113L), A_2.d(4292600569L), A_2.d(4292787423L), 0L,
            A_2.d(4283973211L), A_2.d(4294694908L), A_2.d(4279309080L), 0L, A_2.d(4279309080L),
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            A_2.d(4280098852L), A_2.d(4280822319L), A_2.d(4281546042L), A_2.d(4279835424L), A_2.d(4278980115L),
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 1073693776, 65528);
    /**
     * Assigned once in the static initializer and shared by every CwxTheme call through
     * getCwxTypography.
     */
    private static final M7 CwxTypography;

    static {
        // Every base style below is read from this one token object and cast to Q_2, so all
        // fifteen reads depend on its field layout.
        N2.t_2 typographyTokens = N7.a;
        Q_2 displayLarge = (Q_2) typographyTokens.d;
        // Only displayLarge gets explicit numeric settings (96, -2 and 100) and weight l_2.h. The
        // other base styles either pass through unchanged or differ only in weight.
        Q_2 displayLargeStyle = Q_2.a(displayLarge, 0L, b_2.f(96), l_2.h, null, b_2.f(-2), b_2.f(100), null, 16646009);
        // The single weight applied to the four bold variants built below.
        l_2 bold = l_2.k;
        Q_2 headlineSmall = (Q_2) typographyTokens.i;
        Q_2 titleLarge = (Q_2) typographyTokens.m;
        Q_2 titleMedium = (Q_2) typographyTokens.n;
        Q_2 labelLarge = (Q_2) typographyTokens.j;
        Q_2 displayMedium = (Q_2) typographyTokens.e;
        Q_2 displaySmall = (Q_2) typographyTokens.f;
        Q_2 headlineLarge = (Q_2) typographyTokens.g;
        Q_2 headlineMedium = (Q_2) typographyTokens.h;
        Q_2 titleSmall = (Q_2) typographyTokens.o;
        Q_2 bodyLarge = (Q_2) typographyTokens.a_3;
        Q_2 bodyMedium = (Q_2) typographyTokens.b;
        Q_2 bodySmall = (Q_2) typographyTokens.c;
        Q_2 labelMedium = (Q_2) typographyTokens.k;
        Q_2 labelSmall = (Q_2) typographyTokens.l;
        // Bold variants replace four of the base styles; the second half keeps the untouched base styles.
        CwxTypography = new M7(displayLargeStyle, displayMedium, displaySmall, headlineLarge, headlineMedium,
                Q_2.a(headlineSmall, 0L, 0L, bold, null, 0L, 0L, null, 16777211),
                Q_2.a(titleLarge, 0L, 0L, bold, null, 0L, 0L, null, 16777211),
                Q_2.a(titleMedium, 0L, 0L, bold, null, 0L, 0L, null, 16777211),
                titleSmall, bodyLarge, bodyMedium, bodySmall,
                Q_2.a(labelLarge, 0L, 0L, bold, null, 0L, 0L, null, 16777211),
                labelMedium, labelSmall,
                displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge,
                titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }

    /**
     * Returns the same instance on every call, so every theme invocation shares one typography
     * object.
     */
    public static final M7 getCwxTypography() {
        return CwxTypography;
    }

    /**
     * Draws content under the resolved theme, and mode must be non-null. When bit 4 of $default is
     * set, expressive is treated as omitted and becomes false. $changed carries the caller's
     * per-argument bits and is forwarded unchanged to the restart object at the end.
     */
    public static final void CwxTheme(ThemeMode mode, boolean dynamicColor, boolean expressive, e_2 content, a0.l_2 $composer, int $changed, int $default) {
        M0_2 colorScheme;
        J_2 composer;
        Intrinsics.checkNotNullParameter(mode, "mode");
        J_2 composer2 = (J_2) $composer;
        composer2.d0(885597697);
        // $dirty gains a bit pair per argument. Mode adds 4 or 2 depending on composer2.e of its
        // ordinal, and dynamicColor adds 32 or 16 depending on composer2.h.
        int $dirty = $changed | (composer2.e(mode.ordinal()) ? 4 : 2) | (composer2.h(dynamicColor) ? 32 : 16);
        int expressiveDefaulted = $default & 4;
        // A defaulted expressive sets both bits 128 and 256 (0x180). The composer is asked about
        // expressive only when it was passed and $changed says nothing about it.
        if (expressiveDefaulted != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer2.h(expressive) ? 256 : 128;
        }
        // Mask 1171 keeps bits 1, 2, 16, 128 and 1024, and 1170 needs all of them but bit 1.
        // Example: with $changed = 1024, e and h returning false and expressive defaulted, $dirty
        // = 1024|2|16|384 = 1426, and 1426 & 1171 = 1170, so D() decides. With $changed = 0 the
        // result is 146, and the body always runs.
        if (($dirty & 1171) == 1170 && composer2.D()) {
            // In this branch no scheme is computed and content is not invoked; the code still
            // reaches the restart block at the end.
            composer2.U();
            composer = composer2;
        } else {
            // Defaulting happens only in the running branch, so the skip path keeps the passed
            // value.
            if (expressiveDefaulted != 0) {
                expressive = false;
            }
            // Matched by q(false) once the mode is resolved; keep the pair around the whole
            // branch.
            composer2.b0(655866764);
            boolean isDark;
            if (mode == ThemeMode.SYSTEM) {
                // Follows the device: uiMode & 48 keeps the night bits, and 32 means night.
                // Example: uiMode 0x21 gives 32, so dark; 0x11 gives 16, so light.
                isDark = (((Configuration) composer2.k(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32;
            } else if (mode != ThemeMode.LIGHT) {
                if (mode != ThemeMode.DARK) {
                    // Reached by any ThemeMode other than SYSTEM, LIGHT or DARK.
                    throw new NoWhenBranchMatchedException();
                }
                isDark = true;
            } else {
                isDark = false;
            }
            composer2.q(false);
            // Needed only by the dynamic branches, which pass this context to every E_2 call.
            Context context = (Context) composer2.k(AndroidCompositionLocals_androidKt.b);
            // Wallpaper-based colours exist from Android 12 on.
            boolean useDynamic = dynamicColor && Build.VERSION.SDK_INT >= 31;
            // Four dynamic cases follow: dark or light, each split at SDK 34 into system colour
            // resources or the t7 palette.
            if (useDynamic) {
                if (isDark) {
                    // These role-named system colour resources are read only behind this check.
                    // The SDK 31 to 33 path uses the palette from E_2.x instead.
                    if (Build.VERSION.SDK_INT >= 34) {
                        long primary = E_2.y(context, android.R.color.system_primary_dark);
                        long onPrimary = E_2.y(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = E_2.y(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = E_2.y(context, android.R.color.system_on_primary_container_dark);
                        // The inverse roles come from the opposite variant. inversePrimary is
                        // taken from the light primary here, and inverseSurface and
                        // inverseOnSurface from the light surface resources.
                        long inversePrimary = E_2.y(context, android.R.color.system_primary_light);
                        long secondary = E_2.y(context, android.R.color.system_secondary_dark);
                        long onSecondary = E_2.y(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = E_2.y(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = E_2.y(context, android.R.color.system_on_secondary_container_dark);
                        long tertiary = E_2.y(context, android.R.color.system_tertiary_dark);
                        long onTertiary = E_2.y(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = E_2.y(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = E_2.y(context, android.R.color.system_on_tertiary_container_dark);
                        long background = E_2.y(context, android.R.color.system_background_dark);
                        long onBackground = E_2.y(context, android.R.color.system_on_background_dark);
                        long surface = E_2.y(context, android.R.color.system_surface_dark);
                        long onSurface = E_2.y(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = E_2.y(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = E_2.y(context, android.R.color.system_on_surface_variant_dark);
                        long inverseSurface = E_2.y(context, android.R.color.system_surface_light);
                        long inverseOnSurface = E_2.y(context, android.R.color.system_on_surface_light);
                        long outline = E_2.y(context, android.R.color.system_outline_dark);
                        long outlineVariant = E_2.y(context, android.R.color.system_outline_variant_dark);
                        long surfaceBright = E_2.y(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = E_2.y(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = E_2.y(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = E_2.y(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = E_2.y(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = E_2.y(context, android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowest = E_2.y(context, android.R.color.system_surface_container_lowest_dark);
                        // This call is positional. system_primary_dark is read again for the slot
                        // after onSurfaceVariant, and 0L fills the slot after outlineVariant. The
                        // fixed-colour resources have no dark or light form, so both SDK 34
                        // branches read the same twelve of them.
                        colorScheme = N0.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                                surfaceVariant, onSurfaceVariant, E_2.y(context, android.R.color.system_primary_dark),
                                inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright,
                                surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                                surfaceContainerLowest, surfaceDim, E_2.y(context, android.R.color.system_primary_fixed),
                                E_2.y(context, android.R.color.system_primary_fixed_dim),
                                E_2.y(context, android.R.color.system_on_primary_fixed),
                                E_2.y(context, android.R.color.system_on_primary_fixed_variant),
                                E_2.y(context, android.R.color.system_secondary_fixed),
                                E_2.y(context, android.R.color.system_secondary_fixed_dim),
                                E_2.y(context, android.R.color.system_on_secondary_fixed),
                                E_2.y(context, android.R.color.system_on_secondary_fixed_variant),
                                E_2.y(context, android.R.color.system_tertiary_fixed),
                                E_2.y(context, android.R.color.system_tertiary_fixed_dim),
                                E_2.y(context, android.R.color.system_on_tertiary_fixed),
                                E_2.y(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // Below SDK 34 the values come from fields of this palette, and the local
                        // names only label argument positions. The dark and light branches read
                        // different fields for the same name: primary is palette.x here and
                        // palette.y in the light branch.
                        t7 palette = E_2.x(context);
                        long onTertiaryFixed = palette.P;
                        long primary = palette.x;
                        long onPrimary = palette.A;
                        long primaryContainer = palette.z;
                        long onPrimaryContainer = palette.w;
                        long inversePrimary = palette.y;
                        long secondary = palette.E;
                        long onSecondary = palette.H;
                        long secondaryContainer = palette.G;
                        long onSecondaryContainer = palette.D;
                        long tertiary = palette.L;
                        long onTertiary = palette.O;
                        long tertiaryContainer = palette.N;
                        long onTertiaryContainer = palette.K;
                        long background = palette.s;
                        long onBackground = palette.g;
                        long surfaceVariant = palette.l;
                        // background and onBackground are passed twice in a row, into the slots
                        // the SDK 34 call fills with surface and onSurface. background also fills
                        // one later slot, so this scheme has no separate surface colours.
                        // Container and accent values are reused in the trailing slots.
                        colorScheme = N0.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                tertiaryContainer, onTertiaryContainer, background, onBackground, background,
                                onBackground, surfaceVariant, palette.i, primary, onBackground, palette.o, palette.j,
                                surfaceVariant, palette.u, palette.m, palette.q, palette.p, palette.n, palette.r,
                                palette.t, background, onPrimaryContainer, primary, palette.B, primaryContainer,
                                onSecondaryContainer, secondary, palette.I, secondaryContainer, onTertiaryContainer,
                                tertiary, onTertiaryFixed, tertiaryContainer, 62914560, 0);
                    }
                } else if (Build.VERSION.SDK_INT >= 34) {
                    // Light mirror of the SDK 34 dark branch. It reads the _light resources and
                    // takes inversePrimary, inverseSurface and inverseOnSurface from the _dark
                    // ones.
                    long primary = E_2.y(context, android.R.color.system_primary_light);
                    long onPrimary = E_2.y(context, android.R.color.system_on_primary_light);
                    long primaryContainer = E_2.y(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainer = E_2.y(context, android.R.color.system_on_primary_container_light);
                    long inversePrimary = E_2.y(context, android.R.color.system_primary_dark);
                    long secondary = E_2.y(context, android.R.color.system_secondary_light);
                    long onSecondary = E_2.y(context, android.R.color.system_on_secondary_light);
                    long secondaryContainer = E_2.y(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainer = E_2.y(context, android.R.color.system_on_secondary_container_light);
                    long tertiary = E_2.y(context, android.R.color.system_tertiary_light);
                    long onTertiary = E_2.y(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainer = E_2.y(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainer = E_2.y(context, android.R.color.system_on_tertiary_container_light);
                    long background = E_2.y(context, android.R.color.system_background_light);
                    long onBackground = E_2.y(context, android.R.color.system_on_background_light);
                    long surface = E_2.y(context, android.R.color.system_surface_light);
                    long onSurface = E_2.y(context, android.R.color.system_on_surface_light);
                    long surfaceVariant = E_2.y(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariant = E_2.y(context, android.R.color.system_on_surface_variant_light);
                    long inverseSurface = E_2.y(context, android.R.color.system_surface_dark);
                    long inverseOnSurface = E_2.y(context, android.R.color.system_on_surface_dark);
                    long outline = E_2.y(context, android.R.color.system_outline_light);
                    long outlineVariant = E_2.y(context, android.R.color.system_outline_variant_light);
                    long surfaceBright = E_2.y(context, android.R.color.system_surface_bright_light);
                    long surfaceDim = E_2.y(context, android.R.color.system_surface_dim_light);
                    long surfaceContainer = E_2.y(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHigh = E_2.y(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighest = E_2.y(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLow = E_2.y(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowest = E_2.y(context, android.R.color.system_surface_container_lowest_light);
                    // Goes through N0.f, whose extra argument appears as the 0L between
                    // inverseOnSurface and outline; the dark branch has no such slot.
                    colorScheme = N0.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                            tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                            surfaceVariant, onSurfaceVariant, E_2.y(context, android.R.color.system_primary_light),
                            inverseSurface, inverseOnSurface, 0L, outline, outlineVariant, 0L, surfaceBright,
                            surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                            surfaceContainerLowest, surfaceDim, E_2.y(context, android.R.color.system_primary_fixed),
                            E_2.y(context, android.R.color.system_primary_fixed_dim),
                            E_2.y(context, android.R.color.system_on_primary_fixed),
                            E_2.y(context, android.R.color.system_on_primary_fixed_variant),
                            E_2.y(context, android.R.color.system_secondary_fixed),
                            E_2.y(context, android.R.color.system_secondary_fixed_dim),
                            E_2.y(context, android.R.color.system_on_secondary_fixed),
                            E_2.y(context, android.R.color.system_on_secondary_fixed_variant),
                            E_2.y(context, android.R.color.system_tertiary_fixed),
                            E_2.y(context, android.R.color.system_tertiary_fixed_dim),
                            E_2.y(context, android.R.color.system_on_tertiary_fixed),
                            E_2.y(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                } else {
                    // Light palette path, using the same builder as the SDK 34 light call. Names
                    // map to other palette fields than in the dark palette path, so the two field
                    // lists cannot be swapped.
                    t7 palette = E_2.x(context);
                    long onTertiaryFixedVariant = palette.N;
                    long primary = palette.y;
                    long onPrimary = palette.v;
                    long primaryContainer = palette.w;
                    long onPrimaryContainer = palette.B;
                    long inversePrimary = palette.x;
                    long secondary = palette.F;
                    long onSecondary = palette.C;
                    long secondaryContainer = palette.D;
                    long onSecondaryContainer = palette.I;
                    long tertiary = palette.M;
                    long onTertiary = palette.J;
                    long tertiaryContainer = palette.K;
                    long onTertiaryContainer = palette.P;
                    long background = palette.b;
                    long onBackground = palette.r;
                    long surfaceVariant = palette.g;
                    // As in the dark palette path, background and onBackground also fill the
                    // surface and onSurface slots, and 0L again fills N0.f's extra slot.
                    colorScheme = N0.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                            tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground,
                            surfaceVariant, palette.l, primary, palette.o, palette.d, 0L, palette.k, palette.i,
                            palette.u, background, palette.e, palette.f, surfaceVariant, palette.c, palette.a,
                            palette.h, primaryContainer, inversePrimary, onPrimaryContainer, palette.z,
                            secondaryContainer, palette.E, onSecondaryContainer, palette.G, tertiaryContainer,
                            palette.L, onTertiaryContainer, onTertiaryFixedVariant, 62914560, 0);
                }
            } else {
                // Used whenever useDynamic is false, meaning dynamic colour was not requested or
                // the SDK is below 31.
                colorScheme = isDark ? Dark : Light;
            }
            // Effectively final copies, so the anonymous classes below can capture the resolved
            // scheme and flag.
            final M0_2 colorScheme2 = colorScheme;
            final boolean expressive2 = expressive;
            composer = composer2;
            // The value given to getLocalOwnScheme().a is true exactly when the built-in Light or
            // Dark constant was chosen, and false for every dynamic scheme.
            r_2.a(FloatingBarKt.getLocalOwnScheme().a(!useDynamic), f_2.e(300239169, new Function2() {
                @Override
                public final Object invoke(Object composer3, Object changed) {
                    a0.l_2 themeComposer = (a0.l_2) composer3;
                    // Same skip test as the outer one, reduced to two bits. The body is skipped
                    // only when changed & 3 is 2 and D() returns true; for example, changed = 2
                    // with D() true leads to U().
                    if ((((Number) changed).intValue() & 3) != 2 || !((J_2) themeComposer).D()) {
                        e_2 themedContent = content;
                        // Only this branch passes SquishIndication.INSTANCE, through p0_2.a.a and
                        // r_2.a, alongside the content, together with the motion value g4.a. The
                        // other branch hands content on directly.
                        if (expressive2) {
                            J_2 groupComposer = (J_2) themeComposer;
                            // Matched by q(false) after the call; each branch opens its own group
                            // under a distinct key.
                            groupComposer.b0(767042521);
                            g4 motionScheme = g4.a;
                            M7 typography = ThemeKt.getCwxTypography();
                            // Final copy so the inner anonymous class can capture the content.
                            final e_2 composeFunction = themedContent;
                            N3_2.a(colorScheme2, motionScheme, typography, f_2.e(-141904453, new Function2() {
                                @Override
                                public final Object invoke(Object composer5, Object changed) {
                                    a0.l_2 innerComposer = (a0.l_2) composer5;
                                    // Same two-bit skip test as the enclosing lambda.
                                    if ((((Number) changed).intValue() & 3) != 2 || !((J_2) innerComposer).D()) {
                                        r_2.a(p0_2.a.a(SquishIndication.INSTANCE), composeFunction, innerComposer, 8);
                                    } else {
                                        ((J_2) innerComposer).U();
                                    }
                                    return Unit.INSTANCE;
                                }
                            }, themeComposer), themeComposer, 27648);
                            groupComposer.q(false);
                        } else {
                            J_2 groupComposer = (J_2) themeComposer;
                            groupComposer.b0(767052723);
                            M7 caption = ThemeKt.getCwxTypography();
                            // Uses the same scheme and typography as the expressive call, with
                            // null in place of a motion value and no SquishIndication.
                            N3_2.c(colorScheme2, null, caption, themedContent, themeComposer, 384, 2);
                            groupComposer.q(false);
                        }
                    } else {
                        ((J_2) themeComposer).U();
                    }
                    return Unit.INSTANCE;
                }
            }, composer2), composer, 56);
        }
        // Runs after both the skip and the running branch.
        w0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The restart object receives the original $changed and $default plus the expressive
            // value. In the running branch that value has already become false if it was
            // defaulted.
            endRestartGroup.d = new CwxThemeRestart(mode, dynamicColor, expressive, content, $changed, $default);
        }
    }
}

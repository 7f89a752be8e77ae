/*
 * Builds the weather app's visual pieces. A radar screen layers a web view, a local HTML map with
 * a note, a loading column or an error according to RadarWeb state. There are still or animated
 * weather icons, a rain umbrella, and a four-hour rain timeline built from interpolated step
 * rates, plus a switch, connected choice buttons, badges and segment backgrounds. Each composable
 * method folds its arguments into a dirty mask, skips its body when the mask shows no change and
 * D() returns true, caches derived values through O() and m0(), and stores an object holding its
 * arguments in the d field of the scope from u().
 */
package com.allalia.weather.ui;

import E0.L_2;

import K4.r_2;

import P0.P_2;

import S0.U0;
import S0.n0_2;

import U.A6;
import U.D5;
import U.E5;
import U.E_2;
import U.F5;
import U.F6;
import U.J3_2;
import U.M0_2;
import U.N0;
import U.N3_2;
import U.f3_2;
import U.m0_2;
import U.p7;
import U.q7;
import U.s7;
import U.v6;
import U.w6;
import U.x6;

import Z.f0_2;
import Z.v_2;

import a0.J_2;
import a0.e1_2;
import a0.r0_2;
import a0.w0_2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.glance.appwidget.protobuf.a0_2;

import com.allalia.weather.UiState;
import com.allalia.weather.data.Place;
import com.allalia.weather.data.PrecipKind;
import com.allalia.weather.data.PrecipStep;
import com.allalia.weather.data.PrecipTimeline;
import com.allalia.weather.data.Weather;
import com.allalia.weather.data.Wmo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import l.O_2;
import l.U_2;

import app.ui.lambda.BadgeLambda;
import app.ui.lambda.ConnectedChoiceLambda;
import app.ui.lambda.RadarWebAction;
import app.ui.lambda.RainUmbrellaContent;
import app.ui.lambda.TimelineContent;
import app.ui.lambda.PrecipDrawer;
import app.ui.lambda.VisualsDrawer;
import app.ui.lambda.WeatherIconDrawer;

import m.y_2;

import o.Q0_2;
import o.z_2;


import app.ui.lambda.ConditionalInvokeLambda;

import v.C0_2;
import v.k0_2;
import v.t0_2;
import v.t_2;
import v.x0_2;
import v.x_2;
import v.y0_2;

import x0.A_2;
import x0.N_2;
import x0.S;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields and no instance members; every method is static and works only from its arguments,
 * the composer and values read through it.
 */
public abstract class Visuals {
    /**
     * Renders the note shown over the basic radar map, with a retry action. Its wording follows
     * K4.k_2.W(message, "WebGL", false), and the label line is either the webviewLabel argument or
     * one derived from the current WebView package. Only onRetry is null-checked; the other
     * arguments go straight into comparisons and into the object stored on the scope.
     */
    public static final void BasicMapNote(String message, Function0 onRetry, q0.q_2 modifier, String webviewLabel,
            a0.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(73474592);
        String label;
        // Each tracked argument adds 4 when g() or i() returns true and 2, 16 or 128 when not, and
        // webviewLabel always adds 0x400. With nothing changed and bit 0 of changed clear, the
        // masked value is 2|16|128|1024 = 1170, and if D() also returns true the body is replaced
        // by U(). A changed message puts 4 in the low group, the sum no longer matches, and the
        // body runs.
        if (((changed | (composerImpl.g(message) ? 4 : 2) | (composerImpl.i(onRetry) ? 32 : 16)
                | (composerImpl.g(modifier) ? 256 : 128) | 0x400) & 0x493) == 1170
                && composerImpl.D()) {
            composerImpl.U();
            // On the skipped path the incoming label is kept, so the object stored on the scope
            // below holds the caller's value unchanged.
            label = webviewLabel;
        } else {
            composerImpl.W();
            // When bit 0 of changed is set and B() returns false, the passed label is kept and the
            // WebView package is not read again.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.U();
                label = webviewLabel;
            } else {
                // Otherwise the label comes from WebView.getCurrentWebViewPackage(): a package
                // whose versionName is v gives "WebView " followed by v, while a null package or a
                // null versionName gives "WebView unknown". RadarScreen passes null here with
                // changed 0, so bit 0 is clear and this lookup runs on every pass that is not
                // skipped.
                Object unknownLabel = "WebView unknown";
                Object result;
                try {
                    PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
                    if (currentWebViewPackage != null) {
                        String versionName = currentWebViewPackage.versionName;
                        if (versionName != null) {
                            result = "WebView ".concat(versionName);
                            if (result == null) {
                                result = "WebView unknown";
                            }
                        } else {
                            result = "WebView unknown";
                        }
                    } else {
                        result = "WebView unknown";
                    }
                } catch (Throwable e) {
                    // A throwable from the lookup is handed to n4.n_2.d and its return value kept
                    // in result; the cast that follows uses unknownLabel instead whenever result
                    // is a kotlin.Result.Failure.
                    result = n4.n_2.d(e);
                }
                label = (String) (!(result instanceof kotlin.Result.Failure) ? result : unknownLabel);
            }
            composerImpl.r();
            // The graphics wording is chosen only when K4.k_2.W returns true for the message and
            // "WebGL"; every other message gets the suggestion to update Android System WebView.
            // The chosen text does not depend on the label.
            String note = K4.k_2.W(message, "WebGL", false)
                    ? "Basic radar map. The full map needs graphics this device doesn't support."
                    : "Basic radar map. Updating Android System WebView may bring back the full map.";
            // The note surface spans modifier.d(C0_2.a), takes field G of the theme colour scheme
            // read through N3_2.b, and its content is a BasicMapNoteContent holding onRetry, the
            // chosen note and the resolved label.
            v6.a(modifier.d(C0_2.a), null, ((J3_2) composerImpl.k(N3_2.b)).a.G, 0L, 0.0F, 0.0F,
                    k0.f_2.e(383230011, new BasicMapNoteContent(onRetry, note, label), composerImpl),
                    composerImpl, 12582912, 122);
        }
        // u() may return null, in which case nothing is stored; otherwise d gets a
        // BasicMapNoteRestart with message, onRetry, modifier, label and changed. It holds the
        // resolved label, which is not necessarily the argument that came in.
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new BasicMapNoteRestart(message, onRetry, modifier, label, changed);
        }
    }

    /**
     * Shows the local basic_radar.html asset in a hosted view with the place coordinates inserted.
     * The HTML is rebuilt only on first composition or when either coordinate changes; the factory
     * and release callbacks are created once; the update callback is recreated whenever the HTML
     * string changes. A null place is accepted and inserts the text null.
     */
    public static final void BasicRadarMap(Place place, q0.q_2 modifier, a0.l_2 composer, int changed) {
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(891891101);
        // place adds 4 when g(place) is true and 2 otherwise; mask 0x13 keeps bits 0, 1 and 4. The
        // body is skipped only for 18, which needs place unchanged (2) plus 16 from changed with
        // bit 0 clear, and D() returning true. RadarScreen passes 48 as changed, setting bits 4
        // and 5, so an unchanged place there gives (2|48) & 0x13 = 18.
        if ((((composerImpl.g(place) ? 4 : 2) | changed) & 0x13) == 18 && composerImpl.D()) {
            composerImpl.U();
        } else {
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            // The cache key is the pair of boxed coordinates rather than the Place object; a null
            // place gives null for both.
            Double lat = place != null ? Double.valueOf(place.getLat()) : null;
            Double lon = place != null ? Double.valueOf(place.getLon()) : null;
            composerImpl.b0(-1633490746);
            boolean latChanged = composerImpl.g(lat);
            // The | operator does not short-circuit, so g(lon) runs even when latChanged is
            // already true, keeping the number of g() calls fixed on each pass.
            boolean coordsChanged = composerImpl.g(lon) | latChanged;
            Object cachedHtml = composerImpl.O();
            a0.d_2 empty = a0.k_2.a;
            // The asset is read only when a coordinate changed or the slot still holds the empty
            // sentinel a0.k_2.a; other passes reuse the cached HTML without reopening the file.
            if (coordsChanged || cachedHtml == empty) {
                Object readResult;
                // Labelled blocks route every outcome. A read followed by a clean close breaks out
                // of readDone with the text in readResult. Any throwable from opening, reading or
                // closing is stored in failure, falls out of readFailed, and becomes readResult
                // through n4.n_2.d.
                readDone: {
                    Throwable failure;
                    readFailed: {
                        BufferedReader reader;
                        try {
                            // Opening the asset can throw, for instance when basic_radar.html is
                            // absent; that throwable skips the read entirely.
                            InputStream stream = context.getAssets().open("basic_radar.html");
                            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                            Charset charset = K4.a_2.a;
                            InputStreamReader streamReader = new InputStreamReader(stream, charset);
                            // The reader decodes with charset K4.a_2.a and buffers 8192 characters
                            // at a time.
                            reader = new BufferedReader(streamReader, 8192);
                        } catch (Throwable e) {
                            failure = e;
                            break readFailed;
                        }
                        try {
                            readResult = n4.g_2.i(reader);
                        } catch (Throwable e) {
                            // A read error goes to n2.b_2.d together with the reader and is then
                            // rethrown. The innermost catch stores whatever is thrown, either the
                            // read error or one raised inside n2.b_2.d, and control leaves
                            // readFailed without reaching reader.close().
                            try {
                                throw e;
                            } catch (Throwable rethrown) {
                                try {
                                    n2.b_2.d(reader, e);
                                    throw rethrown;
                                } catch (Throwable closeFailure) {
                                    failure = closeFailure;
                                    break readFailed;
                                }
                            }
                        }
                        try {
                            // Closing is part of the success path: if close() throws, the text
                            // already read is replaced by the wrapped close error and the template
                            // ends up empty.
                            reader.close();
                            break readDone;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    readResult = n4.n_2.d(failure);
                }
                // A failed read leaves template as "", so the cached HTML is built from an empty
                // string instead of the asset.
                String template = (String) (readResult instanceof kotlin.Result.Failure ? "" : readResult);
                String placeJson;
                // For a place at latitude 10.0 and longitude 20.5 this gives
                // {"lat":10.0,"lon":20.5}, using Java's default double-to-string text; with no
                // place the JSON text is null.
                if (place == null
                        || (placeJson = "{\"lat\":" + place.getLat() + ",\"lon\":" + place.getLon() + "}") == null) {
                    placeJson = "null";
                }
                cachedHtml = r_2.Q(template, "/*CWX_PLACE*/null", placeJson);
                composerImpl.m0(cachedHtml);
            }
            String html = (String) cachedHtml;
            // The factory and release callbacks depend on no input, so each is built only while
            // its slot, read through C4.k_2.e, still holds the empty sentinel, and is reused
            // afterwards.
            Object factoryCached = C4.k_2.e(composerImpl, false, 1849434622);
            if (factoryCached == empty) {
                factoryCached = new BasicRadarMapWebView();
                composerImpl.m0(factoryCached);
            }
            Function1 factory = (Function1) factoryCached;
            Object releaseCached = C4.k_2.e(composerImpl, false, 1849434622);
            if (releaseCached == empty) {
                releaseCached = new WebViewRelease();
                composerImpl.m0(releaseCached);
            }
            Function1 onRelease = (Function1) releaseCached;
            composerImpl.q(false);
            composerImpl.b0(5004770);
            boolean htmlChanged = composerImpl.g(html);
            Object updateCached = composerImpl.O();
            // BasicRadarMapUpdate captures html, so it is rebuilt whenever g(html) is true or the
            // slot is empty; it is the only callback here that carries the HTML.
            if (htmlChanged || updateCached == empty) {
                updateCached = new BasicRadarMapUpdate(html);
                composerImpl.m0(updateCached);
            }
            Function1 update = (Function1) updateCached;
            composerImpl.q(false);
            r1.k_2.a(factory, modifier, onRelease, update, composerImpl, 3126);
        }
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            // RadarScreen stores the same RadarScreenRestart class with state, web and false; here
            // it receives place and modifier with true as the third argument.
            scope.d = new RadarScreenRestart(place, modifier, true);
        }
    }

    /**
     * Draws a weather icon, optionally with the partly overlay. When animate is false or system
     * animations are off it composes only the icons. Otherwise it composes a box whose phase
     * animation drives one VisualsDrawer layer behind the icons and another in front. alpha is
     * passed to C0_2.j in both paths and is not applied to any colour here.
     */
    public static final void CalmWeatherIcon_NKG1LGE(E0.f_2 imageVector, Wmo.Kind wmoKind, boolean isDay, float alpha,
            long tint, boolean animate, String description, a0.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(imageVector, "icon");
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(-411539521);
        int dirty;
        // An argument is compared only while its three-bit group in changed is 0; a caller that
        // already filled a group decides that argument's state itself. wmoKind is compared through
        // e() as its ordinal int.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(imageVector) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(wmoKind.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(isDay) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(alpha) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.f(tint) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(animate) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.g(description) ? 1048576 : 524288;
        }
        // Seven groups are tested at once. Mask 0x92493 keeps bit 0 and the "unchanged" bit of
        // each argument, and 599186 = 2+16+128+1024+8192+65536+524288 is the value when every
        // argument reports no change. Only then, with D() true, is the body skipped.
        if ((0x92493 & dirty) == 599186 && composerImpl.D()) {
            composerImpl.U();
        } else {
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            composerImpl.b0(1849434622);
            // animationsOff(context) runs only while the slot holds the empty sentinel, so the
            // system setting is read once and a later change of the animator scale is not seen by
            // this slot.
            Object animOffCached = composerImpl.O();
            a0.d_2 empty = a0.k_2.a;
            if (animOffCached == empty) {
                animOffCached = animationsOff(context);
                composerImpl.m0(animOffCached);
            }
            boolean animOff = (Boolean) animOffCached;
            composerImpl.q(false);
            q0.n_2 modifierCompanion = q0.n_2.a;
            // alpha goes to C0_2.j here for the still icon and again for the animated box; nothing
            // multiplies a colour by it.
            q0.q_2 sized = C0_2.j(modifierCompanion, alpha);
            float iconOffset = 3;
            // iconOffset 3 is passed as the second float to v.c_2.E, with 13 as the last argument.
            // The animated path makes the identical call for each icon layer, so icons are placed
            // the same way in both paths.
            q0.q_2 iconModifier = v.c_2.E(sized, 0.0F, iconOffset, 0.0F, 0.0F, 13);
            int partly;
            if (wmoKind == Wmo.Kind.PARTLY) {
                partly = 1;
            } else {
                partly = 0;
            }
            int brightTint;
            // A_2.z(tint) above 0.8 selects the first constant of each pair. That gives four
            // partly-overlay colours, day or night crossed with a bright or non-bright tint; for
            // example, a night icon with a non-bright tint gets the fourth constant.
            if (A_2.z(tint) > 0.8F) {
                brightTint = 1;
            } else {
                brightTint = 0;
            }
            long partlyColor = A_2.d(isDay ? brightTint != 0 ? 4294956367L : 4294947584L
                    : brightTint != 0 ? 4291152617L : 4288653530L);
            composerImpl.b0(-352471279);
            t_2 boxScope = t_2.a;
            q0.i_2 boxAlignment = q0.b_2.f;
            // iconFlags realigns argument bits for f3_2.a. dirty & 0xe keeps imageVector's group,
            // dirty >> 15 & 0x70 moves description's group (0x380000) into the second slot, and
            // dirty >> 3 & 0x1c00 moves tint's group (0xe000) into the fourth. That matches
            // f3_2.a's argument order: icon, description, modifier, tint.
            int iconFlags = dirty & 0xe | dirty >> 15 & 0x70 | dirty >> 3 & 0x1c00;
            // The still path is taken when animation is not requested or animationsOff found the
            // system scale at exactly 0; no phase animation is created then.
            if (!animate || animOff) {
                if (partly != 0) {
                    composerImpl.b0(-352470018);
                    // Every layout node in this class is emitted in the same order. It starts with
                    // f0(), then l(nodeFactory) when S is true or p0() otherwise. Next come
                    // a0.r_2.D writes for the policy, the locals and the boxed key hash, then the
                    // a0.r_2.z step and the write of the materialized modifier. q(true) closes the
                    // node after its children.
                    P_2 boxPolicy = v.p_2.d(boxAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.T_2);
                    r0_2 locals = composerImpl.m();
                    q0.q_2 materialized = q0.a_2.c(composerImpl, iconModifier);
                    R0.h_2.b.getClass();
                    R0.f_2 nodeFactory = R0.g_2.b;
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    a0.r_2.D(R0.g_2.f, composerImpl, boxPolicy);
                    a0.r_2.D(R0.g_2.e, composerImpl, locals);
                    Integer keyHashBoxed = keyHash;
                    a0.r_2.D(R0.g_2.g, composerImpl, keyHashBoxed);
                    a0.r_2.z(composerImpl, R0.g_2.h);
                    a0.r_2.D(R0.g_2.d, composerImpl, materialized);
                    // The partly overlay is composed before the main icon, so the main icon is
                    // painted over it; the overlay gets a null description.
                    f3_2.a(isDay ? CwxIcons.getPartlySun() : CwxIcons.getPartlyMoon(), null, boxScope.b(),
                            partlyColor, composerImpl, 48, 0);
                    f3_2.a(imageVector, description, boxScope.b(), tint, composerImpl, iconFlags, 0);
                    composerImpl.q(true);
                    composerImpl.q(false);
                } else {
                    composerImpl.b0(-352462868);
                    f3_2.a(imageVector, description, iconModifier, tint, composerImpl, iconFlags, 0);
                    composerImpl.q(false);
                }
                composerImpl.q(false);
                // This early exit stores WeatherIconDrawer with last argument 0, while the
                // animated path below stores it with 1; both carry the incoming changed value.
                w0_2 scope = composerImpl.u();
                if (scope != null) {
                    scope.d = new WeatherIconDrawer(imageVector, wmoKind, isDay, alpha, tint, animate, description,
                            changed, 0);
                }
                // Returning here skips the shared tail at the end of the method, which is why this
                // branch stores its own scope object first.
                return;
            }
            composerImpl.q(false);
            // loop length of the animation in milliseconds, per weather kind
            int ordinal = wmoKind.ordinal();
            int durationMs = 4200;
            // Starting from 4200: ordinals 0 and 1 keep 4200 by day and use 3600 at night, ordinal
            // 2 uses 9000, ordinal 3 uses 8000, ordinal 7 keeps 4200, ordinal 8 uses 5200, and any
            // other ordinal uses 1800.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 7) {
                            durationMs = ordinal != 8 ? 1800 : 5200;
                        }
                    } else {
                        durationMs = 8000;
                    }
                } else {
                    durationMs = 9000;
                }
            } else if (!isDay) {
                durationMs = 3600;
            }
            // phase comes from m.d_2.g with bounds 0 and 1, the chosen durationMs and label "wxP".
            // It is the single animated value both drawing layers receive.
            m.F_2 phase = m.d_2.g(m.d_2.s("wx", composerImpl, 0), 0.0F, 1.0F,
                    m.d_2.r(m.d_2.u(durationMs, 2, y_2.c), null, 6), "wxP", composerImpl, 29112, 0);
            // The animated box uses the plain C0_2.j modifier without iconOffset. The offset is
            // applied to each icon inside instead, while both canvas layers use boxScope.b()
            // unshifted.
            q0.q_2 boxModifier = C0_2.j(modifierCompanion, alpha);
            P_2 boxPolicy = v.p_2.d(boxAlignment, false);
            int keyHash = Long.hashCode(composerImpl.T_2);
            r0_2 locals = composerImpl.m();
            q0.q_2 materialized = q0.a_2.c(composerImpl, boxModifier);
            R0.h_2.b.getClass();
            R0.f_2 nodeFactory = R0.g_2.b;
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            a0.r_2.D(R0.g_2.f, composerImpl, boxPolicy);
            a0.r_2.D(R0.g_2.e, composerImpl, locals);
            Integer keyHashBoxed = keyHash;
            a0.r_2.D(R0.g_2.g, composerImpl, keyHashBoxed);
            a0.r_2.z(composerImpl, R0.g_2.h);
            a0.r_2.D(R0.g_2.d, composerImpl, materialized);
            q0.q_2 behindModifier = boxScope.b();
            composerImpl.b0(-1224400529);
            int kindBits = dirty & 0x70;
            int dayBits = dirty & 0x380;
            int tintBits = dirty & 0xe000;
            // behindChanged is true when wmoKind, isDay or tint reports a change (groups equal to
            // 32, 256 or 16384) or g(phase) is true; the non-short-circuit | makes the g(phase)
            // call on every pass. alpha, animate and description never cause a rebuild.
            boolean behindChanged = kindBits == 32 | dayBits == 256 | tintBits == 16384 | composerImpl.g(phase);
            Object behindCached = composerImpl.O();
            m.F_2 rememberedPhase;
            if (!behindChanged && behindCached != empty) {
                rememberedPhase = phase;
            } else {
                // rememberedPhase is set to phase on both branches, so the front drawer is keyed
                // with the same phase object; the behind drawer gets 0 as its last argument and
                // the front one 1.
                VisualsDrawer drawer = new VisualsDrawer(wmoKind, isDay, tint, rememberedPhase = phase, 0);
                composerImpl.m0(drawer);
                behindCached = drawer;
            }
            Function1 drawBehind = (Function1) behindCached;
            composerImpl.q(false);
            // Composition order sets the layering: the behind canvas comes before the icons and
            // the front canvas after them, all inside one box.
            z_2.b(behindModifier, drawBehind, composerImpl, 0);
            composerImpl.b0(1357914674);
            if (partly != 0) {
                f3_2.a(isDay ? CwxIcons.getPartlySun() : CwxIcons.getPartlyMoon(), null,
                        v.c_2.E(boxScope.b(), 0.0F, iconOffset, 0.0F, 0.0F, 13), partlyColor, composerImpl, 48, 0);
            }
            composerImpl.q(false);
            f3_2.a(imageVector, description, v.c_2.E(boxScope.b(), 0.0F, iconOffset, 0.0F, 0.0F, 13), tint,
                    composerImpl, iconFlags, 0);
            q0.q_2 frontModifier = boxScope.b();
            composerImpl.b0(-1224400529);
            // Same keys as behindChanged in a different order, so the front drawer is rebuilt
            // under exactly the same conditions.
            boolean frontChanged = dayBits == 256 | kindBits == 32 | tintBits == 16384 | composerImpl.g(rememberedPhase);
            Object frontCached = composerImpl.O();
            if (frontChanged || frontCached == empty) {
                VisualsDrawer drawer = new VisualsDrawer(wmoKind, isDay, tint, rememberedPhase, 1);
                composerImpl.m0(drawer);
                frontCached = drawer;
            }
            Function1 drawFront = (Function1) frontCached;
            composerImpl.q(false);
            z_2.b(frontModifier, drawFront, composerImpl, 0);
            composerImpl.q(true);
        }
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new WeatherIconDrawer(imageVector, wmoKind, isDay, alpha, tint, animate, description, changed, 1);
            return;
        }
    }

    /**
     * Renders A6.a with a full w6 colour set built from theme tokens, showing a thumb icon only
     * while checked. modifier and enabled are never compared; 0xd80 is ORed into the mask in their
     * place.
     */
    public static final void CheckSwitch(boolean checked, Function1 onCheckedChange, q0.n_2 modifier, boolean enabled,
            a0.l_2 composer, int changed) {
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(-920651327);
        int dirty = changed | (composerImpl.h(checked) ? 4 : 2) | (composerImpl.i(onCheckedChange) ? 32 : 16) | 0xd80;
        q0.n_2 actualModifier;
        // With checked and onCheckedChange unchanged the value is 2|16|0xd80 = 0xD92, and masking
        // with 0x493 leaves 0x492 = 1170, so the body is skipped when D() is also true. A changed
        // callback adds 32 instead of 16 and breaks the match.
        if ((dirty & 0x493) == 1170 && composerImpl.D()) {
            composerImpl.U();
            actualModifier = modifier;
        } else {
            actualModifier = q0.n_2.a;
            // thumbContent is a shared lambda while checked and null while unchecked, so the
            // unchecked thumb carries no icon.
            k0.e_2 thumbContent = checked ? ComposableSingletons$ExpressiveKt.getLambda$1409359661$app_release() : null;
            float switchDefault = x6.a;
            e1_2 themeLocal = N3_2.b;
            long checkedIcon = ((J3_2) composerImpl.k(themeLocal)).a.a;
            long checkedThumb = N0.e(f0_2.o, composerImpl);
            long checkedTrack = N0.e(f0_2.r, composerImpl);
            long transparent = x0.t_2.j;
            long uncheckedThumb = N0.e(f0_2.y, composerImpl);
            long uncheckedTrack = N0.e(f0_2.B, composerImpl);
            long uncheckedBorder = N0.e(f0_2.x, composerImpl);
            long uncheckedIcon = N0.e(f0_2.A, composerImpl);
            long disabledCheckedThumbRaw = N0.e(f0_2.a, composerImpl);
            // Each disabled colour takes its token colour, applies a token alpha through x0.t_2.b,
            // and then combines it with field p of the theme scheme through A_2.l. The disabled
            // track and border entries share the alpha f0_2.f.
            long disabledCheckedThumb = A_2.l(x0.t_2.b(f0_2.b, disabledCheckedThumbRaw),
                    ((J3_2) composerImpl.k(themeLocal)).a.p);
            long disabledCheckedTrackRaw = N0.e(f0_2.e, composerImpl);
            float disabledTrackAlpha = f0_2.f;
            long disabledCheckedTrack = A_2.l(x0.t_2.b(disabledTrackAlpha, disabledCheckedTrackRaw),
                    ((J3_2) composerImpl.k(themeLocal)).a.p);
            long disabledCheckedIconRaw = N0.e(f0_2.c, composerImpl);
            long disabledCheckedIcon = A_2.l(x0.t_2.b(f0_2.d, disabledCheckedIconRaw),
                    ((J3_2) composerImpl.k(themeLocal)).a.p);
            long disabledUncheckedThumbRaw = N0.e(f0_2.g, composerImpl);
            long disabledUncheckedThumb = A_2.l(x0.t_2.b(f0_2.h, disabledUncheckedThumbRaw),
                    ((J3_2) composerImpl.k(themeLocal)).a.p);
            long disabledUncheckedTrack = A_2.l(x0.t_2.b(disabledTrackAlpha, N0.e(f0_2.k, composerImpl)),
                    ((J3_2) composerImpl.k(themeLocal)).a.p);
            long disabledUncheckedBorder = A_2.l(x0.t_2.b(disabledTrackAlpha, N0.e(f0_2.l, composerImpl)),
                    ((J3_2) composerImpl.k(themeLocal)).a.p);
            long disabledUncheckedIconRaw = N0.e(f0_2.i, composerImpl);
            long disabledUncheckedIcon = A_2.l(x0.t_2.b(f0_2.j, disabledUncheckedIconRaw),
                    ((J3_2) composerImpl.k(themeLocal)).a.p);
            // w6 takes sixteen colours in groups of four: thumb, track, border and icon, for
            // checked, unchecked, disabled-checked and disabled-unchecked. transparent fills the
            // border slot of both checked groups.
            w6 colors = new w6(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack,
                    uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                    disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder,
                    disabledUncheckedIcon);
            enabled = true;
            // dirty & 0x3fe forwards the checked, onCheckedChange and modifier groups and drops
            // bit 0; 0x6000 is a fixed addition.
            A6.a(checked, onCheckedChange, actualModifier, thumbContent, true, colors, composerImpl,
                    dirty & 0x3fe | 0x6000, 64);
        }
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new CheckSwitchRestart(checked, onCheckedChange, actualModifier, enabled);
        }
    }

    /**
     * Lays out one toggle button per String label in a row, each with an identical k0_2(1.0F,
     * true), a position-dependent s7 shape set and theme colours. The button at selectedIndex is
     * checked, and each change callback is a ConditionalInvokeLambda holding selected,
     * interactive, onSelect and the item's index. Defaults bits 8, 0x10 and 0x40 replace modifier,
     * stretch and interactive with q0.n_2.a, true and false.
     */
    public static final void ConnectedChoice(List items, int selectedIndex, Function1 onSelect, q0.q_2 modifier,
            boolean stretch, boolean interactive, a0.l_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(157604200);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(onSelect) ? 256 : 128;
        }
        // A set defaults bit fills that argument's dirty group without comparing it. For example,
        // defaults 0x50 adds 0x6000 and 0x1b0000, and stretch and interactive later become true
        // and false whatever was passed.
        int modifierDefault = defaults & 8;
        q0.q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int stretchDefault = defaults & 0x10;
        if (stretchDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(stretch) ? 16384 : 8192;
        }
        // 0x30000 is always ORed in for the group after stretch; with interactive defaulted the
        // whole value becomes 0x1b0000 | dirty.
        int dirtyAll = 0x30000 | dirty;
        int interactiveDefault = defaults & 0x40;
        if (interactiveDefault != 0) {
            dirtyAll = 0x1b0000 | dirty;
        } else if ((0x180000 & changed) == 0) {
            dirtyAll |= composerImpl.h(interactive) ? 1048576 : 524288;
        }
        // 599186 is again 2+16+128+1024+8192+65536+524288. Every default-forced group carries its
        // matching bit (1024, 8192, 524288), so a defaulted argument never blocks the skip.
        if ((dirtyAll & 0x92493) == 599186 && composerImpl.D()) {
            composerImpl.U();
        } else {
            // Defaults are substituted only on the executing path. Because the parameters
            // themselves are reassigned, the scope object at the end holds the substituted values
            // there, while on the skipped path it holds those passed in.
            if (modifierDefault != 0) {
                actualModifier = q0.n_2.a;
            }
            if (stretchDefault != 0) {
                stretch = true;
            }
            if (interactiveDefault != 0) {
                interactive = false;
            }
            q0.q_2 rowModifier = actualModifier.d(C0_2.a);
            v.b_2 startArrangement = v.j_2.a;
            y0_2 rowPolicy = x0_2.a(v.j_2.g(m0_2.a), q0.b_2.o, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T_2);
            r0_2 locals = composerImpl.m();
            q0.q_2 materialized = q0.a_2.c(composerImpl, rowModifier);
            R0.h_2.b.getClass();
            R0.f_2 nodeFactory = R0.g_2.b;
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            a0.r_2.D(R0.g_2.f, composerImpl, rowPolicy);
            a0.r_2.D(R0.g_2.e, composerImpl, locals);
            Integer keyHashBoxed = keyHash;
            a0.r_2.D(R0.g_2.g, composerImpl, keyHashBoxed);
            a0.r_2.z(composerImpl, R0.g_2.h);
            a0.r_2.D(R0.g_2.d, composerImpl, materialized);
            composerImpl.b0(231871006);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    o4.m_2.L();
                    throw null;
                }
                // Every element must be a String; any other element makes this cast throw
                // ClassCastException.
                String label = (String) item;
                boolean selected;
                // Only the item at selectedIndex is checked; a selectedIndex outside 0 to size-1,
                // such as -1, leaves every button unchecked.
                if (index == selectedIndex) {
                    selected = true;
                } else {
                    selected = false;
                }
                if (!(1.0F > 0.0)) {
                    w.a_2.a("invalid weight; must be greater than zero");
                }
                k0_2 weight = new k0_2(1.0F, true);
                composerImpl.b0(1849434622);
                // The semantics block has no inputs and is created once for this slot, then passed
                // to Z0.q_2.b with the item's k0_2 and false.
                Object semanticsCached = composerImpl.O();
                a0.d_2 empty = a0.k_2.a;
                if (semanticsCached == empty) {
                    semanticsCached = new ConnectedChoiceSemantics();
                    composerImpl.m0(semanticsCached);
                }
                Function1 semanticsBlock = (Function1) semanticsCached;
                composerImpl.q(false);
                q0.q_2 itemModifier = Z0.q_2.b(weight, false, semanticsBlock);
                // the first and last buttons get rounded outer corners
                s7 shapes;
                // A single item uses the s7 cached in themeShapes.i, building it on first use from
                // two theme shapes and a D.g_2.b(6) pressed shape and storing it back, so later
                // passes reuse it. With two or more items, the first, last and middle shapes are
                // new s7 objects on every pass.
                if (items.size() == 1) {
                    composerImpl.b0(534017702);
                    float toggleDefault = q7.a;
                    E5 themeShapes = ((J3_2) composerImpl.k(N3_2.b)).c;
                    shapes = themeShapes.i;
                    if (shapes == null) {
                        S shape = F5.b(themeShapes, Z.j_2.b);
                        D.e_2 pressedShape = D.g_2.b(6);
                        S checkedShape = F5.b(themeShapes, Z.j_2.f);
                        shapes = new s7(shape, pressedShape, checkedShape);
                        themeShapes.i = shapes;
                    }
                    composerImpl.q(false);
                } else if (index == 0) {
                    composerImpl.b0(534019612);
                    float groupDefault = m0_2.a;
                    D.c_2 fullCorner = D5.j;
                    D.b_2 innerCorner = Z.q_2.b;
                    // The first item puts fullCorner in the first and fourth positions of D.e_2
                    // and innerCorner in the second and third; the last item mirrors that. Pressed
                    // shapes swap innerCorner for Z.q_2.c, and every position shares the checked
                    // shape m0_2.b.
                    D.e_2 shape = new D.e_2(fullCorner, innerCorner, innerCorner, fullCorner);
                    D.b_2 pressedInnerCorner = Z.q_2.c;
                    D.e_2 pressedShape = new D.e_2(fullCorner, pressedInnerCorner, pressedInnerCorner, fullCorner);
                    D.e_2 checkedShape = m0_2.b;
                    shapes = new s7(shape, pressedShape, checkedShape);
                    composerImpl.q(false);
                } else if (index == o4.m_2.G(items)) {
                    composerImpl.b0(534022717);
                    float groupDefault = m0_2.a;
                    D.c_2 fullCorner = D5.j;
                    D.b_2 innerCorner = Z.q_2.b;
                    D.e_2 shape = new D.e_2(innerCorner, fullCorner, fullCorner, innerCorner);
                    D.b_2 pressedInnerCorner = Z.q_2.c;
                    D.e_2 pressedShape = new D.e_2(pressedInnerCorner, fullCorner, fullCorner, pressedInnerCorner);
                    D.e_2 checkedShape = m0_2.b;
                    shapes = new s7(shape, pressedShape, checkedShape);
                    composerImpl.q(false);
                } else {
                    composerImpl.b0(534025275);
                    float groupDefault = m0_2.a;
                    // Middle items start from D5.b and use Z.q_2.c on all four corners when
                    // pressed.
                    D.e_2 shape = D5.b;
                    D.b_2 pressedInnerCorner = Z.q_2.c;
                    D.e_2 pressedShape = new D.e_2(pressedInnerCorner, pressedInnerCorner, pressedInnerCorner,
                            pressedInnerCorner);
                    D.e_2 checkedShape = m0_2.b;
                    shapes = new s7(shape, pressedShape, checkedShape);
                    composerImpl.q(false);
                }
                float toggleDefault = q7.a;
                e1_2 themeLocal = N3_2.b;
                long container = ((J3_2) composerImpl.k(themeLocal)).a.G;
                long content = ((J3_2) composerImpl.k(themeLocal)).a.s;
                long checkedContainer = ((J3_2) composerImpl.k(themeLocal)).a.a;
                long checkedContent = ((J3_2) composerImpl.k(themeLocal)).a.b;
                long unspecified = x0.t_2.k;
                M0_2 colorScheme = ((J3_2) composerImpl.k(themeLocal)).a;
                p7 defaultColors = colorScheme.g0;
                // The fallback p7 is built once per colour scheme and stored in colorScheme.g0, so
                // later items and passes reuse it.
                if (defaultColors == null) {
                    long defaultContainer = N0.d(colorScheme, v_2.n);
                    long defaultContent = N0.d(colorScheme, v_2.o);
                    long disabledContainerRaw = N0.d(colorScheme, v_2.c);
                    long disabledContainer = x0.t_2.b(v_2.e, disabledContainerRaw);
                    long disabledContentRaw = N0.d(colorScheme, v_2.f);
                    long disabledContent = x0.t_2.b(v_2.g, disabledContentRaw);
                    long defaultCheckedContainer = N0.d(colorScheme, v_2.l);
                    long defaultCheckedContent = N0.d(colorScheme, v_2.m);
                    defaultColors = new p7(defaultContainer, defaultContent, disabledContainer, disabledContent,
                            defaultCheckedContainer, defaultCheckedContent);
                    colorScheme.g0 = defaultColors;
                }
                // A colour falls back to the matching default field only when it equals 16L.
                // Otherwise theme fields G, s, a and b are used as they are, and the two disabled
                // entries start from x0.t_2.k.
                long containerColor = container != 16L ? container : defaultColors.a;
                long contentColor = content != 16L ? content : defaultColors.b;
                long disabledContainerColor = unspecified != 16L ? unspecified : defaultColors.c_3;
                long disabledContentColor = unspecified != 16L ? unspecified : defaultColors.d;
                long checkedContainerColor = checkedContainer != 16L ? checkedContainer : defaultColors.e;
                long checkedContentColor = checkedContent != 16L ? checkedContent : defaultColors.f;
                p7 colors = new p7(containerColor, contentColor, disabledContainerColor, disabledContentColor,
                        checkedContainerColor, checkedContentColor);
                t0_2 padding = v.c_2.e(8, 2);
                composerImpl.b0(-1224400529);
                // clickChanged is true when interactive's group equals 1048576, onSelect's group
                // equals 256, h(selected) is true or e(index) is true. The non-short-circuit |
                // makes both the h() and e() calls every time; the callback is rebuilt only on a
                // change or an empty slot.
                boolean clickChanged = (dirtyAll & 0x380000) == 1048576 | composerImpl.h(selected)
                        | (dirtyAll & 0x380) == 256 | composerImpl.e(index);
                Object clickCached = composerImpl.O();
                if (clickChanged || clickCached == empty) {
                    clickCached = new ConditionalInvokeLambda(selected, interactive, onSelect, index);
                    composerImpl.m0(clickCached);
                }
                Function1 onCheckedChange = (Function1) clickCached;
                composerImpl.q(false);
                // dirtyAll >> 3 & 0x1c00 moves stretch's group from 0xe000 down to 0x1c00, the
                // slot of E_2.t's fourth argument; 0x6000000 is a fixed addition. The label is
                // drawn by ExpressiveKt$ConnectedChoice$1$1$3 with the selected flag.
                E_2.t(selected, onCheckedChange, itemModifier, stretch, shapes, colors, null, padding,
                        k0.f_2.e(1111906556, new ExpressiveKt$ConnectedChoice$1$1$3(selected, label), composerImpl),
                        composerImpl, dirtyAll >> 3 & 0x1c00 | 0x6000000);
                index = nextIndex;
            }
            composerImpl.q(false);
            composerImpl.q(true);
        }
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ConnectedChoiceLambda(items, selectedIndex, onSelect, actualModifier, stretch, interactive,
                    changed, defaults);
        }
    }

    /**
     * Composes the radar tab from state and RadarWeb inside one full-size box. Its children come
     * in this order: the hosted web view, a progress indicator, a loading column, the basic map
     * with its note, and an error message. Each is gated by web's error, fallback, progress and
     * first-load values, and the final scope object holds state, web and false.
     */
    public static final void RadarScreen(UiState state, RadarWeb web, a0.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(web, "web");
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(1540856592);
        if (((changed | (composerImpl.i(state) ? 4 : 2)) & 0x13) == 18 && composerImpl.D()) {
            composerImpl.U();
        } else {
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            Weather weather = state.getWeather();
            Place place;
            // The place is taken from the weather result when both exist, otherwise from
            // state.getPlace(); it may still be null and is passed on as such.
            if (weather == null || (place = weather.getPlace()) == null) {
                place = state.getPlace();
            }
            composerImpl.b0(-1633490746);
            boolean placeChanged = composerImpl.g(place);
            Object placeCached = composerImpl.O();
            a0.d_2 empty = a0.k_2.a;
            // RadarWebActions(web, place) is rebuilt whenever g(place) reports a change, and the
            // current one is handed to a0.r_2.i on each pass.
            if (placeChanged || placeCached == empty) {
                placeCached = new RadarWebActions(web, place);
                composerImpl.m0(placeCached);
            }
            Function0 updatePlace = (Function0) placeCached;
            composerImpl.q(false);
            a0.r_2.i(updatePlace, composerImpl);
            kotlin.Unit unitValue = Unit.INSTANCE;
            composerImpl.b0(5004770);
            Object effectCached = composerImpl.O();
            if (effectCached == empty) {
                // RadarWebReload is created once and passed to a0.r_2.f with the constant key
                // Unit.INSTANCE, so that key never changes across passes.
                effectCached = new RadarWebReload(web, null);
                composerImpl.m0(effectCached);
            }
            Function2 effect = (Function2) effectCached;
            composerImpl.q(false);
            a0.r_2.f(effect, composerImpl, unitValue);
            q0.n_2 modifierCompanion = q0.n_2.a;
            v.G_2 fillMax = C0_2.c;
            e1_2 themeLocal = N3_2.b;
            long surface = ((J3_2) composerImpl.k(themeLocal)).a.p;
            N_2 rectangle = A_2.b;
            q0.q_2 background = z_2.f(fillMax, surface, rectangle);
            WeakHashMap insetsCache = v.N0.w;
            // The box modifier starts from fillMax with the theme surface p under shape A_2.b. It
            // applies v.c_2.J with v.b_2.e(composerImpl).f, then passes field f of the value
            // provided through FloatingBarKt.getLocalBottomBarSpace() as the fourth float to
            // v.c_2.E.
            q0.q_2 boxModifier = v.c_2.E(v.c_2.J(background, v.b_2.e(composerImpl).f), 0.0F, 0.0F, 0.0F,
                    ((o1.f_2) composerImpl.k(FloatingBarKt.getLocalBottomBarSpace())).f, 7);
            q0.i_2 boxAlignment = q0.b_2.f;
            P_2 boxPolicy = v.p_2.d(boxAlignment, false);
            int keyHash = Long.hashCode(composerImpl.T_2);
            r0_2 locals = composerImpl.m();
            q0.q_2 materialized = q0.a_2.c(composerImpl, boxModifier);
            R0.h_2.b.getClass();
            R0.f_2 nodeFactory = R0.g_2.b;
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            R0.e_2 setPolicy = R0.g_2.f;
            a0.r_2.D(setPolicy, composerImpl, boxPolicy);
            R0.e_2 setLocals = R0.g_2.e;
            a0.r_2.D(setLocals, composerImpl, locals);
            Integer keyHashBoxed = keyHash;
            R0.e_2 setKeyHash = R0.g_2.g;
            a0.r_2.D(setKeyHash, composerImpl, keyHashBoxed);
            R0.d_2 checkKeyHash = R0.g_2.h;
            a0.r_2.z(composerImpl, checkKeyHash);
            R0.e_2 setModifier = R0.g_2.d;
            a0.r_2.D(setModifier, composerImpl, materialized);
            t_2 boxScope = t_2.a;
            // The web view host is wrapped in a group whose key includes web.getGeneration(), so a
            // new generation value gives the group a different key.
            composerImpl.Y(1860344207, web.getGeneration());
            composerImpl.b0(-1633490746);
            boolean contextChanged = composerImpl.i(context);
            Object factoryCached = composerImpl.O();
            // The factory is keyed on context only; it uses the same RadarWebActions class as the
            // place callback above, but with a null place.
            if (contextChanged || factoryCached == empty) {
                factoryCached = new RadarWebActions(web, null);
                composerImpl.m0(factoryCached);
            }
            Function1 factory = (Function1) factoryCached;
            composerImpl.q(false);
            r1.k_2.b(factory, fillMax, null, composerImpl, 48, 4);
            composerImpl.q(false);
            // The progress indicator shows only while there is no error, no fallback and progress
            // below 100; at 100, or once either message exists, it is hidden.
            boolean showProgress = web.getError() == null && web.getFallback() == null && web.getProgress() < 100;
            U_2 enter = O_2.d(null, 3);
            l.V_2 exit = O_2.e(null, 3);
            q0.i_2 progressAlignment = q0.b_2.g;
            l.z_2.c(showProgress, boxScope.a(modifierCompanion, progressAlignment).d(C0_2.a), enter, exit, null,
                    k0.f_2.e(2107509106, new RadarAnimatedContent(web), composerImpl), composerImpl, 200064,
                    16);
            composerImpl.b0(1860358818);
            // The loading column appears until getFirstLoadDone() is true and never alongside an
            // error. Its modifier passes 120 as the second float to v.c_2.E, and it shows the
            // fixed loading text.
            if (!web.getFirstLoadDone() && web.getError() == null) {
                q0.q_2 loadingModifier = v.c_2.E(z_2.f(fillMax, ((J3_2) composerImpl.k(themeLocal)).a.p, rectangle),
                        0.0F, 120, 0.0F, 0.0F, 13);
                q0.g_2 columnAlignment = q0.b_2.s;
                v.y_2 columnPolicy = x_2.a(v.j_2.c, columnAlignment, composerImpl, 48);
                int loadingKeyHash = Long.hashCode(composerImpl.T_2);
                r0_2 loadingLocals = composerImpl.m();
                q0.q_2 loadingMaterialized = q0.a_2.c(composerImpl, loadingModifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                a0.r_2.D(setPolicy, composerImpl, columnPolicy);
                a0.r_2.D(setLocals, composerImpl, loadingLocals);
                c.j_2.s(loadingKeyHash, composerImpl, setKeyHash, composerImpl, checkKeyHash);
                a0.r_2.D(setModifier, composerImpl, loadingMaterialized);
                E_2.k(null, 0L, null, composerImpl, 0);
                v.c_2.h(composerImpl, C0_2.c(modifierCompanion, 16));
                F6.b("Loading the radar map\u2026", null, ((J3_2) composerImpl.k(themeLocal)).a.s, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
                composerImpl.q(true);
            }
            composerImpl.q(false);
            composerImpl.b0(1860378681);
            // The fallback layer needs both no error and a non-null fallback message. It composes
            // BasicRadarMap for the same place and then BasicMapNote with the message, so an error
            // always takes precedence over a fallback.
            if (web.getError() == null) {
                String fallback = web.getFallback();
                if (fallback != null) {
                    q0.q_2 fallbackModifier = z_2.f(fillMax, ((J3_2) composerImpl.k(themeLocal)).a.p, rectangle);
                    P_2 fallbackPolicy = v.p_2.d(boxAlignment, false);
                    int fallbackKeyHash = Long.hashCode(composerImpl.T_2);
                    r0_2 fallbackLocals = composerImpl.m();
                    q0.q_2 fallbackMaterialized = q0.a_2.c(composerImpl, fallbackModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    a0.r_2.D(setPolicy, composerImpl, fallbackPolicy);
                    a0.r_2.D(setLocals, composerImpl, fallbackLocals);
                    c.j_2.s(fallbackKeyHash, composerImpl, setKeyHash, composerImpl, checkKeyHash);
                    a0.r_2.D(setModifier, composerImpl, fallbackMaterialized);
                    BasicRadarMap(place, fillMax, composerImpl, 48);
                    composerImpl.b0(5004770);
                    Object retryCached = composerImpl.O();
                    if (retryCached == empty) {
                        retryCached = new RadarWebAction(web, 0);
                        composerImpl.m0(retryCached);
                    }
                    // RadarWebAction(web, 0) is created once for this slot and reused as the retry
                    // action on every later pass.
                    Function0 onRetry = (Function0) retryCached;
                    composerImpl.q(false);
                    // BasicMapNote gets null as webviewLabel and 0 as changed; with bit 0 clear,
                    // its passes that are not skipped read the WebView package for the label.
                    BasicMapNote(fallback, onRetry, boxScope.a(modifierCompanion, progressAlignment), null,
                            composerImpl, 0);
                    composerImpl.q(true);
                }
            }
            composerImpl.q(false);
            String error = web.getError();
            composerImpl.b0(1860390059);
            // The error layer is composed last. It shows a centred message titled "Radar map
            // unavailable" with the error text and a RadarFabContent action.
            if (error != null) {
                q0.q_2 errorModifier = z_2.f(fillMax, ((J3_2) composerImpl.k(themeLocal)).a.p, rectangle);
                P_2 errorPolicy = v.p_2.d(q0.b_2.j, false);
                int errorKeyHash = Long.hashCode(composerImpl.T_2);
                r0_2 errorLocals = composerImpl.m();
                q0.q_2 errorMaterialized = q0.a_2.c(composerImpl, errorModifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                a0.r_2.D(setPolicy, composerImpl, errorPolicy);
                a0.r_2.D(setLocals, composerImpl, errorLocals);
                c.j_2.s(errorKeyHash, composerImpl, setKeyHash, composerImpl, checkKeyHash);
                a0.r_2.D(setModifier, composerImpl, errorMaterialized);
                ComponentsKt.CenteredMessage(N2.f_2.q(), "Radar map unavailable", error, null,
                        k0.f_2.e(-1087546606, new RadarFabContent(web), composerImpl), composerImpl,
                        24624, 8);
                composerImpl.q(true);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        }
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new RadarScreenRestart(state, web, false);
        }
    }

    /**
     * Draws the umbrella icon either as a still image or, when animate is true and animations are
     * on, as a canvas drawn by PrecipDrawer. The drawer receives the painter, clr and a phase
     * animation created with a 2200 duration and label "umbrellaP".
     */
    public static final void RainUmbrella_i0flhAw(float alpha, long clr, boolean animate, q0.q_2 modifier,
            a0.l_2 composer, int changed) {
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(1254880597);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(alpha) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(clr) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(animate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        }
        // Four groups all unchanged give 2|16|128|1024 = 1170 under mask 0x493.
        if ((dirty & 0x493) == 1170 && composerImpl.D()) {
            composerImpl.U();
        } else {
            // The painter is rebuilt from CwxIcons.getOpenUmbrella() on every pass and compared
            // with i() when deciding whether to rebuild the draw lambda.
            L_2 umbrella = E0.b_2.d(CwxIcons.getOpenUmbrella(), composerImpl);
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            composerImpl.b0(1849434622);
            Object animOffCached = composerImpl.O();
            a0.d_2 empty = a0.k_2.a;
            if (animOffCached == empty) {
                animOffCached = animationsOff(context);
                composerImpl.m0(animOffCached);
            }
            boolean animOff = (Boolean) animOffCached;
            composerImpl.q(false);
            composerImpl.b0(-945548339);
            if (!animate || animOff) {
                // dirty << 6 & 0x1c00 moves clr's group (0x70) into f3_2.b's fourth slot, and 0x38
                // is a fixed addition; alpha again goes only to C0_2.j.
                f3_2.b(umbrella, "Rain", C0_2.j(modifier, alpha), clr, composerImpl, 0x38 | dirty << 6 & 0x1c00);
                composerImpl.q(false);
                w0_2 scope = composerImpl.u();
                if (scope != null) {
                    scope.d = new RainUmbrellaContent(alpha, clr, animate, modifier, changed, 0);
                }
                return;
            }
            composerImpl.q(false);
            m.F_2 phase = m.d_2.g(m.d_2.s("umbrella", composerImpl, 0), 0.0F, 1.0F,
                    m.d_2.r(m.d_2.u(2200, 2, y_2.c), null, 6), "umbrellaP", composerImpl, 29112, 0);
            q0.q_2 canvasModifier = C0_2.j(modifier, alpha);
            composerImpl.b0(-1746271574);
            // The drawer is rebuilt when the painter, clr (group equal to 32) or the phase
            // changes; alpha and modifier only affect canvasModifier.
            boolean drawChanged = composerImpl.i(umbrella) | (dirty & 0x70) == 32 | composerImpl.g(phase);
            Object drawCached = composerImpl.O();
            if (drawChanged || drawCached == empty) {
                drawCached = new PrecipDrawer(umbrella, clr, phase);
                composerImpl.m0(drawCached);
            }
            Function1 onDraw = (Function1) drawCached;
            composerImpl.q(false);
            z_2.b(canvasModifier, onDraw, composerImpl, 0);
        }
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new RainUmbrellaContent(alpha, clr, animate, modifier, changed, 1);
            return;
        }
    }

    /**
     * Builds the rain chart's data from tl and hands it to RainTimelineChartKt$RainWaterTimeline$2
     * inside a box built with C0_2.c and 140. Three values are cached per tl: 481 intensity
     * samples with a kind each, 481 probabilities, and the non-rain runs at least ten bins long.
     * It also decides whether any rain is shown, and that decision gates the pulse effect.
     */
    public static final void RainWaterTimeline(int changed, a0.l_2 composer, PrecipTimeline tl, Q0_2 scroll,
            q0.q_2 modifier) {
        Intrinsics.checkNotNullParameter(tl, "tl");
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(713696959);
        // The test is inverted: the body runs unless the masked value is 9362 and D() is true. tl
        // adds 4 or 2 and scroll adds 16384 or 8192, while 9362 = 2+16+128+1024+8192, so 16, 128
        // and 1024 must come from changed.
        if (((changed | (composerImpl.i(tl) ? 4 : 2) | (composerImpl.g(scroll) ? 16384 : 8192)) & 0x2493) != 9362
                || !composerImpl.D()) {
            composerImpl.W();
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.U();
            }
            composerImpl.r();
            c1.O_2 density = c1.G_2.i(composerImpl);
            e1_2 themeLocal = N3_2.b;
            long axisLabel = ((J3_2) composerImpl.k(themeLocal)).a.s;
            long gridLine = ((J3_2) composerImpl.k(themeLocal)).a.B;
            long markLabel = ((J3_2) composerImpl.k(themeLocal)).a.I;
            long nowLabel = ((J3_2) composerImpl.k(themeLocal)).a.a;
            composerImpl.b0(5004770);
            boolean seriesChanged = composerImpl.g(tl);
            Object seriesCached = composerImpl.O();
            a0.d_2 empty = a0.k_2.a;
            // The series is rebuilt only when g(tl) is true or the slot is empty, and all sample
            // times are measured from tl.getNow() at that moment.
            if (seriesChanged || seriesCached == empty) {
                List<PrecipStep> steps = tl.getSteps();
                ArrayList<PrecipStep> stepList = (ArrayList) steps;
                // With no steps every intensity stays 0.0, Java's array default, and every kind is
                // RAIN, so the chart is flat.
                if (stepList.isEmpty()) {
                    double[] intensity = new double[481];
                    PrecipKind[] kinds = new PrecipKind[481];
                    for (int sample = 0; sample < 481; sample++) {
                        kinds[sample] = PrecipKind.RAIN;
                    }
                    seriesCached = new kotlin.Pair(intensity, kinds);
                } else {
                    // Each step is placed at its midpoint in minutes after now: its start offset
                    // plus half its length, with seconds/120 giving half the duration in minutes.
                    // A step starting 10 minutes after now and lasting 10 minutes lies at 10 +
                    // 600/120 = 15. Duration.getSeconds drops fractions of a second.
                    ArrayList midTimes = new ArrayList<>(o4.n_2.M(steps, 10));
                    int stepCount = stepList.size();
                    int stepIndex = 0;
                    while (stepIndex < stepCount) {
                        Object element = stepList.get(stepIndex);
                        stepIndex++;
                        PrecipStep step = (PrecipStep) element;
                        double startMinutes = Duration.between(tl.getNow(), step.getStart()).getSeconds() / 60.0;
                        midTimes.add(Double.valueOf(Duration.between(step.getStart(), step.getEnd()).getSeconds() / 120.0
                                + startMinutes));
                    }
                    double[] times = o4.l_2.v0(midTimes);
                    ArrayList rateList = new ArrayList<>(o4.n_2.M(steps, 10));
                    int rateCount = stepList.size();
                    int rateIndex = 0;
                    while (rateIndex < rateCount) {
                        Object element = stepList.get(rateIndex);
                        rateIndex++;
                        rateList.add(Double.valueOf(((PrecipStep) element).getRateMmH()));
                    }
                    double[] rates = o4.l_2.v0(rateList);
                    int count = times.length;
                    // tangents for monotone cubic Hermite interpolation
                    double[] tangents = new double[count];
                    // With a single step no slopes exist and tangents stay 0.0; every wet sample
                    // later takes rates[0].
                    if (count > 1) {
                        int segments = count - 1;
                        double[] slopes = new double[segments];
                        int next;
                        for (int k = 0; k < segments; k = next) {
                            next = k + 1;
                            // slopes[k] is the rate change per minute between neighbouring
                            // midpoints; rates 2 and 4 at 15 and 25 minutes give 0.2. Midpoints
                            // are expected to be distinct and increasing, because equal midpoints
                            // make the divisor zero.
                            slopes[k] = (rates[next] - rates[k]) / (times[next] - times[k]);
                        }
                        for (int k = 0; k < count; k++) {
                            double tangent;
                            // Ends use their one-sided slope. An interior point takes the mean of
                            // its neighbouring slopes, unless they differ in sign or one is zero,
                            // which makes it a flat point. Slopes 0.2 and 0.4 give 0.3; slopes 0.2
                            // and -0.1 give 0.
                            if (k == 0) {
                                tangent = slopes[0];
                            } else if (k == segments) {
                                tangent = slopes[count - 2];
                            } else {
                                double before = slopes[k - 1];
                                double after = slopes[k];
                                if (before * after <= 0.0) {
                                    tangent = 0.0;
                                } else {
                                    tangent = (before + after) / 2;
                                }
                            }
                            tangents[k] = tangent;
                        }
                        for (int k = 0; k < segments; k++) {
                            double slope = slopes[k];
                            // A zero slope flattens both ends of that segment, so the curve cannot
                            // rise or dip between two equal rates.
                            if (slope == 0.0) {
                                tangents[k] = 0.0;
                                tangents[k + 1] = 0.0;
                            } else {
                                double alphaRatio = tangents[k] / slope;
                                int upper = k + 1;
                                double betaRatio = tangents[upper] / slope;
                                double sumSquares = betaRatio * betaRatio + alphaRatio * alphaRatio;
                                // alphaRatio and betaRatio compare each end tangent with the
                                // segment slope. If their squares sum above 9, both are scaled by
                                // 3/sqrt(sum), which keeps the segment monotone. Ratios 3 and 3
                                // give sum 18 and tau about 0.707, shrinking both to about 2.12.
                                if (sumSquares > 9.0) {
                                    double tau = 3 / Math.sqrt(sumSquares);
                                    tangents[k] = alphaRatio * tau * slopes[k];
                                    tangents[upper] = tau * betaRatio * slopes[k];
                                }
                            }
                        }
                    }
                    // Samples fall every half minute, minutes = sample × 240 / 480, so 481 samples
                    // cover 0 through 240 minutes inclusive; sample 1 is 0.5 minutes and sample
                    // 480 is 240.
                    double[] samples = new double[481];
                    PrecipKind[] kinds = new PrecipKind[481];
                    for (int sample = 0; sample < 481; sample++) {
                        kinds[sample] = PrecipKind.RAIN;
                    }
                    for (int sample = 0; sample < 481; sample++) {
                        double spanMinutes = 240;
                        LocalDateTime now = tl.getNow();
                        double minutes = sample * spanMinutes / 480;
                        // Minutes become whole seconds by truncation; sample 1 lands 30 seconds
                        // after now.
                        LocalDateTime time = now.plusSeconds((long) (minutes * 60));
                        int searchCount = stepList.size();
                        int searchIndex = 0;
                        Object found;
                        PrecipStep candidate;
                        // Linear search for the first step with start ≤ time < end; where steps
                        // overlap, the earlier one in the list wins.
                        do {
                            if (searchIndex >= searchCount) {
                                found = null;
                                break;
                            }
                            found = stepList.get(searchIndex);
                            searchIndex++;
                            candidate = (PrecipStep) found;
                        } while (time.isBefore(candidate.getStart()) || !time.isBefore(candidate.getEnd()));
                        PrecipStep current = (PrecipStep) found;
                        // When no step covers the time, the step from o4.l_2.f0(steps) is used
                        // only if time is at or after its end. minutes never exceeds 240 here, so
                        // the span test rejects nothing.
                        if (current == null) {
                            Object last = o4.l_2.f0(steps);
                            if (time.isBefore(((PrecipStep) last).getEnd()) || !(minutes <= spanMinutes)) {
                                last = null;
                            }
                            current = (PrecipStep) last;
                        }
                        PrecipKind kind;
                        // A missing step, or a step without a kind, counts as RAIN.
                        if (current == null || (kind = current.getKind()) == null) {
                            kind = PrecipKind.RAIN;
                        }
                        kinds[sample] = kind;
                        // Only a wet step contributes intensity; a dry or missing step stores 0.0
                        // for that sample, whatever the curve would give.
                        if (current != null && current.getWet()) {
                            double value;
                            // Before the first midpoint, or with only one step, the value is
                            // rates[0]; at or after the last midpoint it is the last rate; in
                            // between, Hermite interpolation is used.
                            if (count != 1 && !(minutes <= times[0])) {
                                int lastIndex = count - 1;
                                if (!(minutes >= times[lastIndex])) {
                                    int following;
                                    int segment;
                                    // The search stops at the first segment whose upper midpoint
                                    // is at or after minutes and never goes beyond count - 2, so
                                    // upper is always a valid index.
                                    for (segment = 0; segment < count - 2; segment = following) {
                                        following = segment + 1;
                                        if (!(minutes > times[following])) {
                                            break;
                                        }
                                    }
                                    int upper = segment + 1;
                                    double upperTime = times[upper];
                                    double lowerTime = times[segment];
                                    double span = upperTime - lowerTime;
                                    // mu is the position inside the segment from 0 to 1, and the
                                    // four cubic basis terms weight the two rates and the
                                    // span-scaled tangents. At mu 0.5 the rate weights are 0.5 and
                                    // 0.5 and the tangent weights 0.125 and -0.125, so rates 2 and
                                    // 4 with zero tangents give 3.
                                    double mu = (minutes - lowerTime) / span;
                                    double mu2 = mu * mu;
                                    double mu3 = mu2 * mu;
                                    double two = 2;
                                    double threeMu2 = 3 * mu2;
                                    double lowerValueTerm = (two * mu3 - threeMu2 + 1) * rates[segment];
                                    double lowerTangentTerm = (mu3 - two * mu2 + mu) * span * tangents[segment]
                                            + lowerValueTerm;
                                    double upperValueTerm = (-2 * mu3 + threeMu2) * rates[upper] + lowerTangentTerm;
                                    value = (mu3 - mu2) * span * tangents[upper] + upperValueTerm;
                                } else {
                                    value = rates[lastIndex];
                                }
                            } else {
                                value = rates[0];
                            }
                            // Any negative interpolated value is stored as 0.0.
                            samples[sample] = Math.max(0.0, value);
                        } else {
                            samples[sample] = 0.0;
                        }
                    }
                    seriesCached = new kotlin.Pair(samples, kinds);
                }
                composerImpl.m0(seriesCached);
            }
            kotlin.Pair series = (kotlin.Pair) seriesCached;
            composerImpl.q(false);
            double[] shown = (double[]) series.getFirst();
            PrecipKind[] kindAt = (PrecipKind[]) series.getSecond();
            composerImpl.b0(5004770);
            boolean probChanged = composerImpl.g(tl);
            Object probCached = composerImpl.O();
            // Probabilities use the same sample times and the same covering-step search, but with
            // no fallback to a finished step; a sample no step covers gets 1.0.
            if (probChanged || probCached == empty) {
                List<PrecipStep> steps = tl.getSteps();
                float[] probs = new float[481];
                probCached = probs;
                for (int sample = 0; sample < 481; sample++) {
                    // Same sample time as the series: 240 × sample / 480 minutes, times 60,
                    // truncated to whole seconds.
                    LocalDateTime time = tl.getNow().plusSeconds((long) ((double) 240 * sample / 480 * 60));
                    ArrayList<PrecipStep> stepList = (ArrayList) steps;
                    int searchCount = stepList.size();
                    int searchIndex = 0;
                    Object found;
                    PrecipStep candidate;
                    do {
                        if (searchIndex >= searchCount) {
                            found = null;
                            break;
                        }
                        found = stepList.get(searchIndex);
                        searchIndex++;
                        candidate = (PrecipStep) found;
                    } while (time.isBefore(candidate.getStart()) || !time.isBefore(candidate.getEnd()));
                    PrecipStep current = (PrecipStep) found;
                    probs[sample] = (float) (current != null ? current.getProb() : 1.0);
                }
                composerImpl.m0(probCached);
            }
            float[] probAt = (float[]) probCached;
            composerImpl.q(false);
            int shownCount = shown.length;
            // raining becomes true as soon as any sample reaches 0.05; the same threshold decides
            // which non-rain runs count below.
            int scan = 0;
            boolean raining;
            while (true) {
                if (scan >= shownCount) {
                    raining = false;
                    break;
                }
                if (shown[scan] >= 0.05) {
                    raining = true;
                    break;
                }
                scan++;
            }
            // The timeline reads the animation setting through RainKt.animationsOff rather than
            // through the Context-based helper in this class.
            boolean animOff = RainKt.animationsOff(composerImpl, 0);
            composerImpl.b0(1849434622);
            Object pulseCached = composerImpl.O();
            if (pulseCached == empty) {
                pulseCached = new a0.j0_2(0.0F);
                composerImpl.m0(pulseCached);
            }
            a0.j0_2 pulsePhase = (a0.j0_2) pulseCached;
            composerImpl.q(false);
            composerImpl.b0(-1331957985);
            // The pulse effect starts only when animations are on and some rain is shown; its
            // lambda is created once and keyed on Unit.INSTANCE. pulsePhase starts at 0 and is
            // always passed to the chart, even when no effect runs.
            if (!animOff && raining) {
                kotlin.Unit unitValue = Unit.INSTANCE;
                composerImpl.b0(5004770);
                Object effectCached = composerImpl.O();
                if (effectCached == empty) {
                    effectCached = new RainTimelineChartKt$RainWaterTimeline$1$1(pulsePhase, null);
                    composerImpl.m0(effectCached);
                }
                Function2 effect = (Function2) effectCached;
                composerImpl.q(false);
                a0.r_2.f(effect, composerImpl, unitValue);
            }
            composerImpl.q(false);
            L_2 umbrellaSlide = E0.b_2.d(a.a_2.z(), composerImpl);
            L_2 skyPhase = E0.b_2.d(a0_2.v(), composerImpl);
            composerImpl.b0(5004770);
            boolean rangesChanged = composerImpl.g(tl);
            Object rangesCached = composerImpl.O();
            if (rangesChanged || rangesCached == empty) {
                // runs of non-rain precipitation, in two-sample bins
                ArrayList bins = new ArrayList<>();
                int start = 0;
                while (start < 481) {
                    PrecipKind kind = kindAt[start];
                    // A run starts at a sample whose kind is not RAIN and whose intensity is at
                    // least 0.05. It extends while the next sample has the same kind and an
                    // intensity of at least 0.05.
                    if (kind != PrecipKind.RAIN && !(shown[start] < 0.05)) {
                        int end = start;
                        int next;
                        while (true) {
                            next = end + 1;
                            if (next >= 481 || kindAt[next] != kind || !(shown[next] >= 0.05)) {
                                break;
                            }
                            end = next;
                        }
                        // Sample indexes are halved into bins, so a run over samples 20 to 45
                        // becomes bins 10 to 22; scanning resumes at the sample that ended the
                        // run.
                        bins.add(new kotlin.Triple(Integer.valueOf(start / 2), Integer.valueOf(end / 2), kind));
                        start = next;
                        continue;
                    }
                    start++;
                }
                ArrayList longBins = new ArrayList<>();
                rangesCached = longBins;
                int binCount = bins.size();
                int binIndex = 0;
                while (binIndex < binCount) {
                    Object element = bins.get(binIndex);
                    binIndex++;
                    kotlin.Triple bin = (kotlin.Triple) element;
                    // Only runs whose bin span is at least 10 are kept: bins 10 to 22 pass, bins
                    // 10 to 19 do not.
                    if (((Number) bin.getSecond()).intValue() - ((Number) bin.getFirst()).intValue() >= 10) {
                        longBins.add(element);
                    }
                }
                composerImpl.m0(rangesCached);
            }
            List ranges = (List) rangesCached;
            composerImpl.q(false);
            // Three rate ticks, in the same unit as getRateMmH, each paired with its label and
            // handed to the chart as intensityTicks.
            kotlin.Pair[] ticks = new kotlin.Pair[3];
            Double lightRate = 5.6;
            ticks[0] = new kotlin.Pair(lightRate, "Light");
            Double moderateRate = 24.0;
            ticks[1] = new kotlin.Pair(moderateRate, "Moderate");
            Double heavyRate = 75.0;
            ticks[2] = new kotlin.Pair(heavyRate, "Heavy");
            List intensityTicks = o4.m_2.H(ticks);
            // Everything computed above, plus the theme colours, density, scroll and both
            // painters, is captured in one lambda; 240 and 481 go with it as the same span and
            // count used for sampling.
            v.c_2.a(C0_2.c(modifier.d(C0_2.a), 140), null,
                    k0.f_2.e(442727317,
                    new RainTimelineChartKt$RainWaterTimeline$2(240, scroll, density, axisLabel, 481, shown, markLabel,
                    raining, kindAt, probAt, tl, gridLine, ranges, umbrellaSlide, skyPhase, nowLabel, intensityTicks,
                    pulsePhase), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.U();
        }
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new TimelineContent(tl, modifier, scroll, changed);
        }
    }

    /**
     * Draws an icon on a shaped background chosen from SoftShapes' cycle by idx, with background
     * and icon colours alternating by idx parity.
     */
    public static final void SettingsBadge(E0.f_2 imageVector, int idx, a0.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(imageVector, "icon");
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(-121686982);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(imageVector) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(idx) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.D()) {
            composerImpl.U();
        } else {
            M0_2 scheme = ((J3_2) composerImpl.k(N3_2.b)).a;
            composerImpl.b0(-977068963);
            int ownLight;
            // ownLight holds only when the flag provided through FloatingBarKt.getLocalOwnScheme()
            // is true and isDark returns false; then fixed colour pairs replace the theme colours.
            if ((Boolean) composerImpl.k(FloatingBarKt.getLocalOwnScheme()) && !isDark(composerImpl)) {
                ownLight = 1;
            } else {
                ownLight = 0;
            }
            composerImpl.q(false);
            int even;
            if (idx % 2 == 0) {
                even = 1;
            } else {
                even = 0;
            }
            // With ownLight, even idx uses the first constant of each pair and odd idx the second.
            // Without it, even idx uses scheme fields c_3 and d and odd idx uses l and m, for
            // background and icon respectively.
            long badgeColor = ownLight != 0 && even != 0 ? A_2.d(4292272379L)
                    : ownLight != 0 ? A_2.d(4292795384L) : even != 0 ? scheme.c_3 : scheme.l;
            long iconColor = ownLight != 0 && even != 0 ? A_2.d(4280240798L)
                    : ownLight != 0 ? A_2.d(4282006156L) : even != 0 ? scheme.d : scheme.m;
            q0.n_2 modifierCompanion = q0.n_2.a;
            q0.q_2 sized = C0_2.j(modifierCompanion, 42);
            List cycle = SoftShapes.getCycle();
            int size = SoftShapes.getCycle().size();
            // For idx -1 and a cycle of 4: -1 % 4 = -1, (-1 ^ 4) is negative and (1 | -1) is -1,
            // so the sign test adds 4 and shape 3 is used; idx 5 gives 1 with nothing added. An
            // empty cycle makes % throw ArithmeticException.
            int remainder = idx % size;
            // floor modulo, so negative indexes still pick a shape
            q0.q_2 badgeModifier = z_2.f(u0.g_2.a(sized,
                    (S) cycle.get(remainder + (((remainder ^ size) & (-remainder | remainder)) >> 31 & size))),
                    badgeColor, A_2.b);
            P_2 boxPolicy = v.p_2.d(q0.b_2.j, false);
            int keyHash = Long.hashCode(composerImpl.T_2);
            r0_2 locals = composerImpl.m();
            q0.q_2 materialized = q0.a_2.c(composerImpl, badgeModifier);
            R0.h_2.b.getClass();
            R0.f_2 nodeFactory = R0.g_2.b;
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            a0.r_2.D(R0.g_2.f, composerImpl, boxPolicy);
            a0.r_2.D(R0.g_2.e, composerImpl, locals);
            Integer keyHashBoxed = keyHash;
            a0.r_2.D(R0.g_2.g, composerImpl, keyHashBoxed);
            a0.r_2.z(composerImpl, R0.g_2.h);
            a0.r_2.D(R0.g_2.d, composerImpl, materialized);
            // The icon gets C0_2.j with 22 and iconColor; dirty & 0xe forwards only imageVector's
            // group, and 0x1b0 is a fixed addition.
            f3_2.a(imageVector, null, C0_2.j(modifierCompanion, 22), iconColor, composerImpl, dirty & 0xe | 0x1b0, 0);
            composerImpl.q(true);
        }
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new BadgeLambda(imageVector, idx, changed);
        }
    }

    /**
     * Hosts the pager for tabs. One effect, passed with tabs, runs TabPagerHostSync; a second,
     * passed with tabs and nav.getTab(), runs TabPagerHostSettle. The pager content runs under a
     * PagerViewConfiguration supplied through viewConfigurationLocal, and content is cast to
     * Function3 when handed to TabPagerHostPager.
     */
    public static final void TabPagerHost(TabPager tabs, q0.q_2 modifier, k0.e_2 content, a0.l_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(-1755907362);
        int dirty = (composerImpl.g(tabs) ? 4 : 2) | changed | 0x30 | (composerImpl.g(modifier) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composerImpl.D()) {
            composerImpl.U();
        } else {
            TabNav nav = tabs.getNav();
            androidx.compose.foundation.pager.PagerState pager = tabs.getPager();
            composerImpl.b0(-1633490746);
            int tabsBits = dirty & 0xe;
            boolean tabsSame = true;
            // tabs' group equal to 4 means g(tabs) returned true; the first lambda is rebuilt
            // then, when g(nav) is true, or when the slot is empty.
            boolean firstChanged = tabsBits == 4 | composerImpl.g(nav);
            Object firstCached = composerImpl.O();
            a0.d_2 empty = a0.k_2.a;
            if (firstChanged || firstCached == empty) {
                firstCached = (Function2) (scope, continuation) -> new TabPagerHostSync(tabs, nav)
                        .invoke((kotlin.coroutines.Continuation) continuation);
                composerImpl.m0(firstCached);
            }
            Function2 firstEffect = (Function2) firstCached;
            composerImpl.q(false);
            a0.r_2.f(firstEffect, composerImpl, tabs);
            Integer tabIndex = nav.getTab();
            composerImpl.b0(-1746271574);
            // tabsSame is always true, so the middle term equals tabsBits == 4; the second lambda
            // is rebuilt when nav, tabs or pager reports a change.
            boolean secondChanged = composerImpl.g(nav) | (tabsBits != 4 ? false : tabsSame) | composerImpl.g(pager);
            Object secondCached = composerImpl.O();
            if (secondChanged || secondCached == empty) {
                secondCached = (Function2) (scope, continuation) -> new TabPagerHostSettle(pager, tabs, nav)
                        .invoke((kotlin.coroutines.Continuation) continuation);
                composerImpl.m0(secondCached);
            }
            Function2 secondEffect = (Function2) secondCached;
            composerImpl.q(false);
            // a0.r_2.g receives tabs and the current tab index together with the settle effect.
            a0.r_2.g(tabs, tabIndex, secondEffect, composerImpl);
            e1_2 viewConfigurationLocal = n0_2.u;
            U0 viewConfiguration = (U0) composerImpl.k(viewConfigurationLocal);
            composerImpl.b0(5004770);
            boolean viewConfigurationChanged = composerImpl.g(viewConfiguration);
            Object pagerVcCached = composerImpl.O();
            // The wrapper is rebuilt only when g(viewConfiguration) is true.
            // viewConfigurationLocal.a(pagerVc) supplies it to the pager content, while the plain
            // viewConfiguration is also passed straight to TabPagerHostPager.
            if (viewConfigurationChanged || pagerVcCached == empty) {
                pagerVcCached = new PagerViewConfiguration(viewConfiguration);
                composerImpl.m0(pagerVcCached);
            }
            PagerViewConfiguration pagerVc = (PagerViewConfiguration) pagerVcCached;
            composerImpl.q(false);
            a0.r_2.a(viewConfigurationLocal.a(pagerVc),
                    k0.f_2.e(-1644736994,
                    (Function2) (pagerComposer, pagerChanged) -> {
                        new TabPagerHostPager(pager, modifier, tabs, viewConfiguration, (kotlin.jvm.functions.Function3) content)
                                .invoke((androidx.compose.runtime.Composer) pagerComposer, ((Number) pagerChanged).intValue());
                        return Unit.INSTANCE;
                    }, composerImpl),
                    composerImpl, 56);
        }
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = (Function2) (restartComposer, restartChanged) -> {
                // The scope callback calls TabPagerHost again with the same arguments and
                // a0.r_2.F(changed | 1), so bit 0 of changed is set on that call.
                TabPagerHost(tabs, modifier, content, (a0.l_2) restartComposer, a0.r_2.F(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Wraps RainTimelineChartKt$TimelineHeader$1 for tl and scroll in v.c_2.a over
     * modifier.d(C0_2.a). Both tl and scroll must be non-null, and the skip test is the same 1170
     * pattern, with tl compared through i() and scroll through g().
     */
    public static final void TimelineHeader(int changed, a0.l_2 composer, PrecipTimeline tl, Q0_2 scroll,
            q0.q_2 modifier) {
        Intrinsics.checkNotNullParameter(tl, "tl");
        Intrinsics.checkNotNullParameter(scroll, "scroll");
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(52731404);
        if ((((composerImpl.i(tl) ? 4 : 2) | changed | (composerImpl.g(scroll) ? 32 : 16)) & 0x493) == 1170
                && composerImpl.D()) {
            composerImpl.U();
        } else {
            v.c_2.a(modifier.d(C0_2.a), null,
                    k0.f_2.e(1411870198, new RainTimelineChartKt$TimelineHeader$1(tl, scroll), composerImpl),
                    composerImpl, 3072, 6);
        }
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new TimelineContent(tl, scroll, modifier, changed);
        }
    }

    /**
     * Paints the glow or cloud layer behind an animated icon. Only CLEAR by day, PARTLY by day,
     * CLOUDY and STORM draw anything; every other case returns without drawing. Positions are in
     * units of one 24th of w0.e_2.b(drawScope.f()).
     */
    public static void drawWeatherBehind(Wmo.Kind wmoKind, boolean isDay, long tint, m.F_2 phase,
            z0.e_2 drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float progress = ((Number) phase.h.getValue()).floatValue();
        float unit = w0.e_2.b(drawScope.f()) / 24.0F;
        if (wmoKind == Wmo.Kind.CLEAR && isDay) {
            x0.t_2[] colors = new x0.t_2[2];
            // pulse = sin(2π × progress) / 2 + 0.5 ranges from 0 to 1, so the glow alpha 0.22 ×
            // pulse + 0.2 runs from 0.2 to 0.42, centred at (12, 13.5) units.
            float pulse = (float) Math.sin((progress + 0.0F) * 6.2831855F) * 0.5F + 0.5F;
            long glow = x0.t_2.b(0.22F * pulse + 0.2F, tint);
            colors[0] = new x0.t_2(glow);
            long transparent = x0.t_2.j;
            colors[1] = new x0.t_2(transparent);
            List colorList = o4.m_2.H(colors);
            long center = offsetAt(unit, 12.0F, 13.5F);
            float radius = c.j_2.a(pulse, 1.5F, 11.5F, unit);
            drawScope.a0(x0.L_2.e(colorList, center, radius), radius, offsetAt(unit, 12.0F, 13.5F));
            return;
        }
        Wmo.Kind partlyKind = Wmo.Kind.PARTLY;
        float flash = 0.12F;
        if (wmoKind == partlyKind && isDay) {
            x0.t_2[] colors = new x0.t_2[2];
            // The partly glow uses a fixed colour instead of tint, alpha 0.12 to 0.28 from the
            // same sine, and a constant radius of 11 units around (9, 10).
            long glow = x0.t_2.b(((float) Math.sin((progress + 0.0F) * 6.2831855F) * 0.5F + 0.5F) * 0.16F + 0.12F,
                    A_2.d(4294959234L));
            colors[0] = new x0.t_2(glow);
            long transparent = x0.t_2.j;
            colors[1] = new x0.t_2(transparent);
            List colorList = o4.m_2.H(colors);
            long center = offsetAt(unit, 9.0F, 10.0F);
            float radius = 11.0F * unit;
            drawScope.a0(x0.L_2.e(colorList, center, radius), radius, offsetAt(unit, 9.0F, 10.0F));
            return;
        }
        if (wmoKind == Wmo.Kind.CLOUDY) {
            // drift reduces to sin(2π × progress) × 1.8, so the cloud shapes sway up to 1.8 units
            // to either side.
            float drift = ((float) Math.sin((progress + 0.0F) * 6.2831855F) * 0.5F + 0.5F - 0.5F) * 3.6F;
            x0.r_2 canvas = drawScope.m0().a();
            float inset = 6.0F * unit;
            float negativeInset;
            // The bounds reach 6 units past every edge of the canvas and go to canvas.s with
            // layerPaint after c(0.34); the matching drawScope.m0().a().a() call comes after all
            // the cloud shapes.
            w0.c_2 bounds = new w0.c_2(negativeInset = -6.0F * unit, negativeInset,
                    Float.intBitsToFloat((int) (drawScope.f() >> 32)) + inset,
                    Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) + inset);
            x0.g_2 layerPaint = A_2.h();
            layerPaint.c(0.34F);
            canvas.s(bounds, layerPaint);
            z0.e_2.y(drawScope, tint, unit * 3.0F, offsetAt(unit, 17.5F + drift, 6.2F), null, 0, 120);
            z0.e_2.y(drawScope, tint, unit * 2.2F, offsetAt(unit, 14.6F + drift, 7.4F), null, 0, 120);
            z0.e_2.y(drawScope, tint, unit * 2.1F, offsetAt(unit, 20.5F + drift, 7.5F), null, 0, 120);
            // Points and sizes are packed as two raw float bit patterns in one long, x or width in
            // the high 32 bits and y or height in the low 32 bits. The bar starts at (12.6 +
            // drift, 7.3), measures 10 by 2.3 units and gets 1.15 units as its corner value on
            // both axes.
            long topLeft = (long) Float.floatToRawIntBits((drift + 12.6F) * unit) << 32
                    | Float.floatToRawIntBits(7.3F * unit) & 0xffffffffL;
            long widthBits = Float.floatToRawIntBits(10.0F * unit);
            long rectSize = Float.floatToRawIntBits(2.3F * unit) & 0xffffffffL | widthBits << 32;
            float corner = unit * 1.15F;
            long cornerBits = Float.floatToRawIntBits(corner);
            z0.e_2.v(drawScope, tint, topLeft, rectSize, Float.floatToRawIntBits(corner) & 0xffffffffL | cornerBits << 32,
                    240);
            drawScope.m0().a().a();
            return;
        }
        // Flash alpha follows progress. It is 0.55 from 0.70 to 0.73, stays at the initial 0.12
        // from just above 0.73 to 0.76, and is 0.4 from just above 0.76 to 0.79. It then fades
        // linearly from 0.4 to 0 over 0.79 to 0.86 and is 0 elsewhere. At 0.825 it is (0.86 -
        // 0.825) × 0.4 / 0.07 = 0.2.
        if (wmoKind == Wmo.Kind.STORM) {
            // lightning flash near the end of each cycle
            if (0.7F <= progress && progress <= 0.73F) {
                flash = 0.55F;
            } else if (!(0.73F <= progress) || !(progress <= 0.76F)) {
                flash = 0.4F;
                if (!(0.76F <= progress) || !(progress <= 0.79F)) {
                    if (0.79F <= progress && progress <= 0.86F) {
                        flash = (0.86F - progress) * 0.4F / 0.07F;
                    } else {
                        flash = 0.0F;
                    }
                }
            }
            // Nothing is drawn when flash is 0, which is most of each cycle; the glow uses a fixed
            // colour rather than tint, centred at (12, 12) with radius 13 units.
            if (flash > 0.0F) {
                x0.t_2[] colors = new x0.t_2[2];
                long glow = x0.t_2.b(flash, A_2.d(4294964418L));
                colors[0] = new x0.t_2(glow);
                long transparent = x0.t_2.j;
                colors[1] = new x0.t_2(transparent);
                List colorList = o4.m_2.H(colors);
                long center = offsetAt(unit, 12.0F, 12.0F);
                float radius = 13.0F * unit;
                drawScope.a0(x0.L_2.e(colorList, center, radius), radius, offsetAt(unit, 12.0F, 12.0F));
            }
        }
    }

    /**
     * Reads Settings.Global "animator_duration_scale" with 1.0 as default; only an exact 0.0
     * counts as animations off, and any throwable yields false.
     */
    public static final boolean animationsOff(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Object result;
        try {
            result = Settings.Global.getFloat(ctx.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
        } catch (Throwable e) {
            result = n4.n_2.d(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof kotlin.Result.Failure ? fallback : result);
    }

    /**
     * Bands have inclusive upper bounds of 50, 100, 150, 200 and 300, matching aqiLabel; values
     * above 300 take the last colour, and zero or negative values take the first. AQI 151 falls in
     * the fourth band, the one aqiLabel names Unhealthy.
     */
    public static long aqiColor_vNxB06k(int aqi) {
        if (aqi <= 50) {
            return A_2.d(4282622023L);
        }
        if (aqi <= 100) {
            return A_2.d(4294826037L);
        }
        if (aqi <= 150) {
            return A_2.d(4294675456L);
        }
        if (aqi <= 200) {
            return A_2.d(4293212469L);
        }
        if (aqi <= 300) {
            return A_2.d(4287505578L);
        }
        return A_2.d(4285340459L);
    }

    /**
     * Negative values return "Good"; the bands line up one to one with aqiColor_vNxB06k.
     */
    public static String aqiLabel(int aqi) {
        if (aqi <= 50) {
            return "Good";
        }
        if (aqi <= 100) {
            return "Moderate";
        }
        if (aqi <= 150) {
            return "Unhealthy for sensitive groups";
        }
        if (aqi <= 200) {
            return "Unhealthy";
        }
        if (aqi <= 300) {
            return "Very unhealthy";
        }
        return "Hazardous";
    }

    /**
     * Draws the animated umbrella. The icon is scaled to 84 percent of w0.e_2.b(drawScope.f()) and
     * anchored at the bottom centre. Eight drops fall and splash on the canopy, drips fall from
     * five rim tips, and four streaks run beside it. Positions are in icon units and converted
     * through umbrellaRainOffset.
     */
    public static void drawUmbrella(L_2 painter, long tint, m.F_2 phase, z0.e_2 drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float progress = ((Number) phase.h.getValue()).floatValue();
        Intrinsics.checkNotNullParameter(painter, "painter");
        float unit = w0.e_2.b(drawScope.f()) * 0.84F / 24.0F;
        float canvasWidth = Float.intBitsToFloat((int) (drawScope.f() >> 32));
        float iconSize = 24.0F * unit;
        // left centres the icon horizontally and top puts its bottom edge on the canvas bottom.
        // For a 100 by 100 canvas where w0.e_2.b gives 100: unit is 3.5, iconSize 84, left 8 and
        // top 16.
        float left = (canvasWidth - iconSize) / 2.0F;
        float top = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) - iconSize;
        float negativeTop = -top;
        // dropStart and dropEnd are the canvas top and bottom in icon units with one unit of
        // margin; in the example they are -16/3.5 - 1 ≈ -5.57 and (100 - 16)/3.5 + 1 = 25.
        float dropStart = negativeTop / unit - 1.0F;
        float dropEnd = (Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) - top) / unit + 1.0F;
        ((s.o_2) drawScope.m0().a).h(left, top);
        // The painter draws between h(left, top) on the canvas object and h(-left, -top) in
        // finally, so the second call runs even if painting throws.
        try {
            C0.b_2.d(painter, drawScope,
                    (long) Float.floatToRawIntBits(iconSize) << 32 | Float.floatToRawIntBits(iconSize) & 0xffffffffL,
                    new x0.m_2(tint, 5), 2);
        } finally {
            ((s.o_2) drawScope.m0().a).h(-left, negativeTop);
        }
        // raindrops falling onto the canopy: x position and phase offset
        kotlin.Pair[] drops = new kotlin.Pair[8];
        Float x1 = 3.8F;
        Float lag1 = 0.0F;
        kotlin.Pair drop1 = new kotlin.Pair(x1, lag1);
        Float x2 = 6.2F;
        Float lag2 = 0.47F;
        kotlin.Pair drop2 = new kotlin.Pair(x2, lag2);
        Float x3 = 8.6F;
        Float lag3 = 0.21F;
        kotlin.Pair drop3 = new kotlin.Pair(x3, lag3);
        Float x4 = 11.0F;
        Float lag4 = 0.68F;
        kotlin.Pair drop4 = new kotlin.Pair(x4, lag4);
        Float x5 = 13.4F;
        Float lag5 = 0.36F;
        kotlin.Pair drop5 = new kotlin.Pair(x5, lag5);
        Float x6Value = 15.8F;
        Float lag6 = 0.83F;
        kotlin.Pair drop6 = new kotlin.Pair(x6Value, lag6);
        Float x7 = 18.2F;
        Float lag7 = 0.12F;
        kotlin.Pair drop7 = new kotlin.Pair(x7, lag7);
        Float x8 = 20.4F;
        Float lag8 = 0.58F;
        kotlin.Pair drop8 = new kotlin.Pair(x8, lag8);
        drops[0] = drop1;
        drops[1] = drop2;
        drops[2] = drop3;
        drops[3] = drop4;
        drops[4] = drop5;
        drops[5] = drop6;
        drops[6] = drop7;
        drops[7] = drop8;
        for (kotlin.Pair drop : (List<kotlin.Pair>) o4.m_2.H(drops)) {
            float dropX = ((Number) drop.getFirst()).floatValue();
            // Each drop's phase is its lag plus progress, wrapped to 0 to 1 by % 1.0, so the eight
            // drops are staggered across the cycle.
            float dropPhase = (((Number) drop.getSecond()).floatValue() + progress) % 1.0F;
            float side = -1.0F;
            float relative = a.a_2.m((dropX - 12.0F) / 10.6F, -1.0F, 1.0F);
            // canopyY follows an ellipse over the canopy: relative is (x - 12) / 10.6 passed to
            // a.a_2.m with -1 and 1, and canopyY = 12 - sqrt(1 - relative²) × 9.4. At x 12 it is
            // 2.6; at x 3.8 relative is about -0.77 and canopyY about 6.0.
            float canopyY = 12.0F - (float) Math.sqrt(1.0F - relative * relative) * 9.4F;
            // Phases below 0.55 are the fall, 0.55 to 0.85 the splash, and the remaining 0.15
            // draws nothing for that drop.
            if (dropPhase < 0.55F) {
                float fall = dropPhase / 0.55F;
                // The fall is quadratic in time, starting at dropStart and reaching canopyY at
                // phase 0.55; fadeIn reaches full strength after the first fifth of the fall.
                float dropY = (canopyY - dropStart) * fall * fall + dropStart;
                float fadeIn = fall * 5.0F;
                if (fadeIn > 1.0F) {
                    fadeIn = 1.0F;
                }
                z0.e_2.m(drawScope, x0.t_2.b(fadeIn * 0.95F, tint),
                        umbrellaRainOffset(left, unit, top, dropX, dropY - 2.3F),
                        umbrellaRainOffset(left, unit, top, dropX, dropY - 0.2F), 1.1F * unit, 1, null, 480);
            } else if (dropPhase < 0.85F) {
                // splash runs from 0 to 1 over phases 0.55 to 0.85. The larger spray dot goes to
                // the drop's outer side, left when x is below 12 and right otherwise, and the
                // smaller one goes the other way.
                float splash = (dropPhase - 0.55F) / 0.3F;
                float splashAlpha = 0.95F * (1.0F - splash);
                if (!(dropX < 12.0F)) {
                    side = 1.0F;
                }
                for (kotlin.Triple spray : (List<kotlin.Triple>) o4.m_2.H(new kotlin.Triple[]{new kotlin.Triple(side, 0.5F, 3.0F),
                        new kotlin.Triple(-side, 0.34F, 1.6F)})) {
                    float direction = ((Number) spray.getFirst()).floatValue();
                    float radius = ((Number) spray.getSecond()).floatValue();
                    float reach = ((Number) spray.getThird()).floatValue();
                    float dx = (reach * splash + 0.5F) * direction;
                    // dy follows sin(π × splash). At splash 0.5, dx for the large dot is (3 × 0.5
                    // + 0.5) × side = 2 × side and dy is 0.4 - 1.9 = -1.5 units.
                    float dy = splash * 0.8F + -(float) Math.sin(3.1415927F * splash) * 1.9F;
                    z0.e_2.y(drawScope, x0.t_2.b(splashAlpha, tint), radius * unit,
                            umbrellaRainOffset(left, unit, top, dx + dropX, canopyY - 0.6F + dy), null, 0, 120);
                }
                // During the first 35 percent of the splash, a short line widens by 2 × splash on
                // each side of the drop, fading from alpha 0.7 to 0.
                if (splash < 0.35F) {
                    long ringColor = x0.t_2.b((0.35F - splash) * 2.0F, tint);
                    float spread = splash * 2.0F;
                    float ringY = canopyY - 0.35F;
                    z0.e_2.m(drawScope, ringColor, umbrellaRainOffset(left, unit, top, dropX - 0.9F - spread, ringY),
                            umbrellaRainOffset(left, unit, top, dropX + 0.9F + spread, ringY), 0.45F * unit, 1, null,
                            480);
                }
            }
        }
        // water dripping from the rim tips
        float[] tipLags = {0.1F, 0.62F, 0.33F, 0.8F, 0.47F};
        // Five rim tips are read from CwxIcons.getRIM_TIPS(), so the array must hold at least five
        // entries; each tip gets its own lag from tipLags.
        float[] rimTips = CwxIcons.getRIM_TIPS();
        int tipIndex = 0;
        int lagIndex = 0;
        while (tipIndex < 5) {
            float tipX = rimTips[tipIndex];
            int nextLag = lagIndex + 1;
            float drip = (progress + tipLags[lagIndex]) % 1.0F;
            // In the first half of its cycle a drip grows at y 12.35 from radius 0.2 to 0.65
            // units. In the second half it falls quadratically from 12.4 to dropEnd + 0.4 while
            // its alpha drops from 0.95 to 0.19.
            if (drip < 0.5F) {
                z0.e_2.y(drawScope, x0.t_2.b(0.95F, tint), (drip * 0.45F / 0.5F + 0.2F) * unit,
                        umbrellaRainOffset(left, unit, top, tipX, 12.35F), null, 0, 120);
            } else {
                float fall = (drip - 0.5F) / 0.5F;
                float dripY = (dropEnd - 12.0F) * fall * fall + 12.4F;
                z0.e_2.m(drawScope, x0.t_2.b((1.0F - fall * 0.8F) * 0.95F, tint),
                        umbrellaRainOffset(left, unit, top, tipX, dripY - 0.4F - fall * 1.2F),
                        umbrellaRainOffset(left, unit, top, tipX, dripY + 0.4F), unit * 1.0F, 1, null, 480);
            }
            tipIndex++;
            lagIndex = nextLag;
        }
        // rain streaks at both sides of the umbrella
        kotlin.Pair[] streaks = new kotlin.Pair[4];
        Float streakX1 = -0.6F;
        Float streakLag1 = 0.15F;
        streaks[0] = new kotlin.Pair(streakX1, streakLag1);
        Float streakX2 = 24.6F;
        Float streakLag2 = 0.65F;
        streaks[1] = new kotlin.Pair(streakX2, streakLag2);
        Float streakX3 = -0.2F;
        Float streakLag3 = 0.55F;
        streaks[2] = new kotlin.Pair(streakX3, streakLag3);
        Float streakX4 = 24.2F;
        Float streakLag4 = 0.05F;
        streaks[3] = new kotlin.Pair(streakX4, streakLag4);
        for (kotlin.Pair streak : (List<kotlin.Pair>) o4.m_2.H(streaks)) {
            float streakX = ((Number) streak.getFirst()).floatValue();
            // Streaks sit just outside the 0 to 24 icon width and move linearly from dropStart to
            // dropEnd, each 2.3 units long at alpha 0.75.
            float streakY = (dropEnd - dropStart) * ((((Number) streak.getSecond()).floatValue() + progress) % 1.0F) + dropStart;
            z0.e_2.m(drawScope, x0.t_2.b(0.75F, tint), umbrellaRainOffset(left, unit, top, streakX, streakY - 2.3F),
                    umbrellaRainOffset(left, unit, top, streakX, streakY), unit * 1.0F, 1, null, 480);
        }
    }

    /**
     * Paints the layer in front of an animated icon: stars for ordinals 0 and 1 at night, fog
     * bands for ordinal 3, falling drops for ordinals 4 and 6 (round pellets when the kind is
     * FREEZING), and snowflakes for ordinal 7. Every other case, including ordinals 0 and 1 by
     * day, draws nothing.
     */
    public static void drawWeatherFront(Wmo.Kind wmoKind, boolean isDay, long tint, m.F_2 phase, z0.e_2 drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float progress = ((Number) phase.h.getValue()).floatValue();
        float unit = w0.e_2.b(drawScope.f()) / 24.0F;
        // heightUnits is the canvas height in units, so falling shapes travel to the bottom even
        // when the canvas is taller than 24 units.
        float heightUnits = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) / unit;
        int ordinal = wmoKind.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 3) {
                // drifting fog bands, clipped to the canvas
                float canvasWidth = Float.intBitsToFloat((int) (drawScope.f() >> 32));
                float canvasHeight = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL));
                z0.b_2 drawContext = drawScope.m0();
                long savedSize = drawContext.d();
                // The clip and bands sit between drawContext.a().d() and c.j_2.v(drawContext,
                // savedSize); the latter is in finally, so it runs even if drawing throws.
                drawContext.a().d();
                try {
                    ((s.o_2) drawContext.a).a(0.0F, 0.0F, canvasWidth, canvasHeight, 1);
                    for (kotlin.Triple band : (List<kotlin.Triple>) o4.m_2.H(new kotlin.Triple[]{new kotlin.Triple(9.0F, 0.0F, 9.0F),
                            new kotlin.Triple(15.0F, 0.5F, 7.0F)})) {
                        float bandY = ((Number) band.getFirst()).floatValue();
                        float bandLag = ((Number) band.getSecond()).floatValue();
                        float bandLength = ((Number) band.getThird()).floatValue();
                        long bandColor = x0.t_2.b(0.28F, tint);
                        // Each band moves from x -10 to 34 units over one cycle, wrapping with %
                        // 1.0, and the second band is half a cycle behind. Bands are 1.8 units
                        // tall, centred on y 9 and 15, with lengths 9 and 7 at alpha 0.28.
                        long xBits = Float.floatToRawIntBits(((bandLag + progress) % 1.0F * 44.0F + -10.0F) * unit);
                        long topLeft = Float.floatToRawIntBits((bandY - 0.9F) * unit) & 0xffffffffL | xBits << 32;
                        long lengthBits = Float.floatToRawIntBits(bandLength * unit);
                        long bandSize = Float.floatToRawIntBits(1.8F * unit) & 0xffffffffL | lengthBits << 32;
                        float corner = unit * 0.9F;
                        z0.e_2.v(drawScope, bandColor, topLeft, bandSize,
                                (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL,
                                240);
                    }
                } finally {
                    c.j_2.v(drawContext, savedSize);
                }
                return;
            }
            if (ordinal != 4 && ordinal != 6) {
                if (ordinal == 7) {
                    // snowflakes: x position and phase offset
                    kotlin.Pair[] flakes = new kotlin.Pair[4];
                    Float flakeX1 = 3.0F;
                    Float flakeLag1 = 0.0F;
                    flakes[0] = new kotlin.Pair(flakeX1, flakeLag1);
                    Float flakeX2 = 21.5F;
                    Float flakeLag2 = 0.33F;
                    flakes[1] = new kotlin.Pair(flakeX2, flakeLag2);
                    Float flakeX3 = 8.0F;
                    Float flakeLag3 = 0.6F;
                    flakes[2] = new kotlin.Pair(flakeX3, flakeLag3);
                    Float flakeX4 = 17.0F;
                    Float flakeLag4 = 0.85F;
                    flakes[3] = new kotlin.Pair(flakeX4, flakeLag4);
                    for (kotlin.Pair flake : (List<kotlin.Pair>) o4.m_2.H(flakes)) {
                        float flakeX = ((Number) flake.getFirst()).floatValue();
                        float flakeLag = ((Number) flake.getSecond()).floatValue();
                        float fall = (progress + flakeLag) % 1.0F;
                        float sway = (float) Math.sin(c.j_2.a(fall, 1.5F, flakeLag, 6.2831855F)) * 0.9F;
                        // Flake alpha ramps in over the first 0.15 of the fall, holds, then ramps
                        // out after 0.8, all times 0.85; at fall 0.9 it is 0.5 × 0.85 = 0.425.
                        // Flakes travel from y -1 to heightUnits + 1 and sway up to 0.9 units
                        // sideways.
                        z0.e_2.y(drawScope,
                                x0.t_2.b(Math.max(0.0F,
                                (fall < 0.15F ? fall / 0.15F : fall > 0.8F ? (1.0F - fall) / 0.2F : 1.0F) * 0.85F), tint),
                                unit * 0.75F,
                                weatherFrontOffset(unit, flakeX + sway, (heightUnits + 2.0F) * fall + -1.0F), null,
                                0, 120);
                    }
                }
            } else {
                // raindrops or freezing pellets: x position and phase offset
                kotlin.Pair[] drops = new kotlin.Pair[3];
                Float dropX1 = 6.5F;
                Float dropLag1 = 0.0F;
                drops[0] = new kotlin.Pair(dropX1, dropLag1);
                Float dropX2 = 12.0F;
                Float dropLag2 = 0.4F;
                drops[1] = new kotlin.Pair(dropX2, dropLag2);
                Float dropX3 = 17.5F;
                Float dropLag3 = 0.75F;
                drops[2] = new kotlin.Pair(dropX3, dropLag3);
                for (kotlin.Pair drop : (List<kotlin.Pair>) o4.m_2.H(drops)) {
                    float dropX = ((Number) drop.getFirst()).floatValue();
                    float fall = (((Number) drop.getSecond()).floatValue() + progress) % 1.0F;
                    // Drops start at y 17 and reach heightUnits + 1 at the end of their cycle.
                    float dropY = (heightUnits + 1.0F - 17.0F) * fall + 17.0F;
                    // Alpha ramps in to full by fall 0.15, then declines linearly to 0.4 at fall
                    // 1, all times 0.9, which gives 0.36 at the end.
                    float dropAlpha = (fall < 0.15F ? fall / 0.15F : 1.0F - (fall - 0.15F) / 0.85F * 0.6F) * 0.9F;
                    if (wmoKind == Wmo.Kind.FREEZING) {
                        z0.e_2.y(drawScope, x0.t_2.b(dropAlpha, tint), unit * 0.6F,
                                weatherFrontOffset(unit, dropX, dropY), null, 0, 120);
                        continue;
                    }
                    z0.e_2.m(drawScope, x0.t_2.b(dropAlpha, tint), weatherFrontOffset(unit, dropX, dropY - 1.3F),
                            weatherFrontOffset(unit, dropX, dropY), unit * 0.8F, 1, null, 480);
                }
            }
        } else if (!isDay) {
            // twinkling stars: position and phase offset
            kotlin.Pair[] stars = new kotlin.Pair[3];
            Float starX1 = 20.5F;
            Float starY1 = 4.0F;
            kotlin.Pair position1 = new kotlin.Pair(starX1, starY1);
            Float starLag1 = 0.0F;
            stars[0] = new kotlin.Pair(position1, starLag1);
            Float starX2 = 22.5F;
            Float starY2 = 10.5F;
            kotlin.Pair position2 = new kotlin.Pair(starX2, starY2);
            Float starLag2 = 0.37F;
            stars[1] = new kotlin.Pair(position2, starLag2);
            Float starX3 = 16.8F;
            Float starY3 = 1.4F;
            kotlin.Pair position3 = new kotlin.Pair(starX3, starY3);
            Float starLag3 = 0.69F;
            stars[2] = new kotlin.Pair(position3, starLag3);
            for (kotlin.Pair star : (List<kotlin.Pair>) o4.m_2.H(stars)) {
                kotlin.Pair position = (kotlin.Pair) star.getFirst();
                // twinkle = sin(2π × (lag + progress)) / 2 + 0.5, and alpha is twinkle² × 0.95, so
                // each star fades out completely at the low point of its cycle and brightens more
                // sharply than the sine.
                float twinkle = (float) Math.sin((((Number) star.getSecond()).floatValue() + progress) * 6.2831855F) * 0.5F + 0.5F;
                float starAlpha = twinkle * twinkle * 0.95F;
                float armLength = c.j_2.a(twinkle, 0.5F, 0.55F, unit);
                long center = weatherFrontOffset(unit, ((Number) position.getFirst()).floatValue(),
                        ((Number) position.getSecond()).floatValue());
                long horizontalColor = x0.t_2.b(starAlpha, tint);
                int xBits = (int) (center >> 32);
                float centerX = Float.intBitsToFloat(xBits);
                // Each star is a cross, a horizontal and a vertical line reaching twice armLength
                // from the centre, plus a centre dot of radius 0.6 × armLength.
                float reach = armLength * 2.0F;
                int yBits = (int) (center & 0xffffffffL);
                float centerY = Float.intBitsToFloat(yBits);
                long horizontalStart = (long) Float.floatToRawIntBits(centerX - reach) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                float horizontalEndX = Float.intBitsToFloat(xBits) + reach;
                float horizontalEndY = Float.intBitsToFloat(yBits);
                long horizontalEnd = (long) Float.floatToRawIntBits(horizontalEndX) << 32
                        | Float.floatToRawIntBits(horizontalEndY) & 0xffffffffL;
                float strokeWidth = 0.35F * unit;
                z0.e_2.m(drawScope, horizontalColor, horizontalStart, horizontalEnd, strokeWidth, 1, null, 480);
                long verticalColor = x0.t_2.b(starAlpha, tint);
                float verticalStartX = Float.intBitsToFloat(xBits);
                float verticalStartY = Float.intBitsToFloat(yBits) - reach;
                long verticalStart = (long) Float.floatToRawIntBits(verticalStartX) << 32
                        | Float.floatToRawIntBits(verticalStartY) & 0xffffffffL;
                float verticalEndX = Float.intBitsToFloat(xBits);
                float verticalEndY = Float.intBitsToFloat(yBits) + reach;
                long verticalEndXBits = Float.floatToRawIntBits(verticalEndX);
                z0.e_2.m(drawScope, verticalColor, verticalStart,
                        Float.floatToRawIntBits(verticalEndY) & 0xffffffffL | verticalEndXBits << 32, strokeWidth, 1,
                        null, 480);
                z0.e_2.y(drawScope, x0.t_2.b(starAlpha, tint), armLength * 0.6F, center, null, 0, 120);
            }
        }
    }

    /**
     * Packs an icon-unit point into an offset long: x × unit + left as raw float bits in the high
     * 32 bits and y × unit + top in the low 32 bits. With unit 3.5, left 8 and top 16, the point
     * (12, 2.6) becomes (50, 25.1).
     */
    private static final long umbrellaRainOffset(float left, float unit, float top, float x, float y) {
        return (long) Float.floatToRawIntBits(x * unit + left) << 32 | Float.floatToRawIntBits(y * unit + top) & 0xffffffffL;
    }

    /**
     * Same packing with no origin added: with unit 2, (12, 13.5) becomes (24, 27).
     */
    private static final long offsetAt(float unit, float x, float y) {
        return (long) Float.floatToRawIntBits(x * unit) << 32 | Float.floatToRawIntBits(y * unit) & 0xffffffffL;
    }

    /**
     * Body identical to offsetAt; drawWeatherFront uses this one.
     */
    private static final long weatherFrontOffset(float unit, float x, float y) {
        return (long) Float.floatToRawIntBits(x * unit) << 32 | Float.floatToRawIntBits(y * unit) & 0xffffffffL;
    }

    /**
     * Returns a list of three colours for a weather code, through the same code table as
     * tint_WaAFU9c. By night, ordinals 0 and 1, 7 and 8 each get their own list and the rest share
     * one. By day there are six lists, and an ordinal above 8 throws NoWhenBranchMatchedException.
     */
    public static List gradient(int code, boolean isDay) {
        if (!isDay) {
            Wmo.Kind kind;
            resolved: {
                // Code table: 0 and 1 CLEAR, 2 PARTLY, 3 CLOUDY, 45 and 48 FOG, 51, 53 and 55
                // DRIZZLE, and 56, 57, 66 and 67 FREEZING. 61, 63, 65 and 80 to 82 are RAIN, 71,
                // 73, 75, 77, 85 and 86 SNOW, and 95, 96 and 99 STORM; any other code is CLOUDY.
                // Labelled breaks jump from a case straight to its kind assignment.
                if (code != 0 && code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            snow: {
                                if (code != 85 && code != 86) {
                                    storm: {
                                        if (code != 95 && code != 96) {
                                            rain: switch (code) {
                                                case 45:
                                                case 48:
                                                    kind = Wmo.Kind.FOG;
                                                    break resolved;
                                                case 51:
                                                case 53:
                                                    kind = Wmo.Kind.DRIZZLE;
                                                    break resolved;
                                                case 61:
                                                case 63:
                                                    break;
                                                case 71:
                                                case 73:
                                                case 75:
                                                case 77:
                                                    break snow;
                                                case 99:
                                                    break storm;
                                                default:
                                                    switch (code) {
                                                        case 55:
                                                            kind = Wmo.Kind.DRIZZLE;
                                                            break resolved;
                                                        case 56:
                                                        case 57:
                                                            break;
                                                        default:
                                                            switch (code) {
                                                                case 65:
                                                                    break rain;
                                                                case 66:
                                                                case 67:
                                                                    break;
                                                                default:
                                                                    switch (code) {
                                                                        case 80:
                                                                        case 81:
                                                                        case 82:
                                                                            break rain;
                                                                        default:
                                                                            kind = Wmo.Kind.CLOUDY;
                                                                            break resolved;
                                                                    }
                                                            }
                                                            break;
                                                    }
                                                    kind = Wmo.Kind.FREEZING;
                                                    break resolved;
                                            }
                                            kind = Wmo.Kind.RAIN;
                                            break resolved;
                                        }
                                    }
                                    kind = Wmo.Kind.STORM;
                                    break resolved;
                                }
                            }
                            kind = Wmo.Kind.SNOW;
                        } else {
                            kind = Wmo.Kind.CLOUDY;
                        }
                    } else {
                        kind = Wmo.Kind.PARTLY;
                    }
                } else {
                    kind = Wmo.Kind.CLEAR;
                }
            }
            // Night colours: ordinals 0 and 1 share one list, 7 and 8 have their own, and every
            // other ordinal, including any above 8, gets the final shared list.
            int ordinal = kind.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 7) {
                    if (ordinal != 8) {
                        x0.t_2[] colors = new x0.t_2[3];
                        long topColor = A_2.d(4279573028L);
                        colors[0] = new x0.t_2(topColor);
                        long middleColor = A_2.d(4280692802L);
                        colors[1] = new x0.t_2(middleColor);
                        long bottomColor = A_2.d(4282074713L);
                        colors[2] = new x0.t_2(bottomColor);
                        return o4.m_2.H(colors);
                    }
                    x0.t_2[] colors = new x0.t_2[3];
                    long topColor = A_2.d(4279373348L);
                    colors[0] = new x0.t_2(topColor);
                    long middleColor = A_2.d(4281016143L);
                    colors[1] = new x0.t_2(middleColor);
                    long bottomColor = A_2.d(4282594408L);
                    colors[2] = new x0.t_2(bottomColor);
                    return o4.m_2.H(colors);
                }
                x0.t_2[] colors = new x0.t_2[3];
                long topColor = A_2.d(4279509309L);
                colors[0] = new x0.t_2(topColor);
                long middleColor = A_2.d(4281089635L);
                colors[1] = new x0.t_2(middleColor);
                long bottomColor = A_2.d(4283524495L);
                colors[2] = new x0.t_2(bottomColor);
                return o4.m_2.H(colors);
            }
            x0.t_2[] colors = new x0.t_2[3];
            long topColor = A_2.d(4278916151L);
            colors[0] = new x0.t_2(topColor);
            long middleColor = A_2.d(4280167019L);
            colors[1] = new x0.t_2(middleColor);
            long bottomColor = A_2.d(4282007439L);
            colors[2] = new x0.t_2(bottomColor);
            return o4.m_2.H(colors);
        }
        Wmo.Kind kind;
        resolved: {
            if (code != 0 && code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        snow: {
                            if (code != 85 && code != 86) {
                                storm: {
                                    if (code != 95 && code != 96) {
                                        rain: switch (code) {
                                            case 45:
                                            case 48:
                                                kind = Wmo.Kind.FOG;
                                                break resolved;
                                            case 51:
                                            case 53:
                                                kind = Wmo.Kind.DRIZZLE;
                                                break resolved;
                                            case 61:
                                            case 63:
                                                break;
                                            case 71:
                                            case 73:
                                            case 75:
                                            case 77:
                                                break snow;
                                            case 99:
                                                break storm;
                                            default:
                                                switch (code) {
                                                    case 55:
                                                        kind = Wmo.Kind.DRIZZLE;
                                                        break resolved;
                                                    case 56:
                                                    case 57:
                                                        break;
                                                    default:
                                                        switch (code) {
                                                            case 65:
                                                                break rain;
                                                            case 66:
                                                            case 67:
                                                                break;
                                                            default:
                                                                switch (code) {
                                                                    case 80:
                                                                    case 81:
                                                                    case 82:
                                                                        break rain;
                                                                    default:
                                                                        kind = Wmo.Kind.CLOUDY;
                                                                        break resolved;
                                                                }
                                                        }
                                                        break;
                                                }
                                                kind = Wmo.Kind.FREEZING;
                                                break resolved;
                                        }
                                        kind = Wmo.Kind.RAIN;
                                        break resolved;
                                    }
                                }
                                kind = Wmo.Kind.STORM;
                                break resolved;
                            }
                        }
                        kind = Wmo.Kind.SNOW;
                    } else {
                        kind = Wmo.Kind.CLOUDY;
                    }
                } else {
                    kind = Wmo.Kind.PARTLY;
                }
            } else {
                kind = Wmo.Kind.CLEAR;
            }
        }
        // Day colours: ordinals 0, 1, 2 to 3, 4 to 6, 7 and 8 each map to one list.
        switch (kind.ordinal()) {
            case 0:
                {
                    x0.t_2[] colors = new x0.t_2[3];
                    long topColor = A_2.d(4279592384L);
                    colors[0] = new x0.t_2(topColor);
                    long middleColor = A_2.d(4281240554L);
                    colors[1] = new x0.t_2(middleColor);
                    long bottomColor = A_2.d(4284790262L);
                    colors[2] = new x0.t_2(bottomColor);
                    return o4.m_2.H(colors);
                }
            case 1:
                {
                    x0.t_2[] colors = new x0.t_2[3];
                    long topColor = A_2.d(4280771509L);
                    colors[0] = new x0.t_2(topColor);
                    long middleColor = A_2.d(4283075542L);
                    colors[1] = new x0.t_2(middleColor);
                    long bottomColor = A_2.d(4287478248L);
                    colors[2] = new x0.t_2(bottomColor);
                    return o4.m_2.H(colors);
                }
            case 2:
            case 3:
                {
                    x0.t_2[] colors = new x0.t_2[3];
                    long topColor = A_2.d(4283128688L);
                    colors[0] = new x0.t_2(topColor);
                    long middleColor = A_2.d(4285365908L);
                    colors[1] = new x0.t_2(middleColor);
                    long bottomColor = A_2.d(4288128696L);
                    colors[2] = new x0.t_2(bottomColor);
                    return o4.m_2.H(colors);
                }
            case 4:
            case 5:
            case 6:
                {
                    x0.t_2[] colors = new x0.t_2[3];
                    long topColor = A_2.d(4280564565L);
                    colors[0] = new x0.t_2(topColor);
                    long middleColor = A_2.d(4282210944L);
                    colors[1] = new x0.t_2(middleColor);
                    long bottomColor = A_2.d(4284383142L);
                    colors[2] = new x0.t_2(bottomColor);
                    return o4.m_2.H(colors);
                }
            case 7:
                {
                    x0.t_2[] colors = new x0.t_2[3];
                    long topColor = A_2.d(4284121000L);
                    colors[0] = new x0.t_2(topColor);
                    long middleColor = A_2.d(4287475667L);
                    colors[1] = new x0.t_2(middleColor);
                    long bottomColor = A_2.d(4291156720L);
                    colors[2] = new x0.t_2(bottomColor);
                    return o4.m_2.H(colors);
                }
            case 8:
                {
                    x0.t_2[] colors = new x0.t_2[3];
                    long topColor = A_2.d(4280490306L);
                    colors[0] = new x0.t_2(topColor);
                    long middleColor = A_2.d(4282265960L);
                    colors[1] = new x0.t_2(middleColor);
                    long bottomColor = A_2.d(4284372110L);
                    colors[2] = new x0.t_2(bottomColor);
                    return o4.m_2.H(colors);
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reports dark when A_2.z of scheme colour field n is below 0.5; its b0 and q(false) are
     * paired inside the method.
     */
    private static final boolean isDark(a0.l_2 composer) {
        J_2 composerImpl = (J_2) composer;
        composerImpl.b0(1669907153);
        boolean dark = A_2.z(((J3_2) composerImpl.k(N3_2.b)).a.n) < 0.5F;
        composerImpl.q(false);
        return dark;
    }

    /**
     * Turns a modifier into one segment of a grouped block: idx -1 returns it untouched, otherwise
     * it is padded, clipped and given a background. Corners are 26 on top for idx 0 or 1 and 26 at
     * the bottom for idx 0 or 3, else 6. So idx 0 is fully rounded, 1 only on top, 3 only at the
     * bottom, and 2 or any other value keeps 6 everywhere.
     */
    public static final q0.q_2 seg(int idx, a0.l_2 composer, q0.q_2 modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        J_2 composerImpl = (J_2) composer;
        composerImpl.b0(1097393765);
        // Every b0 in this method is paired with a q(false), including on this early return; a new
        // return path must close whatever groups are open before it.
        if (idx == -1) {
            composerImpl.q(false);
            return modifier;
        }
        float bottomRadius = 26;
        float smallRadius = 6;
        int ownLightFlag = 1;
        float topRadius;
        if (idx != 0 && idx != 1) {
            topRadius = smallRadius;
        } else {
            topRadius = bottomRadius;
        }
        if (idx != 0 && idx != 3) {
            bottomRadius = smallRadius;
        }
        float horizontalPadding = 16;
        // horizontalPadding 16 is passed as the first and third float and 3 as the fourth, with 2
        // as the last argument of v.c_2.E.
        q0.q_2 padded = v.c_2.E(modifier, horizontalPadding, 0.0F, horizontalPadding, 3, 2);
        D.e_2 defaultShape = D.g_2.a;
        q0.q_2 clipped = u0.g_2.a(padded, new D.e_2(new D.b_2(topRadius), new D.b_2(topRadius),
                new D.b_2(bottomRadius), new D.b_2(bottomRadius)));
        composerImpl.b0(1059359102);
        composerImpl.b0(136849185);
        // The fixed colour applies only when the own-scheme flag is set and isDark returns false;
        // otherwise field F of the theme scheme is used.
        int ownLight = !((Boolean) composerImpl.k(FloatingBarKt.getLocalOwnScheme())).booleanValue()
                || isDark(composerImpl) ? 0 : ownLightFlag;
        composerImpl.q(false);
        long segmentColor = ownLight != 0 ? A_2.d(4293849594L) : ((J3_2) composerImpl.k(N3_2.b)).a.F;
        composerImpl.q(false);
        q0.q_2 result = z_2.f(clipped, segmentColor, A_2.b);
        composerImpl.q(false);
        return result;
    }

    /**
     * Maps a weather code to one icon tint through the same code table as gradient. Only ordinal 0
     * depends on isDay; ordinals 4 and 5 share a colour while 6 has its own.
     */
    public static long tint_WaAFU9c(int code, boolean isDay) {
        Wmo.Kind kind;
        resolved: {
            if (code != 0 && code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        snow: {
                            if (code != 85 && code != 86) {
                                storm: {
                                    if (code != 95 && code != 96) {
                                        rain: switch (code) {
                                            case 45:
                                            case 48:
                                                kind = Wmo.Kind.FOG;
                                                break resolved;
                                            case 51:
                                            case 53:
                                                kind = Wmo.Kind.DRIZZLE;
                                                break resolved;
                                            case 61:
                                            case 63:
                                                break;
                                            case 71:
                                            case 73:
                                            case 75:
                                            case 77:
                                                break snow;
                                            case 99:
                                                break storm;
                                            default:
                                                switch (code) {
                                                    case 55:
                                                        kind = Wmo.Kind.DRIZZLE;
                                                        break resolved;
                                                    case 56:
                                                    case 57:
                                                        break;
                                                    default:
                                                        switch (code) {
                                                            case 65:
                                                                break rain;
                                                            case 66:
                                                            case 67:
                                                                break;
                                                            default:
                                                                switch (code) {
                                                                    case 80:
                                                                    case 81:
                                                                    case 82:
                                                                        break rain;
                                                                    default:
                                                                        kind = Wmo.Kind.CLOUDY;
                                                                        break resolved;
                                                                }
                                                        }
                                                        break;
                                                }
                                                kind = Wmo.Kind.FREEZING;
                                                break resolved;
                                        }
                                        kind = Wmo.Kind.RAIN;
                                        break resolved;
                                    }
                                }
                                kind = Wmo.Kind.STORM;
                                break resolved;
                            }
                        }
                        kind = Wmo.Kind.SNOW;
                    } else {
                        kind = Wmo.Kind.CLOUDY;
                    }
                } else {
                    kind = Wmo.Kind.PARTLY;
                }
            } else {
                kind = Wmo.Kind.CLEAR;
            }
        }
        // The ordinal 0 colours are the same constants CalmWeatherIcon uses for its partly overlay
        // when the tint is not bright. An ordinal above 8 throws NoWhenBranchMatchedException.
        switch (kind.ordinal()) {
            case 0:
                if (isDay) {
                    return A_2.d(4294947584L);
                }
                return A_2.d(4288653530L);
            case 1:
                return A_2.d(4289312707L);
            case 2:
            case 3:
                return A_2.d(4287669422L);
            case 4:
            case 5:
                return A_2.d(4282557941L);
            case 6:
                return A_2.d(4283289825L);
            case 7:
                return A_2.d(4286698746L);
            case 8:
                return A_2.d(4286470082L);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Bands end below 3, 6, 8 and 11, and the five colours are the first five used by
     * aqiColor_vNxB06k. A NaN fails every comparison and takes the last colour.
     */
    public static long uvColor_vNxB06k(double uv) {
        return A_2.d(uv < 3.0 ? 4282622023L
                : uv < 6.0 ? 4294826037L : uv < 8.0 ? 4294675456L : uv < 11.0 ? 4293212469L : 4287505578L);
    }

    /**
     * Uses the same half-open bands as uvColor_vNxB06k, so 3.0 is "Moderate" and 11.0 is
     * "Extreme"; a NaN also reaches "Extreme".
     */
    public static String uvLabel(double uv) {
        if (uv < 3.0) {
            return "Low";
        }
        if (uv < 6.0) {
            return "Moderate";
        }
        if (uv < 8.0) {
            return "High";
        }
        if (uv < 11.0) {
            return "Very high";
        }
        return "Extreme";
    }
}

/*
 * Builds the pieces of a weather screen on a Compose composer: card headers, a centered message
 * with an optional action, tappable detail tiles, text pills, card containers, and canvas-drawn
 * parts such as range and scale bars, a sun arc, a wind arrow and weather icons. Every public
 * method follows the same order. It folds its arguments into a dirty bitmask, then either takes a
 * short branch that only calls U(), or emits layout nodes or a remembered draw function. Finally
 * it stores a restart object built from the same arguments. Colors and text styles come from the
 * object returned by k(N3_2.b), so these pieces share that one source.
 */
package com.allalia.weather.ui;

import E0.I_2;

import P0.P_2;

import U.E_2;
import U.F6;
import U.J3_2;
import U.N3_2;
import U.f3_2;

import a0.J_2;
import a0.e1_2;
import a0.r0_2;
import a0.r_2;
import a0.w0_2;

import androidx.glance.appwidget.protobuf.a0_2;

import c1.Q_2;

import com.allalia.weather.data.Geo;
import com.allalia.weather.data.RefreshFlag;
import com.allalia.weather.data.Wmo;
import com.allalia.weather.data.WxIcon;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.lambda.DetailTileContent;
import app.ui.lambda.PillContent;
import app.ui.lambda.TempRangeDraw;
import app.ui.lambda.RangeBarContent;
import app.ui.lambda.ScaleBarContent;
import app.ui.lambda.HalfGaugeDraw;
import app.ui.lambda.SunArcLambda;
import app.ui.lambda.WeatherIconContent;
import app.ui.lambda.CompassNeedleDraw;
import app.ui.lambda.WindArrowLambda;

import o.z_2;

import v.C0_2;
import v.G_2;
import v.k0_2;
import v.x0_2;
import v.x_2;
import v.y0_2;
import v.y_2;

import x0.A_2;
import x0.L_2;
import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static methods and declares no fields, so all state lives in the composer passed as
 * the a0.l_2 argument and in the restart objects each method registers.
 */
public abstract class ComponentsKt {
    /**
     * Lays out a padded full-width row: an 18-unit icon, an 8-unit spacer, the upper-cased title
     * inside a k0_2 wrapper built with 1.0F and true, and then the optional trailing content. text
     * must be non-null, and trailing defaults to null under flag 8 of defaults.
     */
    public static final void CardTitle(E0.f_2 icon, String text, q0.q_2 modifier, k0.e_2 trailing, a0.l_2 composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        J_2 startRestartGroup = (J_2) composer;
        startRestartGroup.d0(-343803550);
        // Each parameter owns a three-bit slot in dirty: icon uses bits 1-3, text bits 4-6,
        // modifier bits 7-9 and trailing bits 10-12. icon's slot is always queried and gets 4 when
        // g(icon) returns true, else 2. text is queried only when the caller left its slot bits at
        // zero.
        int baseDirty = (startRestartGroup.g(icon) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            baseDirty |= startRestartGroup.g(text) ? 32 : 16;
        }
        // modifier's slot is set to 0x180 without a query, and bit 7 of that value satisfies the
        // skip test below.
        int dirty = baseDirty | 0x180;
        int trailingDefault = defaults & 8;
        k0.e_2 content;
        if (trailingDefault != 0) {
            // With flag 8 of defaults set, trailing's slot also gets 0xc00, giving 0xd80 in all;
            // trailing is only replaced by its null default later, in the composing branch.
            dirty = baseDirty | 0xd80;
            content = trailing;
        } else if ((changed & 0xc00) == 0) {
            content = trailing;
            dirty |= startRestartGroup.i(trailing) ? 2048 : 1024;
        } else {
            content = trailing;
        }
        q0.q_2 restartModifier;
        // 0x493 selects bit 0 and the low bit of each of the four slots; 1170 is 0x492. Example:
        // icon slot 2, text 16, modifier 0x180 and trailing 1024 give 0x592, and 0x592 & 0x493 is
        // 0x492, so with D() true only U() runs.
        if ((dirty & 0x493) == 1170 && startRestartGroup.D()) {
            startRestartGroup.U();
            restartModifier = modifier;
        } else {
            q0.n_2 companion = q0.n_2.a;
            if (trailingDefault != 0) {
                content = null;
            }
            G_2 fillMaxWidth = C0_2.a;
            float spacing = 8;
            // The values 20, 16, 12 and spacing are passed to v.c_2.D on top of C0_2.a; spacing is
            // reused as the gap after the icon, so changing it moves both.
            q0.q_2 padded = v.c_2.D(fillMaxWidth, 20, 16, 12, spacing);
            q0.h_2 verticalAlignment = q0.b_2.p;
            y0_2 rowPolicy = x0_2.a(v.j_2.a, verticalAlignment, startRestartGroup, 48);
            // The hash of T_2, the value from m() and the modifier from q0.a_2.c are all taken
            // before f0(). The r_2.D calls below then write them into the node along with the row
            // policy.
            int keyHash = Long.hashCode(startRestartGroup.T_2);
            r0_2 localScope = startRestartGroup.m();
            q0.q_2 materialized = q0.a_2.c(startRestartGroup, padded);
            R0.h_2.b.getClass();
            R0.f_2 constructor = R0.g_2.b;
            startRestartGroup.f0();
            // When S is true, l(constructor) is called, otherwise p0(). The same r_2.D and r_2.z
            // sequence follows in both cases, so that sequence must stay after this branch.
            if (startRestartGroup.S) {
                startRestartGroup.l(constructor);
            } else {
                startRestartGroup.p0();
            }
            r_2.D(R0.g_2.f, startRestartGroup, rowPolicy);
            r_2.D(R0.g_2.e, startRestartGroup, localScope);
            Integer boxedKeyHash = keyHash;
            r_2.D(R0.g_2.g, startRestartGroup, boxedKeyHash);
            r_2.z(startRestartGroup, R0.g_2.h);
            r_2.D(R0.g_2.d, startRestartGroup, materialized);
            q0.q_2 iconSize = C0_2.j(companion, 18);
            e1_2 localTheme = N3_2.b;
            // f3_2.a receives the icon's own slot (dirty & 0xe) plus 0x1b0, which fills slots 1
            // and 2 (0x30 and 0x180) for the fixed null and iconSize arguments.
            f3_2.a(icon, null, iconSize, ((J3_2) startRestartGroup.k(localTheme)).a.s, startRestartGroup,
                    dirty & 0xe | 0x1b0, 0);
            v.c_2.h(startRestartGroup, C0_2.n(companion, spacing));
            // Locale.ROOT makes the upper-casing the same on every device locale; for example
            // "wind" becomes "WIND" even where the default locale has special rules for i.
            String uppercase = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
            Q_2 titleStyle = ((J3_2) startRestartGroup.k(localTheme)).b.n;
            long titleColor = ((J3_2) startRestartGroup.k(localTheme)).a.s;
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            F6.b(uppercase, new k0_2(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, startRestartGroup, 0, 0, 131064);
            // This b0 is matched by the q(false) after the if, whether or not content is null.
            // q(true) then closes the node begun with f0.
            startRestartGroup.b0(1239494278);
            if (content != null) {
                // dirty >> 9 & 0xe moves trailing's slot from bits 10-12 down to bits 1-3, so
                // content receives its own state as its first slot; for example, 2048 (0x800)
                // becomes 4.
                content.invoke(startRestartGroup, Integer.valueOf(dirty >> 9 & 0xe));
            }
            startRestartGroup.q(false);
            startRestartGroup.q(true);
            // In the composing branch the restart object gets q0.n_2.a as its modifier, while the
            // skip branch keeps the caller's value.
            restartModifier = companion;
        }
        // Re-runs this composable with the same arguments on recomposition
        w0_2 endRestartGroup = startRestartGroup.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CardTitleContent(icon, text, restartModifier, content, changed, defaults);
        }
    }

    /**
     * Stacks a 56-unit icon, the title, the message and an optional action in a column padded by
     * 32 and placed with q0.b_2.s. modifier defaults under flag 8 and action under flag 0x10; the
     * spacers are 16 after the icon and 8 after the title.
     */
    public static final void CenteredMessage(E0.f_2 icon, String title, String message, q0.q_2 modifier,
            k0.e_2 action, a0.l_2 composer, int changed, int defaults) {
        J_2 startRestartGroup = (J_2) composer;
        startRestartGroup.d0(238069904);
        // icon and message are always queried: icon fills bits 1-3 with 4 or 2, and message fills
        // bits 7-9 with 256 or 128.
        int dirty = (startRestartGroup.g(icon) ? 4 : 2) | changed | (startRestartGroup.g(message) ? 256 : 128);
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.g(title) ? 32 : 16;
        }
        int modifierDefault = defaults & 8;
        q0.q_2 messageModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets slot value 0xc00, which already has bit 10 set, the bit
            // the skip test checks.
            dirty |= 0xc00;
            messageModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            messageModifier = modifier;
            dirty |= startRestartGroup.g(modifier) ? 2048 : 1024;
        } else {
            messageModifier = modifier;
        }
        int actionDefault = defaults & 0x10;
        k0.e_2 actionContent;
        if (actionDefault != 0) {
            dirty |= 0x6000;
            actionContent = action;
        } else if ((changed & 0x6000) == 0) {
            actionContent = action;
            dirty |= startRestartGroup.i(action) ? 16384 : 8192;
        } else {
            actionContent = action;
        }
        // 0x2493 covers bit 0 and the low bit of five slots, and 9362 is 0x2492. Every slot must
        // hold a value with that low bit set, such as 2, 16, 128, 1024, 8192 or a forced default,
        // before D() is even consulted.
        if ((dirty & 0x2493) == 9362 && startRestartGroup.D()) {
            startRestartGroup.U();
        } else {
            q0.q_2 companion = q0.n_2.a;
            if (modifierDefault != 0) {
                messageModifier = companion;
            }
            if (actionDefault != 0) {
                actionContent = null;
            }
            // The caller's modifier comes first in the chain, then C0_2.a, then padding 32.
            q0.q_2 padded = v.c_2.A(messageModifier.d(C0_2.a), 32);
            q0.g_2 horizontalAlignment = q0.b_2.s;
            y_2 columnPolicy = x_2.a(v.j_2.e, horizontalAlignment, startRestartGroup, 54);
            int keyHash = Long.hashCode(startRestartGroup.T_2);
            r0_2 localScope = startRestartGroup.m();
            q0.q_2 materialized = q0.a_2.c(startRestartGroup, padded);
            R0.h_2.b.getClass();
            R0.f_2 constructor = R0.g_2.b;
            startRestartGroup.f0();
            if (startRestartGroup.S) {
                startRestartGroup.l(constructor);
            } else {
                startRestartGroup.p0();
            }
            r_2.D(R0.g_2.f, startRestartGroup, columnPolicy);
            r_2.D(R0.g_2.e, startRestartGroup, localScope);
            Integer boxedKeyHash = keyHash;
            r_2.D(R0.g_2.g, startRestartGroup, boxedKeyHash);
            r_2.z(startRestartGroup, R0.g_2.h);
            r_2.D(R0.g_2.d, startRestartGroup, materialized);
            q0.q_2 iconSize = C0_2.j(companion, 56);
            e1_2 localTheme = N3_2.b;
            f3_2.a(icon, null, iconSize, ((J3_2) startRestartGroup.k(localTheme)).a.a, startRestartGroup,
                    dirty & 0xe | 0x1b0, 0);
            v.c_2.h(startRestartGroup, C0_2.c(companion, 16));
            // dirty >> 3 & 0xe moves title's slot (bits 4-6) into slot 0 for F6.b; for example, 32
            // becomes 4.
            F6.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((J3_2) startRestartGroup.k(localTheme)).b.g, startRestartGroup, dirty >> 3 & 0xe, 0, 131070);
            v.c_2.h(startRestartGroup, C0_2.c(companion, 8));
            Q_2 messageStyle = ((J3_2) startRestartGroup.k(localTheme)).b.k;
            // dirty >> 6 & 0xe does the same for message's bits 7-9; for example, 256 becomes 4.
            F6.b(message, null, ((J3_2) startRestartGroup.k(localTheme)).a.s, 0L, null, 0L, new n1.k_2(3), 0L, 0,
                    false, 0, 0, null, messageStyle, startRestartGroup, dirty >> 6 & 0xe, 0, 130042);
            startRestartGroup.b0(-153311994);
            // The 20-unit spacer is added only with an action, so without one the column ends
            // right after the message. dirty >> 12 & 0xe hands action its slot from bits 13-15.
            if (actionContent != null) {
                v.c_2.h(startRestartGroup, C0_2.c(companion, 20));
                actionContent.invoke(startRestartGroup, Integer.valueOf(dirty >> 12 & 0xe));
            }
            startRestartGroup.q(false);
            startRestartGroup.q(true);
        }
        w0_2 endRestartGroup = startRestartGroup.u();
        if (endRestartGroup != null) {
            // When the composing branch ran, the modifier and action stored here are the defaulted
            // values, and defaults is passed along so the next run defaults them the same way.
            endRestartGroup.d = new CenteredMessageRestart(icon, title, message, messageModifier, actionContent,
                    changed, defaults);
        }
    }

    /**
     * Renders a card with shape D.g_2.b(24) holding a header row of icon and label, a value line,
     * an optional sub line and an optional extra slot. value must be non-null. sub, accent,
     * onClick and extra may be null, with accent defaulting under flag 0x20 and extra under flag
     * 0x80.
     */
    public static final void DetailTile_cE_mTA8(E0.f_2 icon, String label, String value, String sub,
            q0.q_2 modifier, t_2 accent, Function0 onClick, k0.e_2 extra, a0.l_2 composer, int changed,
            int defaults) {
        q0.q_2 tileModifier = modifier;
        Intrinsics.checkNotNullParameter(value, "value");
        J_2 startRestartGroup = (J_2) composer;
        startRestartGroup.d0(396808716);
        int dirty;
        // Unlike in CardTitle, icon is queried only when the caller's bits 1-2 are zero. label,
        // value, sub and modifier follow the same rule with the pairs 32/16, 256/128, 2048/1024
        // and 16384/8192.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.g(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.g(sub) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.g(modifier) ? 16384 : 8192;
        }
        int accentDefault = defaults & 0x20;
        t_2 accentColor;
        if (accentDefault != 0) {
            dirty |= 0x30000;
            accentColor = accent;
        } else if ((0x30000 & changed) == 0) {
            accentColor = accent;
            dirty |= startRestartGroup.g(accent) ? 131072 : 65536;
        } else {
            accentColor = accent;
        }
        if ((0x180000 & changed) == 0) {
            // onClick is checked with i(), as the content lambdas are elsewhere in this class,
            // rather than with g().
            dirty |= startRestartGroup.i(onClick) ? 1048576 : 524288;
        }
        int extraDefault = defaults & 0x80;
        k0.e_2 extraContent;
        if (extraDefault != 0) {
            dirty |= 0xc00000;
            extraContent = extra;
        } else if ((0xc00000 & changed) == 0) {
            extraContent = extra;
            dirty |= startRestartGroup.i(extra) ? 8388608 : 4194304;
        } else {
            extraContent = extra;
        }
        // 0x492493 is bit 0 plus the low bit of all eight slots, and 4793490 is 0x492492. A single
        // slot holding its other value, such as value's slot at 256, whose low bit 128 is clear,
        // fails the test and the tile is composed again.
        if ((dirty & 0x492493) == 4793490 && startRestartGroup.D()) {
            startRestartGroup.U();
        } else {
            if (accentDefault != 0) {
                accentColor = null;
            }
            if (extraDefault != 0) {
                extraContent = null;
            }
            // These final locals let the Function3 below capture the defaulted accent and extra
            // values.
            final t_2 tileAccent = accentColor;
            final k0.e_2 tileExtra = extraContent;
            // The tile is clipped to its shape and made clickable only when a click handler is given
            E_2.c(onClick != null ? z_2.i(u0.g_2.a(modifier, D.g_2.b(24)), false, null, onClick, 15) : tileModifier,
                    D.g_2.b(24), E_2.v(0, ((J3_2) startRestartGroup.k(N3_2.b)).a.I, startRestartGroup), null,
                    k0.f_2.e(238265598, new Function3() {
                        // Card body. When (flags & 0x11) == 16 and D() is true, only U() runs.
                        // Otherwise it builds a column padded by 16 and placed with q0.b_2.r, with
                        // the header row inside it.
                        @Override
                        public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
                            v.z_2 cardScope = (v.z_2) scope;
                            a0.l_2 cardComposer = (a0.l_2) composerArg;
                            int flags = ((Number) flagsArg).intValue();
                            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                            J_2 skipComposer;
                            if ((flags & 0x11) == 16 && (skipComposer = (J_2) cardComposer).D()) {
                                skipComposer.U();
                            } else {
                                q0.n_2 companion = q0.n_2.a;
                                q0.q_2 padded = v.c_2.A(companion, 16);
                                y_2 columnPolicy = x_2.a(v.j_2.c, q0.b_2.r, cardComposer, 0);
                                J_2 cardImpl = (J_2) cardComposer;
                                int keyHash = Long.hashCode(cardImpl.T_2);
                                r0_2 localScope = cardImpl.m();
                                q0.q_2 materialized = q0.a_2.c(cardComposer, padded);
                                R0.h_2.b.getClass();
                                R0.f_2 constructor = R0.g_2.b;
                                cardImpl.f0();
                                if (cardImpl.S) {
                                    cardImpl.l(constructor);
                                } else {
                                    cardImpl.p0();
                                }
                                R0.e_2 setMeasurePolicy = R0.g_2.f;
                                r_2.D(setMeasurePolicy, cardComposer, columnPolicy);
                                R0.e_2 setLocalScope = R0.g_2.e;
                                r_2.D(setLocalScope, cardComposer, localScope);
                                Integer boxedKeyHash = keyHash;
                                R0.e_2 setKeyHash = R0.g_2.g;
                                r_2.D(setKeyHash, cardComposer, boxedKeyHash);
                                R0.d_2 applyKeyHash = R0.g_2.h;
                                r_2.z(cardComposer, applyKeyHash);
                                R0.e_2 setModifier = R0.g_2.d;
                                r_2.D(setModifier, cardComposer, materialized);
                                // Header row: icon and label
                                q0.h_2 verticalAlignment = q0.b_2.p;
                                y0_2 rowPolicy = x0_2.a(v.j_2.a, verticalAlignment, cardComposer, 48);
                                int rowKeyHash = Long.hashCode(cardImpl.T_2);
                                r0_2 rowLocalScope = cardImpl.m();
                                q0.q_2 rowMaterialized = q0.a_2.c(cardComposer, companion);
                                cardImpl.f0();
                                if (cardImpl.S) {
                                    cardImpl.l(constructor);
                                } else {
                                    cardImpl.p0();
                                }
                                r_2.D(setMeasurePolicy, cardComposer, rowPolicy);
                                r_2.D(setLocalScope, cardComposer, rowLocalScope);
                                // C4.k_2.u takes the row's key hash together with the set and
                                // apply entries, replacing the boxing plus r_2.D and r_2.z pair
                                // used for the column above.
                                C4.k_2.u(rowKeyHash, cardComposer, setKeyHash, cardComposer, applyKeyHash);
                                r_2.D(setModifier, cardComposer, rowMaterialized);
                                q0.q_2 iconSize = C0_2.j(companion, 18);
                                cardImpl.b0(-2126722557);
                                t_2 tint = tileAccent;
                                // A null accent falls back to the a.a color of the k(N3_2.b)
                                // object; otherwise the accent's own a value is used. Either way
                                // only the icon is tinted, while the label uses a.s.
                                long iconColor = tint == null ? ((J3_2) cardImpl.k(N3_2.b)).a.a : tint.a;
                                cardImpl.q(false);
                                f3_2.a(icon, null, iconSize, iconColor, cardComposer, 432, 0);
                                v.c_2.h(cardComposer, C0_2.n(companion, 6));
                                e1_2 localTheme = N3_2.b;
                                Q_2 labelStyle = ((J3_2) cardImpl.k(localTheme)).b.m;
                                long labelColor = ((J3_2) cardImpl.k(localTheme)).a.s;
                                F6.b(label, null, labelColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                                        labelStyle, cardComposer, 0, 24960, 110586);
                                cardImpl.q(true);
                                // A gap of 10 separates the header from the value, and again comes
                                // before the extra slot; the sub line uses a smaller spacer of 2.
                                float gap = 10;
                                v.c_2.h(cardComposer, C0_2.c(companion, gap));
                                Q_2 valueStyle = ((J3_2) cardImpl.k(localTheme)).b.f;
                                F6.b(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, valueStyle,
                                        cardComposer, 0, 24576, 114686);
                                cardImpl.b0(-137579574);
                                String subText = sub;
                                // When sub is null, neither its spacer nor its text is emitted, so
                                // an extra slot follows the value after one gap of 10.
                                if (subText != null) {
                                    v.c_2.h(cardComposer, C0_2.c(companion, 2));
                                    Q_2 subStyle = ((J3_2) cardImpl.k(localTheme)).b.l;
                                    F6.b(subText, null, ((J3_2) cardImpl.k(localTheme)).a.s, 0L, null, 0L, null,
                                            0L, 0, false, 2, 0, null, subStyle, cardComposer, 0, 24576, 114682);
                                }
                                cardImpl.q(false);
                                cardImpl.b0(-137572462);
                                k0.e_2 extraSlot = tileExtra;
                                if (extraSlot != null) {
                                    v.c_2.h(cardComposer, C0_2.c(companion, gap));
                                    // extra is invoked with flags 0, so it gets no change bits
                                    // from this tile.
                                    extraSlot.invoke(cardComposer, 0);
                                }
                                cardImpl.q(false);
                                cardImpl.q(true);
                            }
                            return Unit.INSTANCE;
                        }
                    }, startRestartGroup), startRestartGroup, 196608, 24);
        }
        w0_2 endRestartGroup = startRestartGroup.u();
        if (endRestartGroup != null) {
            // The caller's modifier and onClick go in as given, while accent and extra are the
            // defaulted values.
            endRestartGroup.d = new DetailTileContent(icon, label, value, sub, modifier, accentColor, onClick,
                    extraContent, changed, defaults);
        }
    }

    /**
     * Shows text in a box padded by 10 and 4. The box's background comes from z_2.f with
     * background and A_2.b, over the clip from D.g_2.a(). Only text, background and textColor are
     * tracked; modifier's slot is fixed at 0xc00.
     */
    public static final void Pill_eopBjH0(String text, long background, long textColor, q0.n_2 modifier,
            a0.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        J_2 startRestartGroup = (J_2) composer;
        startRestartGroup.d0(703869908);
        int baseDirty;
        if ((changed & 6) == 0) {
            baseDirty = (startRestartGroup.g(text) ? 4 : 2) | changed;
        } else {
            baseDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The long color arguments are queried with f(), while text uses g().
            baseDirty |= startRestartGroup.f(background) ? 32 : 16;
        }
        int dirty = ((changed & 0x180) == 0 ? baseDirty | (startRestartGroup.f(textColor) ? 256 : 128) : baseDirty)
                | 0xc00;
        q0.n_2 restartModifier;
        if ((dirty & 0x493) == 1170 && startRestartGroup.D()) {
            startRestartGroup.U();
            restartModifier = modifier;
        } else {
            restartModifier = q0.n_2.a;
            // The box is built on q0.n_2.a, and the same value is what the composing branch stores
            // for the restart object.
            q0.q_2 padded = v.c_2.B(z_2.f(u0.g_2.a(restartModifier, D.g_2.a()), background, A_2.b), 10, 4);
            P_2 boxPolicy = v.p_2.d(q0.b_2.f, false);
            int keyHash = Long.hashCode(startRestartGroup.T_2);
            r0_2 localScope = startRestartGroup.m();
            q0.q_2 materialized = q0.a_2.c(startRestartGroup, padded);
            R0.h_2.b.getClass();
            R0.f_2 constructor = R0.g_2.b;
            startRestartGroup.f0();
            if (startRestartGroup.S) {
                startRestartGroup.l(constructor);
            } else {
                startRestartGroup.p0();
            }
            r_2.D(R0.g_2.f, startRestartGroup, boxPolicy);
            r_2.D(R0.g_2.e, startRestartGroup, localScope);
            Integer boxedKeyHash = keyHash;
            r_2.D(R0.g_2.g, startRestartGroup, boxedKeyHash);
            r_2.z(startRestartGroup, R0.g_2.h);
            r_2.D(R0.g_2.d, startRestartGroup, materialized);
            // dirty & 0x38e keeps text's slot (0xe) and textColor's slot (0x380), which line up
            // with F6.b's first and third parameters. background's slot 0x70 is dropped because
            // F6.b's second argument is the fixed null.
            F6.b(text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((J3_2) startRestartGroup.k(N3_2.b)).b.n, startRestartGroup, dirty & 0x38e, 0, 131066);
            startRestartGroup.q(true);
        }
        w0_2 endRestartGroup = startRestartGroup.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PillContent(text, background, textColor, restartModifier, changed);
        }
    }

    /**
     * Reserves a strip of height 6 on the given modifier and draws it with a remembered
     * TempRangeDraw. That object is built from the four doubles, the nullable current, supplier
     * and the a.H and a.q colors. current is passed on even when it is null.
     */
    public static final void RangeBar(double low, double high, double rangeMin, double rangeMax, Double current,
            q0.q_2 modifier, Function0 supplier, a0.l_2 composer, int changed) {
        J_2 startRestartGroup = (J_2) composer;
        startRestartGroup.d0(658415709);
        int dirty;
        if ((changed & 6) == 0) {
            // The four doubles are queried with c(), current and modifier with g(), and supplier
            // with i(); each query runs only when the caller left that slot's bits at zero.
            dirty = (startRestartGroup.c(low) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.c(high) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.c(rangeMin) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.c(rangeMax) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.g(current) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= startRestartGroup.g(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= startRestartGroup.i(supplier) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the low bits of seven slots, and 599186 is 0x92492.
        if ((dirty & 0x92493) == 599186 && startRestartGroup.D()) {
            startRestartGroup.U();
        } else {
            a0.d_2 empty = a0.k_2.a;
            e1_2 localTheme = N3_2.b;
            long barColor = ((J3_2) startRestartGroup.k(localTheme)).a.H;
            long markerColor = ((J3_2) startRestartGroup.k(localTheme)).a.q;
            q0.q_2 barModifier = C0_2.c(modifier, 6);
            startRestartGroup.b0(-1224400529);
            // The cached draw is rebuilt when any captured input's slot shows 4, 32, 256, 2048,
            // 16384 or 1048576, or when f() is true for either color. modifier is left out because
            // it only shapes barModifier. The non-short-circuit | evaluates both f() calls on
            // every pass. Example: a rangeMax slot of 2048 makes (dirty & 0x1c00) == 2048 true.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4
                    | (dirty & 0x70) == 32 | (dirty & 0x380000) == 1048576 | startRestartGroup.f(barColor)
                    | (dirty & 0xe000) == 16384 | startRestartGroup.f(markerColor);
            Object remembered = startRestartGroup.O();
            // If invalid is true or O() returns a0.k_2.a, a new draw object is built and handed to
            // m0; otherwise the object from O() is reused.
            if (invalid || remembered == empty) {
                // This argument order differs from the method's parameter order and must follow
                // TempRangeDraw's constructor.
                TempRangeDraw draw = new TempRangeDraw(rangeMax, rangeMin, low, high, supplier, barColor, current,
                        markerColor);
                startRestartGroup.m0(draw);
                remembered = draw;
            }
            Function1 onDraw = (Function1) remembered;
            startRestartGroup.q(false);
            z_2.b(barModifier, onDraw, startRestartGroup, 0);
        }
        w0_2 endRestartGroup = startRestartGroup.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RangeBarContent(low, high, rangeMin, rangeMax, current, modifier, supplier,
                    changed);
        }
    }

    /**
     * Draws a full-width bar of height 6 with a background of L_2.b(0.0F, 14, list) over the
     * D.g_2.a clip. On top sits a canvas of the same height painted by a remembered ScaleBarDraw
     * built from fraction. list must be non-null.
     */
    public static final void ScaleBar(float fraction, List<t_2> list, a0.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(list, "colors");
        J_2 startRestartGroup = (J_2) composer;
        startRestartGroup.d0(1713836568);
        int dirty = (startRestartGroup.d(fraction) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.i(list) ? 32 : 16;
        }
        // 0x13 is bit 0 plus the low bits of both slots; 18 (0x12) means fraction's slot is 2 and
        // list's slot has bit 4 set.
        if ((dirty & 0x13) == 18 && startRestartGroup.D()) {
            startRestartGroup.U();
        } else {
            G_2 fillMaxWidth = C0_2.a;
            float barHeight = 6;
            // Gradient bar drawn from the given colors
            q0.q_2 background = z_2.e(u0.g_2.a(C0_2.c(fillMaxWidth, barHeight), D.g_2.a),
                    L_2.b(0.0F, 14, list));
            P_2 boxPolicy = v.p_2.d(q0.b_2.f, false);
            int keyHash = Long.hashCode(startRestartGroup.T_2);
            r0_2 localScope = startRestartGroup.m();
            q0.q_2 materialized = q0.a_2.c(startRestartGroup, background);
            R0.h_2.b.getClass();
            R0.f_2 constructor = R0.g_2.b;
            startRestartGroup.f0();
            if (startRestartGroup.S) {
                startRestartGroup.l(constructor);
            } else {
                startRestartGroup.p0();
            }
            r_2.D(R0.g_2.f, startRestartGroup, boxPolicy);
            r_2.D(R0.g_2.e, startRestartGroup, localScope);
            Integer boxedKeyHash = keyHash;
            r_2.D(R0.g_2.g, startRestartGroup, boxedKeyHash);
            r_2.z(startRestartGroup, R0.g_2.h);
            r_2.D(R0.g_2.d, startRestartGroup, materialized);
            q0.q_2 canvasModifier = C0_2.c(fillMaxWidth, barHeight);
            startRestartGroup.b0(5004770);
            // Only fraction's slot decides whether ScaleBarDraw is rebuilt, because list goes only
            // into the background modifier built above.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = startRestartGroup.O();
            if (invalid != 0 || remembered == a0.k_2.a) {
                remembered = new ScaleBarDraw(fraction);
                startRestartGroup.m0(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            startRestartGroup.q(false);
            z_2.b(canvasModifier, onDraw, startRestartGroup, 6);
            startRestartGroup.q(true);
        }
        w0_2 endRestartGroup = startRestartGroup.u();
        if (endRestartGroup != null) {
            // The arguments are given as fraction, changed, list, which is not the method's
            // parameter order.
            endRestartGroup.d = new ScaleBarContent(fraction, changed, list);
        }
    }

    /**
     * Wraps content in a full-width card with shape D.g_2.b(28) and the same a.I color source that
     * DetailTile uses. modifier defaults to q0.n_2.a under flag 1.
     */
    public static final void SectionCard(q0.q_2 modifier, final k0.e_2 content, a0.l_2 composer, int changed,
            int defaults) {
        J_2 startRestartGroup = (J_2) composer;
        startRestartGroup.d0(74194976);
        int modifierDefault = defaults & 1;
        // A defaulted modifier forces its slot to 6 instead of asking g(). content is never
        // queried, so its bit 4 comes only from the caller's changed; the test needs slot 0 at 2
        // or 6 and that caller bit set.
        if (((modifierDefault != 0 ? changed | 6 : (startRestartGroup.g(modifier) ? 4 : 2) | changed) & 0x13) == 18
                && startRestartGroup.D()) {
            startRestartGroup.U();
        } else {
            if (modifierDefault != 0) {
                modifier = q0.n_2.a;
            }
            E_2.c(modifier.d(C0_2.a), D.g_2.b(28), E_2.v(0, ((J3_2) startRestartGroup.k(N3_2.b)).a.I,
                    startRestartGroup), null, k0.f_2.e(93937426, new Function3() {
                        @Override
                        public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
                            v.z_2 cardScope = (v.z_2) scope;
                            a0.l_2 cardComposer = (a0.l_2) composerArg;
                            int flags = ((Number) flagsArg).intValue();
                            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                            J_2 skipComposer;
                            if ((flags & 0x11) == 16 && (skipComposer = (J_2) cardComposer).D()) {
                                skipComposer.U();
                            } else {
                                Integer noChanges = 0;
                                // content is invoked with 0, so it receives no change bits from
                                // the card.
                                content.invoke(cardComposer, noChanges);
                            }
                            return Unit.INSTANCE;
                        }
                    }, startRestartGroup), startRestartGroup, 196608, 24);
        }
        w0_2 endRestartGroup = startRestartGroup.u();
        if (endRestartGroup != null) {
            // When the composing branch applied the default, modifier holds q0.n_2.a here; in the
            // skip branch it holds the caller's value.
            endRestartGroup.d = new SectionCardContent(modifier, content, changed, defaults);
        }
    }

    /**
     * Paints a half gauge 54 high across the modifier's full width. HalfGaugeDraw gets a.B as arc
     * color, t_2.b(0.4F, a.s) as track color, progress, and the fixed color from A_2.d. Only
     * progress is tracked in dirty.
     */
    public static final void SunArc(float progress, q0.q_2 modifier, a0.l_2 composer, int changed) {
        J_2 startRestartGroup = (J_2) composer;
        startRestartGroup.d0(13949948);
        int dirty = (startRestartGroup.d(progress) ? 4 : 2) | changed;
        if ((dirty & 0x13) == 18 && startRestartGroup.D()) {
            startRestartGroup.U();
        } else {
            e1_2 localTheme = N3_2.b;
            long arcColor = ((J3_2) startRestartGroup.k(localTheme)).a.B;
            long sunColor = A_2.d(4294947584L);
            long trackColor = t_2.b(0.4F, ((J3_2) startRestartGroup.k(localTheme)).a.s);
            q0.q_2 arcModifier = C0_2.c(modifier.d(C0_2.a), 54);
            startRestartGroup.b0(-1224400529);
            // sunColor is fixed and needs no check. arcColor and trackColor come from
            // k(localTheme) and are compared with f(), so a change in either one rebuilds the draw
            // even when progress stays the same.
            boolean invalid = (dirty & 0xe) == 4 | (startRestartGroup.f(arcColor) | startRestartGroup.f(trackColor));
            Object remembered = startRestartGroup.O();
            if (invalid || remembered == a0.k_2.a) {
                HalfGaugeDraw draw = new HalfGaugeDraw(arcColor, trackColor, progress, sunColor);
                startRestartGroup.m0(draw);
                remembered = draw;
            }
            Function1 onDraw = (Function1) remembered;
            startRestartGroup.q(false);
            z_2.b(arcModifier, onDraw, startRestartGroup, 0);
        }
        w0_2 endRestartGroup = startRestartGroup.u();
        if (endRestartGroup != null) {
            // The restart object gets progress, the caller's modifier and changed.
            endRestartGroup.d = new SunArcLambda(progress, modifier, changed);
        }
    }

    /**
     * Picks between a rain drawing and a vector icon for a weather code: Geo.kind maps the code to
     * a kind, and RefreshFlag.of(code, isDay) selects the icon. tint defaults to null under flag 8
     * and animated to false under flag 0x10.
     */
    public static final void WeatherIcon_PP81a7o(int code, boolean isDay, float size, t_2 tint, boolean animated,
            a0.l_2 composer, int changed, int defaults) {
        J_2 startRestartGroup = (J_2) composer;
        startRestartGroup.d0(-1749657010);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.e(code) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.h(isDay) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.d(size) ? 256 : 128;
        }
        int tintDefault = defaults & 8;
        t_2 tintColor;
        if (tintDefault != 0) {
            dirty |= 0xc00;
            tintColor = tint;
        } else if ((changed & 0xc00) == 0) {
            tintColor = tint;
            dirty |= startRestartGroup.g(tint) ? 2048 : 1024;
        } else {
            tintColor = tint;
        }
        int animatedDefault = defaults & 0x10;
        if (animatedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.h(animated) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && startRestartGroup.D()) {
            startRestartGroup.U();
        } else {
            if (tintDefault != 0) {
                tintColor = null;
            }
            if (animatedDefault != 0) {
                animated = false;
            }
            // An explicit tint's a value wins; otherwise Visuals.tint_WaAFU9c derives the color
            // from code and isDay, so day and night forms of one code can differ.
            long color;
            if (tintColor != null) {
                color = tintColor.a;
            } else {
                color = Visuals.tint_WaAFU9c(code, isDay);
            }
            Wmo.Kind kind = Geo.kind(code);
            startRestartGroup.b0(-2088163772);
            // Rain has its own umbrella drawing instead of a static icon
            if (kind == Wmo.Kind.RAIN) {
                q0.q_2 offset = v.c_2.E(q0.n_2.a, 0.0F, 3, 0.0F, 0.0F, 13);
                // dirty >> 6 moves size's slot (bits 7-9) to bits 1-3 and animated's slot (bits
                // 13-15) to bits 7-9, while 0xc00 marks the fixed offset's slot. Example: a size
                // slot of 256 becomes 4, and an animated slot of 16384 becomes 256. color's slot
                // stays zero.
                int shifted = dirty >> 6;
                Visuals.RainUmbrella_i0flhAw(size, color, animated, offset, startRestartGroup,
                        shifted & 0xe | 0xc00 | shifted & 0x380);
                // The rain path closes the b0 group itself, registers its own restart object
                // tagged 0 and returns, so the restart code at the end of the method is never
                // reached on this path.
                startRestartGroup.q(false);
                w0_2 endRestartGroup = startRestartGroup.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new WeatherIconContent(code, isDay, size, tintColor, animated, changed,
                            defaults, 0);
                    return;
                }
                return;
            }
            // Codes that are not rain close the same b0 group here, before the switch.
            startRestartGroup.q(false);
            WxIcon.Companion.getClass();
            E0.f_2 icon;
            // Icons built lazily on first use and cached in their holder fields
            switch (RefreshFlag.of(code, isDay).ordinal()) {
                case 0:
                    icon = f5.k_2.v();
                    break;
                case 1:
                    {
                        icon = N3.b_2.c;
                        if (icon != null) {
                            break;
                        }
                        // The Bedtime path nodes and the U_2(t_2.b) fill are constants, so one
                        // built icon serves every later call that reaches this case.
                        E0.e_2 builder = new E0.e_2("Rounded.Bedtime", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = I_2.a;
                        U_2 fill = new U_2(t_2.b);
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new E0.o_2(11.65F, 3.46F));
                        nodes.add(new E0.t_2(0.27F, -0.71F, -0.36F, -1.45F, -1.12F, -1.34F));
                        nodes.add(new E0.t_2(-5.52F, 0.8F, -9.47F, 6.07F, -8.34F, 11.88F));
                        nodes.add(new E0.t_2(0.78F, 4.02F, 4.09F, 7.21F, 8.14F, 7.87F));
                        nodes.add(new E0.t_2(3.74F, 0.61F, 7.16F, -0.87F, 9.32F, -3.44F));
                        nodes.add(new E0.t_2(0.48F, -0.57F, 0.19F, -1.48F, -0.55F, -1.62F));
                        nodes.add(new E0.l_2(13.08F, 15.66F, 9.42F, 9.27F, 11.65F, 3.46F));
                        nodes.add(E0.k_2.c);
                        E0.e_2.b(builder, nodes, fill, 1.0F, null, 1.0F, 0, 14336);
                        icon = builder.c();
                        N3.b_2.c = icon;
                        break;
                    }
                case 2:
                    // Ordinals 2 and 3 both use CwxIcons.getPartlyCloud(), so they show the same
                    // icon.
                    icon = CwxIcons.getPartlyCloud();
                    break;
                case 3:
                    icon = CwxIcons.getPartlyCloud();
                    break;
                case 4:
                    {
                        icon = F2.x_2.i;
                        if (icon != null) {
                            break;
                        }
                        // Built the same way as the Bedtime case, but from an E0.g_2 path whose
                        // list path.a is passed to E0.e_2.b.
                        E0.e_2 builder = new E0.e_2("Rounded.Cloud", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = I_2.a;
                        U_2 fill = new U_2(t_2.b);
                        E0.g_2 path = C4.k_2.c(19.35F, 10.04F);
                        path.f(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                        path.f(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                        path.f(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                        path.g(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                        path.j(13.0F);
                        path.g(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                        path.g(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                        path.e();
                        E0.e_2.b(builder, path.a, fill, 1.0F, null, 1.0F, 0, 14336);
                        icon = builder.c();
                        F2.x_2.i = icon;
                        break;
                    }
                case 5:
                    {
                        icon = a0_2.f;
                        if (icon != null) {
                            break;
                        }
                        // Three rounded bars at heights 17, 12 and 7 are drawn in one path, each
                        // closed with e() before the next m() move.
                        E0.e_2 builder = new E0.e_2("Rounded.Dehaze", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = I_2.a;
                        U_2 fill = new U_2(t_2.b);
                        E0.g_2 path = C4.k_2.c(2.0F, 17.0F);
                        path.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.j(18.0F);
                        path.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.k(3.0F, 16.0F);
                        path.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.e();
                        path.m(2.0F, 12.0F);
                        path.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.j(18.0F);
                        path.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.k(3.0F, 11.0F);
                        path.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.e();
                        path.m(2.0F, 7.0F);
                        path.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.j(18.0F);
                        path.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.k(3.0F, 6.0F);
                        path.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.e();
                        E0.e_2.b(builder, path.a, fill, 1.0F, null, 1.0F, 0, 14336);
                        icon = builder.c();
                        a0_2.f = icon;
                        break;
                    }
                case 6:
                    icon = F2.x_2.v();
                    break;
                case 7:
                    icon = CwxIcons.getOpenUmbrella();
                    break;
                case 8:
                    icon = a0_2.v();
                    break;
                case 9:
                    icon = a.a_2.z();
                    break;
                case 10:
                    icon = z3.a_2.s();
                    break;
                default:
                    // Any ordinal outside 0 to 10 throws NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
            }
            // dirty << 3 & 0x71f80 moves isDay (0x70 to 0x380), size (0x380 to 0x1c00) and
            // animated (0xe000 to 0x70000) into slots 2, 3 and 5. The shifted bits of code and
            // tint are masked out because those slots take kind and the computed color.
            Visuals.CalmWeatherIcon_NKG1LGE(icon, kind, isDay, size, color, animated, Geo.describe(code),
                    startRestartGroup, dirty << 3 & 0x71f80);
        }
        w0_2 endRestartGroup = startRestartGroup.u();
        if (endRestartGroup != null) {
            // Tag 1 marks the restart object of the path that is not rain.
            endRestartGroup.d = new WeatherIconContent(code, isDay, size, tintColor, animated, changed, defaults, 1);
        }
    }

    /**
     * Draws a CompassNeedleDraw in a square of size, using degrees, a.B as ring color and a.a as
     * arrow color.
     */
    public static final void WindArrow_rAjV9yQ(int degrees, float size, a0.l_2 composer, int changed) {
        J_2 startRestartGroup = (J_2) composer;
        startRestartGroup.d0(550184089);
        int dirty = (startRestartGroup.e(degrees) ? 4 : 2) | changed;
        if ((dirty & 0x13) == 18 && startRestartGroup.D()) {
            startRestartGroup.U();
        } else {
            e1_2 localTheme = N3_2.b;
            long ringColor = ((J3_2) startRestartGroup.k(localTheme)).a.B;
            long arrowColor = ((J3_2) startRestartGroup.k(localTheme)).a.a;
            q0.q_2 arrowModifier = C0_2.j(q0.n_2.a, size);
            startRestartGroup.b0(-1746271574);
            // The draw is rebuilt when degrees' slot is 4 or when f() is true for either color.
            // size is not part of this test because it only goes into arrowModifier.
            boolean invalid = (dirty & 0xe) == 4 | startRestartGroup.f(ringColor) | startRestartGroup.f(arrowColor);
            Object remembered = startRestartGroup.O();
            if (invalid || remembered == a0.k_2.a) {
                CompassNeedleDraw draw = new CompassNeedleDraw(degrees, ringColor, arrowColor);
                startRestartGroup.m0(draw);
                remembered = draw;
            }
            Function1 onDraw = (Function1) remembered;
            startRestartGroup.q(false);
            z_2.b(arrowModifier, onDraw, startRestartGroup, 0);
        }
        w0_2 endRestartGroup = startRestartGroup.u();
        if (endRestartGroup != null) {
            // The restart object takes size, degrees and changed, an order that differs from the
            // method's parameters.
            endRestartGroup.d = new WindArrowLambda(size, degrees, changed);
        }
    }
}

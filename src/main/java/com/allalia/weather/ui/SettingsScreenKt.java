/*
 * Draws the settings screen and the reusable rows it is built from. SettingsScreen reads the
 * Settings in UiState, re-reads permission status into a PermState after each resume, and wires
 * three result callbacks to the SettingsActions flows that start them. It keeps the open sub-page
 * in a saved SettingsNav and hands all of this to SettingsListContent as the list body. Each row
 * helper folds its arguments into a dirty bit word, skips its body when that word shows no change,
 * otherwise emits its nodes, and then registers a lambda that calls the same method again with the
 * same arguments. LightningSettingsRows is built from NotifRow and Segmented.
 */
package com.allalia.weather.ui;

import P0.P_2;

import U.E_2;
import U.F6;
import U.G7;
import U.H7;
import U.J3_2;
import U.N3_2;
import U.X2_2;
import U.f3_2;
import U.k3_2;
import U.l3_2;
import U.q3_2;

import a0.J_2;
import a0.d0_2;
import a0.e1_2;
import a0.r0_2;
import a0.r_2;
import a0.w0_2;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.glance.appwidget.protobuf.a0_2;
import androidx.lifecycle.Lifecycle;

import app.ui.lambda.NotifRowLambda;
import app.ui.lambda.SegmentedLambda;
import app.ui.lambda.SettingsGroupRowLambda;
import app.ui.lambda.SettingsNavLambda;
import app.ui.lambda.StateSetter;
import app.ui.lambda.StateToggleLambda;

import c1.Q_2;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.UiState;
import com.allalia.weather.data.RefreshFlag;
import com.allalia.weather.data.Settings;
import com.allalia.weather.data.SettingsStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.z_2;

import v.C0_2;
import v.G_2;
import v.k0_2;
import v.t0_2;
import v.x0_2;
import v.x_2;
import v.y0_2;
import v.y_2;

import x0.A_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static functions and declares no fields, so all state is kept in the composer's
 * remembered slots or arrives as arguments.
 */
public abstract class SettingsScreenKt {

    /**
     * Emits a column with the lightning toggle row and, only while settings.getLightningNotif() is
     * true, a distance picker built from SettingsStore.RADII. The first argument sets the segment
     * codes: when it is false, both rows get -1; when it is true, the toggle gets 3 if it stands
     * alone, or 2 with the picker below it getting 3.
     */
    public static final void LightningSettingsRows(Settings settings, boolean permLocation, k3_2 rowColors,
            Function1 onToggle, Function1 onRadius, boolean first, int unreadCount, String lightningDesc,
            a0.l_2 composer2, int changed) {
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        Intrinsics.checkNotNullParameter(onRadius, "onRadius");
        J_2 composer = (J_2) composer2;
        composer.d0(275461592);
        // Each argument checked here owns a three-bit slot in dirty: settings 0x6, permLocation
        // 0x70, rowColors 0x380, onToggle 0x1c00 and onRadius 0xe000, and the higher value of each
        // pair marks a change. first, unreadCount and lightningDesc are never checked here, so
        // their slots hold only what the caller put into changed.
        boolean settingsChanged = composer.i(settings);
        int segment = 2;
        int dirty = changed | (settingsChanged ? 4 : 2) | (composer.h(permLocation) ? 32 : 16)
                | (composer.g(rowColors) ? 256 : 128) | (composer.i(onToggle) ? 2048 : 1024)
                | (composer.i(onRadius) ? 16384 : 8192);
        // Skip when none of the inputs changed.
        if ((0x492493 & dirty) == 4793490 && composer.D()) {
            // The mask 0x492493 keeps bit 0 and the lower bit of every slot, so the result can
            // equal 0x492492 only when each slot shows no change and bit 0 is clear. The slots at
            // 0x10000, 0x80000 and 0x400000 are never filled in this method, so a skip needs the
            // caller to have marked first, unreadCount and lightningDesc as unchanged.
            composer.U();
        } else {
            q0.n_2 modifierCompanion = q0.n_2.a;
            y_2 measurePolicy = x_2.a(v.j_2.c, q0.b_2.r, composer, 0);
            int hashCode = Long.hashCode(composer.T_2);
            r0_2 compositionContext = composer.m();
            q0.q_2 modifier = q0.a_2.c(composer, modifierCompanion);
            R0.h_2.b.getClass();
            R0.f_2 nodeFactory = R0.g_2.b;
            // Opens the column node in the same order used throughout this class: create or reuse
            // the node depending on composer.S, then apply the measure policy, composition
            // context, key hash and modifier. It pairs with the composer.q(true) at the end of
            // this branch.
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            r_2.D(R0.g_2.f, composer, measurePolicy);
            r_2.D(R0.g_2.e, composer, compositionContext);
            Integer num = hashCode;
            r_2.D(R0.g_2.g, composer, num);
            r_2.z(composer, R0.g_2.h);
            r_2.D(R0.g_2.d, composer, modifier);
            E0.f_2 icon = new E0.f_2(androidx.compose.material.icons.rounded.BoltKt.getBolt(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
            boolean lightningNotif = settings.getLightningNotif();
            // Segment trace: first = false gives -1 whatever the setting is; first = true with
            // lightning off gives 3; first = true with lightning on keeps the initial 2, and the
            // picker added below then takes 3.
            if (!first) {
                segment = -1;
            } else if (!settings.getLightningNotif()) {
                segment = 3;
            }
            // The flag word carries the caller's slots over to NotifRow's parameter slots. dirty
            // << 9 moves permLocation from 0x70 to 0xe000 (enabled) and rowColors from 0x380 to
            // 0x70000 (colors), and dirty << 15 moves onToggle from 0x1c00 to 0xe000000
            // (onChange). The title, body and unreadCount slots get fixed values, so NotifRow
            // compares only checked, icon and segment itself.
            int shifted = dirty << 9;
            NotifRow("Lightning nearby", lightningDesc, icon, lightningNotif, permLocation, rowColors, segment,
                    unreadCount, onToggle, composer,
                    shifted & 0x70000 | (shifted & 0xe000 | 0x36) | 0xc00000 | dirty << 15 & 0xe000000);
            // The optional picker is bracketed by this call and the composer.q(false) after the if
            // block, so the group is emitted whether or not the picker appears.
            composer.b0(1694451179);
            if (settings.getLightningNotif()) {
                List radii = SettingsStore.RADII;
                // The labels list is sized to the RADII list and holds each radius as its integer
                // text, in RADII order, so label positions match radii indices.
                ArrayList<String> labels = new ArrayList<>(o4.n_2.M(radii, 10));
                Iterator iterator = radii.iterator();
                while (iterator.hasNext()) {
                    labels.add(String.valueOf(((Number) iterator.next()).intValue()));
                }
                int indexOf = radii.indexOf(settings.getLightningRadiusMi());
                // A stored radius that is not in RADII makes indexOf return -1, and the picker
                // then shows the first option as selected instead of passing an out-of-range
                // index.
                int selected = indexOf < 0 ? 0 : indexOf;
                int radiusSegment = first ? 3 : -1;
                composer.b0(-1633490746);
                // The selection callback is rebuilt when onRadius's slot reads 16384, its changed
                // value, or when radii itself compares as changed. Otherwise the remembered
                // SettingsActions(PICK, …) is reused, so Segmented sees the same onSelect
                // instance.
                boolean radiiChanged = (dirty & 0xe000) == 16384 | composer.i(radii);
                Object objRememberedValue = composer.O();
                if (radiiChanged || objRememberedValue == a0.k_2.a) {
                    objRememberedValue = new SettingsActions(SettingsActions.PICK, onRadius, radii);
                    composer.m0(objRememberedValue);
                }
                Function1 onSelect = (Function1) objRememberedValue;
                composer.q(false);
                // Passing 6 fills Segmented's title slot, which Segmented never checks itself, and
                // 0 as the last argument leaves segment not defaulted.
                Segmented("Lightning alert distance (miles)", labels, selected, radiusSegment, onSelect, composer, 6,
                        0);
            }
            composer.q(false);
            composer.q(true);
        }
        // Registers a lambda that replays this call with the same captured arguments and a fixed
        // flag word.
        w0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = (Function2) (c, ch) -> { LightningSettingsRows(settings, permLocation, rowColors, onToggle, onRadius, first,
                    unreadCount, lightningDesc, (a0.l_2) c, r_2.F(14352385)); return Unit.INSTANCE; };
        }
    }

    /**
     * Emits one row whose title, trailing content, leading content and control are four lambdas
     * built from the arguments. The row is shaped by Visuals.seg from segment, and the passed
     * colors are replaced when segment is not -1.
     */
    public static final void NotifRow(String title, String body, E0.f_2 icon, boolean checked, boolean enabled,
            k3_2 colors, int segment, int unreadCount, Function1 onChange, a0.l_2 composer2, int changed) {
        k3_2 rowColors = colors;
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        J_2 composer = (J_2) composer2;
        composer.d0(-1288132380);
        int dirty;
        // Each argument is compared only when the caller left its slot in changed at zero. For
        // example, LightningSettingsRows sends 0x36, so (0x36 & 6) and (0x36 & 0x30) are both
        // non-zero and neither title nor body is compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(body) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(checked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(colors) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.e(segment) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.e(unreadCount) ? 8388608 : 4194304;
        }
        // Skip when none of the inputs changed.
        if ((((0x6000000 & changed) == 0 ? dirty | (composer.i(onChange) ? 67108864 : 33554432) : dirty)
                & 0x2492493) == 38347922 && composer.D()) {
            // The onChange slot is filled inside the condition itself. The masked word equals
            // 0x2492492 only when all nine slots hold their unchanged value and bit 0 is clear.
            composer.U();
        } else {
            q0.q_2 modifierSegment = Visuals.seg(segment, composer, q0.n_2.a);
            composer.b0(-944609536);
            // Segmented rows use the default row colors instead of the passed ones.
            if (segment != -1) {
                float defaultsValue = l3_2.a;
                // rowColors is a local copy, and the recompose lambda below receives the original
                // colors. Each rerun therefore starts from the caller's colors and applies this
                // substitution again.
                rowColors = l3_2.a(x0.t_2.j, composer);
            }
            composer.q(false);
            // The four content lambdas are keyed by fixed numbers and capture, in order: the
            // title; checked, enabled and body; unreadCount and icon; and checked with onChange.
            q3_2.a(k0.f_2.e(-1415076410, new SettingsScreenKt$NotifRow$1(title), composer), modifierSegment,
                    k0.f_2.e(1962987299, new SettingsScreenKt$NotifRow$2(checked, enabled, body), composer),
                    k0.f_2.e(1657352770, new SettingsScreenKt$NotifRow$3(unreadCount, icon), composer),
                    k0.f_2.e(1351718241, new SettingsScreenKt$NotifRow$4(checked, onChange), composer), rowColors,
                    0.0F, 0.0F, composer, 224262, 388);
        }
        w0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // The lambda gets the caller's changed, not dirty, so a rerun compares the arguments
            // again in the same way.
            recomposeScope.d = new NotifRowLambda(title, body, icon, checked, enabled, colors, segment, unreadCount,
                    onChange, changed);
        }
    }

    /**
     * Emits a column with a title line above a Visuals.ConnectedChoice built from labels, selected
     * and onSelect. Bit 8 of defaultsMask means segment was omitted, and it is then treated as -1.
     */
    public static final void Segmented(String title, List<String> labels, int selected, int segment,
            Function1 onSelect, a0.l_2 composer2, int changed, int defaultsMask) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        J_2 composer = (J_2) composer2;
        composer.d0(2035703798);
        int segmentPadding = 16;
        // title is never compared, so its slot comes only from changed, and labels is compared
        // only when the caller left its slot empty. When segment is defaulted, its slot is set to
        // 0xc00 with no comparison.
        int dirtyBase = ((changed & 0x30) == 0 ? changed | (composer.i(labels) ? 32 : 16) : changed)
                | (composer.e(selected) ? 256 : 128);
        int segmentDefaulted = defaultsMask & 8;
        int dirtyWithSegment;
        if (segmentDefaulted != 0) {
            dirtyWithSegment = dirtyBase | 0xc00;
        } else {
            dirtyWithSegment = dirtyBase | (composer.e(segment) ? 2048 : 1024);
        }
        int dirty = dirtyWithSegment | (composer.i(onSelect) ? 16384 : 8192);
        // Skip when none of the inputs changed.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            // Worked case: with changed = 6 and every compared value unchanged, dirty = 6 | 16 |
            // 128 | 1024 | 8192 = 0x2496, and masking with 0x2493 gives 0x2492 = 9362, so the call
            // can skip. With changed = 0, bit 1 is missing and the body always runs.
            composer.U();
        } else {
            // The default is applied only after the skip test, because a skipped call never reads
            // segment.
            if (segmentDefaulted != 0) {
                segment = -1;
            }
            q0.n_2 modifierCompanion = q0.n_2.a;
            G_2 baseModifier = C0_2.a;
            int shiftedDirty = dirty >> 6;
            // Unsegmented pickers get the pair 24 and 8, and segmented ones get 16 and 14, next to
            // the shape from Visuals.seg.
            q0.q_2 paddedModifier = v.c_2.B(Visuals.seg(segment, composer, baseModifier),
                    segment == -1 ? 24 : segmentPadding, segment == -1 ? 8 : 14);
            y_2 measurePolicy = x_2.a(v.j_2.c, q0.b_2.r, composer, 0);
            int hashCode = Long.hashCode(composer.T_2);
            r0_2 compositionContext = composer.m();
            q0.q_2 modifier = q0.a_2.c(composer, paddedModifier);
            R0.h_2.b.getClass();
            R0.f_2 nodeFactory = R0.g_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            r_2.D(R0.g_2.f, composer, measurePolicy);
            r_2.D(R0.g_2.e, composer, compositionContext);
            Integer num = hashCode;
            r_2.D(R0.g_2.g, composer, num);
            r_2.z(composer, R0.g_2.h);
            r_2.D(R0.g_2.d, composer, modifier);
            Q_2 titleStyle = ((J3_2) composer.k(N3_2.b)).b.j;
            // The title uses the b.j text style of the theme local N3_2.b, and the flag value 54
            // fills the slots for its first two arguments.
            F6.b(title, v.c_2.E(modifierCompanion, 0.0F, 0.0F, 0.0F, 10, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 54, 0, 131068);
            // The flag trace for ConnectedChoice: dirty >> 3 & 0x7e moves labels from 0x70 to 0xe
            // and selected from 0x380 to 0x70, and shiftedDirty & 0x380 moves onSelect from 0xe000
            // to 0x380.
            Visuals.ConnectedChoice(labels, selected, onSelect, null, false, false, composer,
                    dirty >> 3 & 0x7e | shiftedDirty & 0x380, 120);
            composer.q(true);
        }
        w0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // The captured segment may already be -1, but defaultsMask is also passed on, so a
            // rerun takes the default path again.
            recomposeScope.d = new SegmentedLambda(title, labels, selected, segment, onSelect, changed, defaultsMask);
        }
    }

    /**
     * Emits a row with onClick in its modifier chain, then a leading badge or icon, then a column
     * with the title and the summary. segment sets both the shape and the padding.
     */
    public static final void SettingsGroupRow(E0.f_2 icon, String title, String summary, int segment, int badge,
            Function0 onClick, a0.l_2 composer2, int changed) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        J_2 composer = (J_2) composer2;
        composer.d0(-509866966);
        // icon is always compared; summary and onClick are compared only when their caller slots
        // are empty. title, segment and badge are never compared, so the skip test below needs the
        // caller to mark them unchanged.
        int dirty = (composer.g(icon) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(summary) ? 256 : 128;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onClick) ? 131072 : 65536;
        }
        // Skip when none of the inputs changed.
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            // The mask 0x12493 and target 0x12492 check, in order, the slots for icon, title,
            // summary, segment, badge and onClick, plus a clear bit 0.
            composer.U();
        } else {
            q0.n_2 modifierCompanion = q0.n_2.a;
            G_2 baseModifier = C0_2.a;
            int summaryDirty = dirty >> 6;
            // Padding trace: segment -1 gives 16, 14, 24, 14, and any other segment gives 14, 12,
            // 16, 12 in the same four positions.
            q0.q_2 modifier = v.c_2.D(
                    C0_2.d(z_2.i(Visuals.seg(segment, composer, baseModifier), false, null, onClick, 15), 76, 0.0F, 2),
                    segment == -1 ? (float) 16 : 14, segment == -1 ? (float) 14 : 12, segment == -1 ? (float) 24 : 16,
                    segment == -1 ? (float) 14 : 12);
            q0.h_2 verticalAlignment = q0.b_2.p;
            y0_2 rowMeasurePolicy = x0_2.a(v.j_2.g(16), verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T_2);
            r0_2 compositionContext = composer.m();
            q0.q_2 rowModifier = q0.a_2.c(composer, modifier);
            R0.h_2.b.getClass();
            R0.f_2 nodeFactory = R0.g_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            R0.e_2 setMeasurePolicy = R0.g_2.f;
            r_2.D(setMeasurePolicy, composer, rowMeasurePolicy);
            R0.e_2 setCompositionContext = R0.g_2.e;
            r_2.D(setCompositionContext, composer, compositionContext);
            Integer num = hashCode;
            R0.e_2 setKeyHash = R0.g_2.g;
            r_2.D(setKeyHash, composer, num);
            R0.d_2 applyKeyHash = R0.g_2.h;
            r_2.z(composer, applyKeyHash);
            R0.e_2 setModifier = R0.g_2.d;
            r_2.D(setModifier, composer, rowModifier);
            // A non-negative badge replaces the plain icon circle.
            if (badge >= 0) {
                composer.b0(-511903896);
                // Only icon's slot (dirty & 0xe) is passed on; the fixed 0x30 fills the badge
                // slot.
                Visuals.SettingsBadge(icon, badge, composer, dirty & 0xe | 0x30);
                composer.q(false);
            } else {
                composer.b0(-511902378);
                // The fallback is a 40-unit box clipped by D.g_2.a and filled with the theme's a.G
                // color. Inside it sits a 24-unit icon tinted with a.s, the same color used for
                // the summary text.
                q0.q_2 clippedModifier = u0.g_2.a(C0_2.j(modifierCompanion, 40), D.g_2.a);
                e1_2 localTheme = N3_2.b;
                q0.q_2 backgroundModifier = z_2.f(clippedModifier, ((J3_2) composer.k(localTheme)).a.G, A_2.b);
                P_2 boxMeasurePolicy = v.p_2.d(q0.b_2.j, false);
                int boxHashCode = Long.hashCode(composer.T_2);
                r0_2 boxCompositionContext = composer.m();
                q0.q_2 boxModifier = q0.a_2.c(composer, backgroundModifier);
                composer.f0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                r_2.D(setMeasurePolicy, composer, boxMeasurePolicy);
                r_2.D(setCompositionContext, composer, boxCompositionContext);
                c.j_2.s(boxHashCode, composer, setKeyHash, composer, applyKeyHash);
                r_2.D(setModifier, composer, boxModifier);
                long tint = ((J3_2) composer.k(localTheme)).a.s;
                f3_2.a(icon, null, C0_2.j(modifierCompanion, 24), tint, composer, dirty & 0xe | 0x1b0, 0);
                // composer.q(true) closes the box node, and composer.q(false) closes the group
                // opened by b0 in this branch; the badge branch closes its own group the same way.
                composer.q(true);
                composer.q(false);
            }
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            // The modifier built with 1.0F is the only modifier given to the text column.
            k0_2 weightModifier = new k0_2(1.0F, true);
            y_2 columnMeasurePolicy = x_2.a(v.j_2.c, q0.b_2.r, composer, 0);
            int columnHashCode = Long.hashCode(composer.T_2);
            r0_2 columnCompositionContext = composer.m();
            q0.q_2 columnModifier = q0.a_2.c(composer, weightModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            r_2.D(setMeasurePolicy, composer, columnMeasurePolicy);
            r_2.D(setCompositionContext, composer, columnCompositionContext);
            c.j_2.s(columnHashCode, composer, setKeyHash, composer, applyKeyHash);
            r_2.D(setModifier, composer, columnModifier);
            e1_2 themeLocal = N3_2.b;
            Q_2 titleStyle = ((J3_2) composer.k(themeLocal)).b.j;
            // The title uses color a.q and style b.j. The summary below uses color a.s and style
            // b.k, and its flags come from summaryDirty & 0xe, which is summary's 0x380 slot
            // shifted down by 6.
            F6.b(title, null, ((J3_2) composer.k(themeLocal)).a.q, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 6, 0, 131066);
            Q_2 summaryStyle = ((J3_2) composer.k(themeLocal)).b.k;
            F6.b(summary, null, ((J3_2) composer.k(themeLocal)).a.s, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    summaryStyle, composer, summaryDirty & 0xe, 24960, 110586);
            // The first q(true) closes the text column and the second closes the outer row,
            // matching the order in which they were opened.
            composer.q(true);
            composer.q(true);
        }
        w0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new SettingsGroupRowLambda(icon, title, summary, segment, badge, onClick, changed);
        }
    }

    /**
     * Builds the whole screen: permission state, result callbacks and dialogs, sub-page
     * navigation, the feedback and widgets sheets, a top bar, and the list content.
     */
    public static final void SettingsScreen(UiState state, MainViewModel vm, Function0 onLocate, Function0 onNavigate,
            Function0 onOpenSettings, a0.l_2 composer2, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(onLocate, "onLocate");
        J_2 composer = (J_2) composer2;
        composer.d0(-1455483243);
        // The five arguments fill slots 0x6 through 0xe000, and the constant 0x30000 always sets
        // the next slot, so the skip test never fails on that slot.
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.i(vm) ? 32 : 16)
                | (composer.i(onLocate) ? 256 : 128) | (composer.i(onNavigate) ? 2048 : 1024)
                | (composer.i(onOpenSettings) ? 16384 : 8192) | 0x30000;
        // Skip when none of the inputs changed.
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.U();
        } else {
            a0.d_2 empty = a0.k_2.a;
            Settings settings = state.getSettings();
            e1_2 localContext = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composer.k(localContext);
            float defaultsValue = l3_2.a;
            // rowColors is computed once per run here and shared by every row through
            // SettingsListContent.
            k3_2 rowColors = l3_2.a(x0.t_2.j, composer);
            composer.b0(1558876210);
            Context context2 = (Context) composer.k(localContext);
            composer.b0(1849434622);
            Object objRememberedValue = composer.O();
            if (objRememberedValue == empty) {
                // The resume counter starts at 0, and the remembered holder keeps its value across
                // recompositions.
                objRememberedValue = new a0.k0_2(0);
                composer.m0(objRememberedValue);
            }
            a0.k0_2 counter = (a0.k0_2) objRememberedValue;
            composer.q(false);
            // Bump the counter on every resume so the permission state below is read again.
            Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
            composer.b0(5004770);
            Object objRememberedValue2 = composer.O();
            if (objRememberedValue2 == empty) {
                // Created once with no keys; each call adds 1 to the counter through its f and h
                // members.
                objRememberedValue2 = (Function0) () -> { counter.h(counter.f() + 1); return Unit.INSTANCE; };
                composer.m0(objRememberedValue2);
            }
            Function0 onResume = (Function0) objRememberedValue2;
            composer.q(false);
            a0_2.b(event, null, onResume, composer, 390);
            int resumeCount = counter.f();
            composer.b0(5004770);
            // PermState is rebuilt whenever resumeCount differs from the last run. For example,
            // the first composition builds it at count 0, and a resume that raises the count to 1
            // rebuilds it from fresh checks.
            boolean resumeChanged = composer.e(resumeCount);
            Object objRememberedValue3 = composer.O();
            if (resumeChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new PermState(RefreshFlag.hasPermission(context2), RefreshFlag.hasFine(context2),
                        RefreshFlag.hasBackground(context2),
                        (Build.VERSION.SDK_INT < 33
                                || w1.c_2.a(context2, "android.permission.POST_NOTIFICATIONS") == 0)
                                && new v1.p_2(context2).b.areNotificationsEnabled(),
                        SettingsFlowsKt.canExact(context2), SettingsFlowsKt.ignoringBattery(context2));
                composer.m0(objRememberedValue3);
            }
            PermState permState = (PermState) objRememberedValue3;
            composer.q(false);
            composer.q(false);
            Intrinsics.checkNotNullParameter(settings, "s");
            Intrinsics.checkNotNullParameter(permState, "perms");
            composer.b0(-16294439);
            Context context3 = (Context) composer.k(localContext);
            composer.b0(1849434622);
            Object objRememberedValue4 = composer.O();
            if (objRememberedValue4 == empty) {
                // Five state holders are remembered once: the first starts as null and the other
                // four start as false. The result callbacks, the three conditional dialogs and the
                // SettingsFlows actions below all read or write them.
                objRememberedValue4 = r_2.v(null);
                composer.m0(objRememberedValue4);
            }
            d0_2 mutableState = (d0_2) objRememberedValue4;
            Object objRememberedValue5 = C4.k_2.e(composer, false, 1849434622);
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = r_2.v(Boolean.FALSE);
                composer.m0(objRememberedValue5);
            }
            d0_2 mutableState2 = (d0_2) objRememberedValue5;
            Object objRememberedValue6 = C4.k_2.e(composer, false, 1849434622);
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = r_2.v(Boolean.FALSE);
                composer.m0(objRememberedValue6);
            }
            d0_2 mutableState3 = (d0_2) objRememberedValue6;
            Object objRememberedValue7 = C4.k_2.e(composer, false, 1849434622);
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = r_2.v(Boolean.FALSE);
                composer.m0(objRememberedValue7);
            }
            d0_2 mutableState4 = (d0_2) objRememberedValue7;
            Object objRememberedValue8 = C4.k_2.e(composer, false, 1849434622);
            if (objRememberedValue8 == empty) {
                objRememberedValue8 = r_2.v(Boolean.FALSE);
                composer.m0(objRememberedValue8);
            }
            d0_2 mutableState5 = (d0_2) objRememberedValue8;
            composer.q(false);
            g.b_2 contract = new g.b_2(1);
            composer.b0(-1746271574);
            boolean vmChanged = composer.i(vm);
            Object objRememberedValue9 = composer.O();
            if (vmChanged || objRememberedValue9 == empty) {
                // The first result callback gets vm and the first two holders; mutableState2 also
                // controls the first conditional dialog.
                objRememberedValue9 = new SettingsActions(SettingsActions.NOTIF_RESULT, vm, mutableState, mutableState2, null,
                        null);
                composer.m0(objRememberedValue9);
            }
            Function1 onResult = (Function1) objRememberedValue9;
            composer.q(false);
            // This requester is used later only by the SET_NOTIF flow. The background requester
            // below is used by the confirm lambda of the mutableState3 dialog.
            d.j_2 permissionRequester = E4.b_2.w(contract, onResult, composer);
            g.b_2 contract2 = new g.b_2(1);
            composer.b0(-1746271574);
            boolean vmContextChanged = composer.i(vm) | composer.i(context3);
            Object objRememberedValue10 = composer.O();
            if (vmContextChanged || objRememberedValue10 == empty) {
                objRememberedValue10 = new SettingsActions(SettingsActions.BACKGROUND_RESULT, vm, context3, mutableState4, null, null);
                composer.m0(objRememberedValue10);
            }
            Function1 onResult2 = (Function1) objRememberedValue10;
            composer.q(false);
            d.j_2 permissionRequester2 = E4.b_2.w(contract2, onResult2, composer);
            g.b_2 contract3 = new g.b_2(0);
            composer.b0(-1224400529);
            boolean vmContextChanged2 = composer.i(vm) | composer.i(context3);
            Object objRememberedValue11 = composer.O();
            if (vmContextChanged2 || objRememberedValue11 == empty) {
                // The location result callback gets mutableState5 and mutableState3, so it can set
                // the flag that opens the dialog which then launches permissionRequester2.
                SettingsActions viewModelLambda = new SettingsActions(SettingsActions.LOCATION_RESULT, vm, mutableState5, context3, mutableState3, null);
                composer.m0(viewModelLambda);
                objRememberedValue11 = viewModelLambda;
            }
            Function1 onResult3 = (Function1) objRememberedValue11;
            composer.q(false);
            d.j_2 permissionRequester3 = E4.b_2.w(contract3, onResult3, composer);
            composer.b0(1520985843);
            // Each of the three dialogs below is emitted only while its flag is true. Its first
            // argument is a StateSetter remembered once, which is enough because the holder it
            // wraps is also remembered once.
            if ((Boolean) mutableState2.getValue()) {
                composer.b0(5004770);
                Object objRememberedValue12 = composer.O();
                if (objRememberedValue12 == empty) {
                    objRememberedValue12 = new StateSetter(mutableState2, 23);
                    composer.m0(objRememberedValue12);
                }
                Function0 onDismiss = (Function0) objRememberedValue12;
                composer.q(false);
                E_2.a(onDismiss,
                        k0.f_2.e(-1881364244, new SettingsFlowsKt$rememberSettingsFlows$2(mutableState2, context3),
                                composer),
                        null, k0.f_2.e(1090424106, new SettingsFlowsKt$rememberSettingsFlows$3(mutableState2), composer),
                        null, ComposableSingletons$SettingsFlowsKt.getLambda$_232754840$app_release(),
                        ComposableSingletons$SettingsFlowsKt.getLambda$_894344313$app_release(), null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772598, 0, 16276);
            }
            composer.q(false);
            composer.b0(1521002483);
            if ((Boolean) mutableState3.getValue()) {
                composer.b0(5004770);
                Object objRememberedValue12 = composer.O();
                if (objRememberedValue12 == empty) {
                    objRememberedValue12 = new StateSetter(mutableState3, 24);
                    composer.m0(objRememberedValue12);
                }
                Function0 onDismiss = (Function0) objRememberedValue12;
                composer.q(false);
                E_2.a(onDismiss,
                        k0.f_2.e(-463529885,
                                new SettingsFlowsKt$rememberSettingsFlows$5(permissionRequester2, mutableState3),
                                composer),
                        null, k0.f_2.e(-728177375, new SettingsFlowsKt$rememberSettingsFlows$6(mutableState3), composer),
                        null, ComposableSingletons$SettingsFlowsKt.getLambda$_992824865$app_release(),
                        ComposableSingletons$SettingsFlowsKt.getLambda$_1125148610$app_release(), null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772598, 0, 16276);
            }
            composer.q(false);
            composer.b0(1521027822);
            if ((Boolean) mutableState4.getValue()) {
                composer.b0(5004770);
                Object objRememberedValue12 = composer.O();
                if (objRememberedValue12 == empty) {
                    objRememberedValue12 = new StateSetter(mutableState4, 25);
                    composer.m0(objRememberedValue12);
                }
                Function0 onDismiss = (Function0) objRememberedValue12;
                composer.q(false);
                E_2.a(onDismiss,
                        k0.f_2.e(-1104616028, new SettingsFlowsKt$rememberSettingsFlows$8(mutableState4, context3),
                                composer),
                        null,
                        k0.f_2.e(-1369263518, new SettingsFlowsKt$rememberSettingsFlows$9(mutableState4), composer),
                        null, ComposableSingletons$SettingsFlowsKt.getLambda$_1633911008$app_release(),
                        ComposableSingletons$SettingsFlowsKt.getLambda$_1766234753$app_release(), null, 0L, 0L, 0L,
                        0L, 0.0F, null, composer, 1772598, 0, 16276);
            }
            composer.q(false);
            composer.b0(-1224400529);
            // Each flow callback is rebuilt when vm, the context or the requester it launches
            // changes. SET_NOTIF uses permissionRequester; START_FOLLOW and SET_PRECISE use
            // permissionRequester3.
            boolean flowChanged = composer.i(vm) | composer.i(context3) | composer.i(permissionRequester);
            Object objRememberedValue13 = composer.O();
            if (flowChanged || objRememberedValue13 == empty) {
                SettingsActions settingsLambda = new SettingsActions(SettingsActions.SET_NOTIF, mutableState, mutableState2, context3, vm,
                        permissionRequester);
                composer.m0(settingsLambda);
                objRememberedValue13 = settingsLambda;
            }
            Function2 flowCallback = (Function2) objRememberedValue13;
            composer.q(false);
            composer.b0(-1224400529);
            boolean actionChanged = composer.i(context3) | composer.i(permissionRequester3) | composer.i(vm);
            Object objRememberedValue14 = composer.O();
            if (actionChanged || objRememberedValue14 == empty) {
                SettingsActions settingsActionLambda = new SettingsActions(SettingsActions.START_FOLLOW, mutableState5,
                        mutableState3, context3, vm, permissionRequester3);
                composer.m0(settingsActionLambda);
                objRememberedValue14 = settingsActionLambda;
            }
            Function0 flowAction = (Function0) objRememberedValue14;
            composer.q(false);
            composer.b0(-1746271574);
            boolean selectChanged = composer.i(vm) | composer.i(context3) | composer.i(permissionRequester3);
            Object objRememberedValue15 = composer.O();
            if (selectChanged || objRememberedValue15 == empty) {
                objRememberedValue15 = new SettingsActions(SettingsActions.SET_PRECISE, vm, context3, permissionRequester3, null, null);
                composer.m0(objRememberedValue15);
            }
            Function1 flowSelect = (Function1) objRememberedValue15;
            composer.q(false);
            // SettingsFlows is not remembered, so a new instance is made on every run of this
            // branch from the three remembered callbacks.
            SettingsFlows settingsFlows = new SettingsFlows(flowCallback, flowAction, flowSelect);
            composer.q(false);
            Object[] navInputs = new Object[0];
            N2.l_2 navSaver = SettingsNav.Saver;
            composer.b0(5004770);
            Object objRememberedValue16 = composer.O();
            if (objRememberedValue16 == empty) {
                objRememberedValue16 = (Function0) () -> new SettingsNav(null);
                composer.m0(objRememberedValue16);
            }
            Function0 navInit = (Function0) objRememberedValue16;
            composer.q(false);
            // The navigation holder is restored through SettingsNav.Saver, starts as
            // SettingsNav(null) with no page open, and has no inputs that would reset it.
            SettingsNav settingsNav = (SettingsNav) n0.j_2.d(navInputs, navSaver, navInit, composer, 0);
            boolean hasPage = settingsNav.getPage() != null;
            composer.b0(5004770);
            boolean navChanged = composer.g(settingsNav);
            Object objRememberedValue17 = composer.O();
            if (navChanged || objRememberedValue17 == empty) {
                // The back action is rebuilt only when settingsNav compares as changed.
                objRememberedValue17 = new SettingsNavLambda(settingsNav, 0);
                composer.m0(objRememberedValue17);
            }
            Function0 onBack = (Function0) objRememberedValue17;
            composer.q(false);
            // Back closes an open sub-page instead of leaving the screen.
            F2.x_2.a(hasPage, onBack, composer, 0);
            Object[] feedbackInputs = new Object[0];
            composer.b0(1849434622);
            Object objRememberedValue18 = composer.O();
            if (objRememberedValue18 == empty) {
                objRememberedValue18 = (Function0) () -> r_2.v(Boolean.FALSE);
                composer.m0(objRememberedValue18);
            }
            Function0 feedbackInit = (Function0) objRememberedValue18;
            composer.q(false);
            // The feedback flag is restored across recreation and starts as false; the sheet is
            // emitted only while it is true, and its dismiss lambda is keyed on the holder.
            d0_2 showFeedbackSheet = (d0_2) n0.j_2.c(feedbackInputs, feedbackInit, composer, 48);
            composer.b0(1439963898);
            if ((Boolean) showFeedbackSheet.getValue()) {
                composer.b0(5004770);
                boolean feedbackChanged = composer.g(showFeedbackSheet);
                Object objRememberedValue19 = composer.O();
                if (feedbackChanged || objRememberedValue19 == empty) {
                    objRememberedValue19 = new StateSetter(showFeedbackSheet, 29);
                    composer.m0(objRememberedValue19);
                }
                Function0 onFeedbackDismiss = (Function0) objRememberedValue19;
                composer.q(false);
                FeedbackSheetKt.FeedbackSheet(onFeedbackDismiss, composer, 0);
            }
            composer.q(false);
            Object[] widgetsInputs = new Object[0];
            composer.b0(1849434622);
            Object objRememberedValue20 = composer.O();
            if (objRememberedValue20 == empty) {
                objRememberedValue20 = (Function0) () -> r_2.v(Boolean.FALSE);
                composer.m0(objRememberedValue20);
            }
            Function0 widgetsInit = (Function0) objRememberedValue20;
            composer.q(false);
            // The widgets flag works like the feedback flag, but its dismiss lambda is a
            // StateToggleLambda rather than a StateSetter.
            d0_2 showWidgetsSheet = (d0_2) n0.j_2.c(widgetsInputs, widgetsInit, composer, 48);
            composer.b0(1439968375);
            if ((Boolean) showWidgetsSheet.getValue()) {
                composer.b0(5004770);
                boolean widgetsChanged = composer.g(showWidgetsSheet);
                Object objRememberedValue21 = composer.O();
                if (widgetsChanged || objRememberedValue21 == empty) {
                    objRememberedValue21 = new StateToggleLambda(showWidgetsSheet, 0);
                    composer.m0(objRememberedValue21);
                }
                Function0 onWidgetsDismiss = (Function0) objRememberedValue21;
                composer.q(false);
                WidgetsSheetKt.WidgetsSheet(onWidgetsDismiss, composer, 0);
            }
            composer.q(false);
            SettingsPage page = settingsNav.getPage();
            // The current page is passed together with this group's key.
            composer.Y(1439991112, page);
            X2_2 scaffoldState = H7.a(composer);
            RiseIn riseIn = MotionKt.rememberRiseIn(composer, 0);
            q0.q_2 scrollModifier = K0.f_2.a(C0_2.c, scaffoldState.e, null);
            y_2 measurePolicy = x_2.a(v.j_2.c, q0.b_2.r, composer, 0);
            int hashCode = Long.hashCode(composer.T_2);
            r0_2 compositionContext = composer.m();
            q0.q_2 modifier = q0.a_2.c(composer, scrollModifier);
            R0.h_2.b.getClass();
            R0.f_2 nodeFactory = R0.g_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            r_2.D(R0.g_2.f, composer, measurePolicy);
            r_2.D(R0.g_2.e, composer, compositionContext);
            Integer num = hashCode;
            r_2.D(R0.g_2.g, composer, num);
            r_2.z(composer, R0.g_2.h);
            r_2.D(R0.g_2.d, composer, modifier);
            e1_2 localTheme = N3_2.b;
            G7 topBarColors = H7.d(((J3_2) composer.k(localTheme)).a.p, ((J3_2) composer.k(localTheme)).a.F,
                    composer);
            // The top bar gets two lambdas: one built from the page, and one from the page and
            // settingsNav. It also gets colors from the theme's a.p and a.F.
            U.C_2.a(k0.f_2.e(-1585809871, new SettingsScreenKt$SettingsScreen$6$1(page), composer), null,
                    k0.f_2.e(707045683, new SettingsScreenKt$SettingsScreen$6$2(page, settingsNav), composer), null,
                    0.0F, 0.0F, null, topBarColors, scaffoldState, composer, 390, 122);
            // The bottom padding is 24 plus the f field of the LocalBottomBarSpace value, for
            // example 24 + 56 = 80 when that field holds 56. Top padding is 0, and both sides use
            // adaptiveSide with 600 and noInset.
            float noInset = 0;
            // Side padding adapts to the width; the bottom keeps room for the floating bar.
            t0_2 contentPadding = v.c_2.g(AdaptiveKt.adaptiveSide_rAjV9yQ(600.0F, noInset, composer, 0), 0.0F,
                    AdaptiveKt.adaptiveSide_rAjV9yQ(600.0F, noInset, composer, 0),
                    24 + ((o1.f_2) composer.k(FloatingBarKt.getLocalBottomBarSpace())).f, 2);
            composer.b0(-1224400529);
            // The content lambda is keyed on every value it captures. A null page counts as
            // ordinal -1, and onLocate, onNavigate and onOpenSettings count through their dirty
            // slots reading 256, 2048 and 16384.
            boolean contentChanged = composer.e(page == null ? -1 : page.ordinal()) | composer.i(riseIn)
                    | composer.g(settingsNav) | composer.i(settings) | composer.i(vm)
                    | (dirty & 0x1c00) == 2048 | composer.g(showFeedbackSheet) | composer.g(permState)
                    | composer.g(rowColors) | composer.g(settingsFlows) | composer.i(context)
                    | (dirty & 0x380) == 256 | (dirty & 0xe000) == 16384 | composer.g(showWidgetsSheet);
            Object objRememberedValue22 = composer.O();
            if (contentChanged || objRememberedValue22 == empty) {
                // SettingsListContent receives the page, motion, settings, permission state,
                // navigation, view model, sheet flags, row colors, flows, context and the three
                // callbacks. The list calls it to fill its body.
                SettingsListContent content = new SettingsListContent(page, riseIn, settings, permState,
                        settingsNav, vm, onNavigate, showFeedbackSheet, rowColors, settingsFlows, context, onLocate,
                        onOpenSettings, showWidgetsSheet);
                composer.m0(content);
                objRememberedValue22 = content;
            }
            Function1 listContent = (Function1) objRememberedValue22;
            composer.q(false);
            n4.g_2.b(null, null, contentPadding, null, null, null, false, null, listContent, composer, 0, 507);
            composer.q(true);
            composer.q(false);
        }
        w0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // The replay passes changed with bit 0 set, and because the skip mask includes bit 0
            // with a target that has it clear, the masked comparison cannot match on that run.
            recomposeScope.d = (Function2) (c, ch) -> { SettingsScreen(state, vm, onLocate, onNavigate, onOpenSettings, (a0.l_2) c, r_2.F(changed | 1)); return Unit.INSTANCE; };
        }
    }
}

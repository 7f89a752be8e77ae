/*
 * Builds a row, padded by v.c_2.E. Its first child is a weighted column with $text above
 * $webViewLabel, followed by a spacer of width 8 and a retry control that gets $onRetry. The row
 * and the column each go through the same steps in order: read a key hash and the locals, call f0,
 * call l(nodeFactory) when composerImpl.S is set and p0() otherwise, then apply policy, locals,
 * key hash and modifier through the R0.g_2 setters. The two q(true) calls close the column first
 * and then the row, so the spacer and retry control sit beside the column, not inside it.
 */
package com.allalia.weather.ui;

import U.E_2;
import U.F6;
import U.J3_2;
import U.N3_2;

import a0.J_2;
import a0.e1_2;
import a0.r0_2;
import a0.r_2;

import c1.Q_2;

import v.C0_2;
import v.k0_2;
import v.x0_2;
import v.x_2;
import v.y0_2;
import v.y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Row with the map note text, the WebView label and a retry button. */
final class BasicMapNoteContent implements Function2 {
    /**
     * Passed unchanged to E_2.s as the first argument of the retry control.
     */
    final Function0 $onRetry;
    final String $text;
    final String $webViewLabel;
    public BasicMapNoteContent(final Function0 $onRetry, final String $text, final String $webViewLabel) {
        this.$onRetry = $onRetry;
        this.$text = $text;
        this.$webViewLabel = $webViewLabel;
    }
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final a0.l_2 composer = (a0.l_2) composerArg;
        J_2 skipComposer;
        // The body is skipped through U() only when the low two bits of changedArg equal 2 and D()
        // returns true; any other value, for example 0, 1 or 3, emits the row again.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (J_2) composer).D()) {
            skipComposer.U();
        } else {
            final q0.n_2 baseModifier = q0.n_2.a;
            final q0.q_2 rowPadding = v.c_2.E(baseModifier, 16, 0.0F, 4, 0.0F, 10);
            final q0.h_2 rowAlignment = q0.b_2.p;
            final y0_2 rowPolicy = x0_2.a(v.j_2.a, rowAlignment, composer, 48);
            final J_2 composerImpl = (J_2) composer;
            // Read before f0 opens the row, so the row gets the hash current at that point; the
            // column reads its own after the row is open.
            final int rowKeyHash = Long.hashCode(composerImpl.T_2);
            final r0_2 rowLocals = composerImpl.m();
            final q0.q_2 rowModifier = q0.a_2.c(composer, rowPadding);
            R0.h_2.b.getClass();
            final R0.f_2 nodeFactory = R0.g_2.b;
            composerImpl.f0();
            // Either branch must be followed by the same sequence of setter calls below, so the
            // policy, locals, key hash and modifier reach the node in both cases.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            final R0.e_2 setPolicy = R0.g_2.f;
            r_2.D(setPolicy, composer, rowPolicy);
            final R0.e_2 setLocals = R0.g_2.e;
            r_2.D(setLocals, composer, rowLocals);
            final Integer keyHash = rowKeyHash;
            final R0.e_2 setKeyHash = R0.g_2.g;
            r_2.D(setKeyHash, composer, keyHash);
            final R0.d_2 applyKeyHash = R0.g_2.h;
            r_2.z(composer, applyKeyHash);
            final R0.e_2 setModifier = R0.g_2.d;
            r_2.D(setModifier, composer, rowModifier);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column takes the remaining width, leaving the retry button at its own size.
            final k0_2 weight = new k0_2(1.0F, true);
            final float gap = 8;
            // The same gap of 8 is passed again to the spacer before the retry control, so the
            // column's padding and the spacer stay equal.
            final q0.q_2 columnPadding = v.c_2.C(weight, 0.0F, gap, 1);
            final y_2 columnPolicy = x_2.a(v.j_2.c, q0.b_2.r, composer, 0);
            final int columnKeyHash = Long.hashCode(composerImpl.T_2);
            final r0_2 columnLocals = composerImpl.m();
            final q0.q_2 columnModifier = q0.a_2.c(composer, columnPadding);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            r_2.D(setPolicy, composer, columnPolicy);
            r_2.D(setLocals, composer, columnLocals);
            // Gets the column's key hash together with the same setKeyHash and applyKeyHash that
            // the row passed in two separate calls.
            C4.k_2.u(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            r_2.D(setModifier, composer, columnModifier);
            final e1_2 themeLocal = N3_2.b;
            // The theme local is read once for each style and colour: the text uses b.l with
            // colour a.s, and the label uses b.o with colour a.A.
            final Q_2 textStyle = ((J3_2) composerImpl.k(themeLocal)).b.l;
            final long textColor = ((J3_2) composerImpl.k(themeLocal)).a.s;
            F6.b(this.$text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            final Q_2 labelStyle = ((J3_2) composerImpl.k(themeLocal)).b.o;
            final long labelColor = ((J3_2) composerImpl.k(themeLocal)).a.A;
            F6.b(this.$webViewLabel, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            // Pairs with the column's f0, so the spacer and retry control that follow are added to
            // the row.
            composerImpl.q(true);
            v.c_2.h(composer, C0_2.n(baseModifier, gap));
            final k0.e_2 retryLabel = ComposableSingletons$RadarScreenKt.getLambda$57304570$app_release();
            E_2.s(this.$onRetry, null, false, null, null, null, retryLabel, composer, 805306368, 510);
            // Pairs with the row's f0 and closes the row.
            composerImpl.q(true);
        }
        return Unit.INSTANCE;
    }
}

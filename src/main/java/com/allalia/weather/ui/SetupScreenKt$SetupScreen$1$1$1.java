/*
 * Lays out the setup screen body as a column filling the available size: a weighted list whose
 * content comes from SetupTownsContent, followed by the continue element below it. The side value
 * from the parent sets the horizontal padding of both the list and the button. The list content
 * object is cached and rebuilt only when picked, onPick, the row colors, locationAllowed or
 * onAllowLocation change, while canContinue depends only on picked being non-null.
 */
package com.allalia.weather.ui;

import U.E_2;
import U.k3_2;
import U.l3_2;

import a0.J_2;
import a0.r0_2;
import a0.r_2;

import v.C0_2;
import v.G_2;
import v.k0_2;
import v.t0_2;
import v.x_2;
import v.y_2;

import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class SetupScreenKt$SetupScreen$1$1$1 implements Function2 {
    final float side;
    final String picked;
    final Function1 onPick;
    final boolean locationAllowed;
    final Function0 onAllowLocation;
    final Function0 onContinue;

    public SetupScreenKt$SetupScreen$1$1$1(float side, String picked, Function1 onPick, boolean locationAllowed, Function0 onAllowLocation, Function0 onContinue) {
        this.side = side;
        this.picked = picked;
        this.onPick = onPick;
        this.locationAllowed = locationAllowed;
        this.onAllowLocation = onAllowLocation;
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        J_2 composerImpl;
        if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            G_2 fillSize = C0_2.c;
            // Column setup uses policy x_2.a with v.j_2.c and q0.b_2.r. It then follows the same
            // f0, l-or-p0 and r_2 write sequence as the location row, closed by the q(true) at the
            // end of this branch.
            y_2 columnPolicy = x_2.a(v.j_2.c, q0.b_2.r, composer, 0);
            J_2 impl = (J_2) composer;
            int hashCode = Long.hashCode(impl.T_2);
            r0_2 locals = impl.m();
            q0.q_2 modifier = q0.a_2.c(composer, fillSize);
            R0.h_2.b.getClass();
            R0.f_2 factory = R0.g_2.b;
            impl.f0();
            if (impl.S) {
                impl.l(factory);
            } else {
                impl.p0();
            }
            r_2.D(R0.g_2.f, composer, columnPolicy);
            r_2.D(R0.g_2.e, composer, locals);
            Integer integer = hashCode;
            r_2.D(R0.g_2.g, composer, integer);
            r_2.z(composer, R0.g_2.h);
            r_2.D(R0.g_2.d, composer, modifier);
            float listItemDefault = l3_2.a;
            // The row colors are computed here once per pass from t_2.j and shared with every town
            // row through SetupTownsContent.
            k3_2 colors = l3_2.a(t_2.j, composer);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            q0.q_2 weighted = new k0_2(1.0F, true);
            G_2 fillWidth = C0_2.a;
            // The list modifier combines k0_2(1.0, true) with full width C0_2.a, while the button
            // below gets a fixed height of 52 instead of a weight.
            q0.q_2 listModifier = weighted.d(fillWidth);
            float gap = 8;
            float horizontal;
            // side fills the first and third padding values, with 32 and gap 8 as the others. For
            // example, side 200 gives (200, 32, 200, 8).
            t0_2 padding = new t0_2(horizontal = this.side, 32, horizontal, gap);
            impl.b0(-1224400529);
            String pickedId = this.picked;
            boolean pickedChanged = impl.g(pickedId);
            Function1 pickHandler = this.onPick;
            // Bitwise | rather than || makes every g and h call run on each pass, even after an
            // earlier one has returned true.
            boolean changed = pickedChanged | impl.g(pickHandler) | impl.g(colors);
            boolean allowed = this.locationAllowed;
            boolean changed2 = changed | impl.h(allowed);
            Function0 allowHandler = this.onAllowLocation;
            boolean changed3 = changed2 | impl.g(allowHandler);
            Object content = impl.O();
            if (changed3 || content == a0.k_2.a) {
                content = new SetupTownsContent(pickedId, pickHandler, colors, allowed, allowHandler);
                impl.m0(content);
            }
            Function1 listContent = (Function1) content;
            impl.q(false);
            n4.g_2.b(listModifier, null, padding, null, null, null, false, null, listContent, composer, 0, 506);
            // canContinue stays false until a town id has been stored through onPick, because
            // pickedId starts as null in SetupHost.
            boolean canContinue = pickedId != null;
            // Button modifier: full width with padding side, 8, side, 16, height 52 through
            // C0_2.c, then the tag "setup_continue".
            q0.q_2 buttonModifier = S0.J_2.x(C0_2.c(v.c_2.D(fillWidth, horizontal, gap, horizontal, 16), 52), "setup_continue");
            k0.e_2 label = ComposableSingletons$SetupScreenKt.getLambda$_360687496$app_release();
            E_2.b(this.onContinue, buttonModifier, canContinue, null, null, null, null, null, label, composer, 805306368, 504);
            // Pairs with the f0 opened by the column setup above.
            impl.q(true);
        }
        return Unit.INSTANCE;
    }
}

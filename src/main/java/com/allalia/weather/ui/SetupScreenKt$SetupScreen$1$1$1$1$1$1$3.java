/*
 * Builds the list item for the location section. It shows the text "Real-time location" and an
 * explanatory line, with spacers of height 20, 4 and 12 from v.c_2.h around them. Then, depending
 * on locationAllowed, it shows either a row with a location icon and "Location allowed", or an
 * element tagged "allow_location" that receives onAllowLocation. Both captured values are fixed
 * when the instance is constructed.
 */
package com.allalia.weather.ui;

import U.E_2;
import U.F6;
import U.J3_2;
import U.N3_2;
import U.f3_2;

import a0.J_2;
import a0.e1_2;
import a0.r0_2;
import a0.r_2;

import c1.Q_2;

import v.C0_2;
import v.x0_2;
import v.y0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SetupScreenKt$SetupScreen$1$1$1$1$1$1$3 implements Function3 {
    final boolean locationAllowed;
    final Function0 onAllowLocation;

    public SetupScreenKt$SetupScreen$1$1$1$1$1$1$3(boolean locationAllowed, Function0 onAllowLocation) {
        this.locationAllowed = locationAllowed;
        this.onAllowLocation = onAllowLocation;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        x.b_2 itemScope = (x.b_2) scopeObj;
        a0.l_2 composer = (a0.l_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        J_2 composerImpl;
        // Mask 0x11 keeps bits 0 and 4. The value 16 means bit 4 is set and bit 0 is clear, and
        // only then is D() consulted for skipping.
        if ((changed & 0x11) == 16 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            q0.n_2 base = q0.n_2.a;
            // size 20 serves twice: as the height of the first spacer and as the icon's size
            // through C0_2.j.
            float size = 20;
            v.c_2.h(composer, C0_2.c(base, size));
            e1_2 theme = N3_2.b;
            J_2 impl = (J_2) composer;
            Q_2 titleStyle = ((J3_2) impl.k(theme)).b.h;
            F6.b("Real-time location", null, ((J3_2) impl.k(theme)).a.o, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 6, 0, 131066);
            v.c_2.h(composer, C0_2.c(base, 4));
            Q_2 bodyStyle = ((J3_2) impl.k(theme)).b.k;
            F6.b("Optional: allow location for live weather where you are. Without it, CWX uses your community.", null,
                    ((J3_2) impl.k(theme)).a.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 131066);
            v.c_2.h(composer, C0_2.c(base, 12));
            // Each branch opens with its own b0 key (1153505447 or 1153519502) and ends with
            // q(false); only the allowed branch also opens f0 and closes it with q(true).
            if (this.locationAllowed) {
                impl.b0(1153505447);
                q0.h_2 alignment = q0.b_2.p;
                y0_2 rowPolicy = x0_2.a(v.j_2.a, alignment, composer, 48);
                // Long.hashCode folds the 64-bit T_2 into an int by XOR of its high and low
                // halves, and the result is then written through r_2.D with key g.
                int hashCode = Long.hashCode(impl.T_2);
                r0_2 locals = impl.m();
                q0.q_2 modifier = q0.a_2.c(composer, base);
                R0.h_2.b.getClass();
                R0.f_2 factory = R0.g_2.b;
                impl.f0();
                // impl.S selects between l(factory) and p0(). After that, the policy, locals, hash
                // and modifier are written through r_2.D in this fixed order, the same sequence
                // the screen's column setup uses.
                if (impl.S) {
                    impl.l(factory);
                } else {
                    impl.p0();
                }
                r_2.D(R0.g_2.f, composer, rowPolicy);
                r_2.D(R0.g_2.e, composer, locals);
                Integer integer = hashCode;
                r_2.D(R0.g_2.g, composer, integer);
                r_2.z(composer, R0.g_2.h);
                r_2.D(R0.g_2.d, composer, modifier);
                E0.f_2 icon = f5.k_2.o();
                long tint = ((J3_2) impl.k(theme)).a.a;
                f3_2.a(icon, null, C0_2.j(base, size), tint, composer, 432, 0);
                v.c_2.h(composer, C0_2.n(base, 8));
                Q_2 labelStyle = ((J3_2) impl.k(theme)).b.j;
                F6.b("Location allowed", null, ((J3_2) impl.k(theme)).a.q, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                        composer, 6, 0, 131066);
                // q(true) matches the f0 call and q(false) matches this branch's b0 call, kept in
                // reverse order of the opening calls.
                impl.q(true);
                impl.q(false);
            } else {
                impl.b0(1153519502);
                // S0.J_2.x attaches the tag to the base modifier; the same call tags
                // "setup_continue" and each "town_" row.
                q0.q_2 taggedModifier = S0.J_2.x(base, "allow_location");
                k0.e_2 content = ComposableSingletons$SetupScreenKt.getLambda$_1519844310$app_release();
                // E_2.p receives onAllowLocation unchanged. In SetupHost that handler calls
                // permissionRequester.a with MainActivity.LOCATION_PERMISSIONS.
                E_2.p(this.onAllowLocation, taggedModifier, false, null, null, null, null, content, composer, 805306416, 508);
                impl.q(false);
            }
        }
        return Unit.INSTANCE;
    }
}

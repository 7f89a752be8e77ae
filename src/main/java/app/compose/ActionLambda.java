/*
 * A two-argument callback whose branch is picked by selector, and whose single captured holder
 * carries a different kind of value for each branch. Selector 0 takes two o1.k_2 boxes, works out
 * a horizontal and a vertical fraction, combines them through x0.A_2.i and writes the wrapped
 * result into the holder. Selector 1 reads a String from the holder and may pass it to U.F6.b. Any
 * other selector reads a Function2 from the holder and invokes it after setting up a node on the
 * composer. The holder's value must match what the chosen selector casts it to.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final a0.d0_2 $customTooltip;
    /**
     * Only 0 and 1 have their own branches; every other value, negatives included, runs the
     * default branch.
     */
    public final int selector;

    public ActionLambda(a0.d0_2 mutableState, int i) {
        this.selector = i;
        this.$customTooltip = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f;
        float f2;
        long of;
        Unit unit = Unit.INSTANCE;
        a0.d0_2 mutableState = this.$customTooltip;
        switch (this.selector) {
            case 0:
                // Fraction of the second rectangle at the centre of its overlap with the first.
                o1.k_2 bounds = (o1.k_2) obj;
                o1.k_2 bounds2 = (o1.k_2) obj2;
                float f3 = DefaultDimens.SPACING;
                int i = bounds2.a;
                int i2 = bounds.c_3;
                // Horizontal fraction f2 is 0 when bounds2.a is at or past bounds.c_3, 1 when
                // bounds2.c_3 is at or before bounds.a, and 0 when bounds2.d() is zero. Otherwise
                // it is the overlap midpoint measured from bounds2.a and divided by bounds2.d().
                if (i < i2) {
                    int i3 = bounds2.c_3;
                    int i4 = bounds.a;
                    if (i3 <= i4) {
                        f2 = 1.0F;
                    } else if (bounds2.d() != 0) {
                        // Example: bounds a=0, c_3=100 and bounds2 a=50, c_3=150 give
                        // (100+50)/2=75, minus 50 is 25, so a bounds2.d() of 100 yields 0.25. The
                        // midpoint uses integer division, so an odd sum loses its half before the
                        // float conversion.
                        f2 = (float) ((Math.min(i2, i3) + Math.max(i4, i)) / 2 - i) / bounds2.d();
                    } else {
                        f2 = 0.0F;
                    }
                } else {
                    f2 = 0.0F;
                }
                // f starts at 1 so that the case bounds2.d <= bounds.b keeps 1 without an
                // assignment, matching f2's 1.0 case on the horizontal side.
                f = 1.0F;
                int i5 = bounds2.b;
                int i6 = bounds.d;
                if (i5 < i6) {
                    int i7 = bounds2.d;
                    int i8 = bounds.b;
                    if (i7 > i8) {
                        if (bounds2.b() != 0) {
                            f = (float) ((Math.min(i6, i7) + Math.max(i8, i5)) / 2 - i5) / bounds2.b();
                        } else {
                            f = 0.0F;
                        }
                    }
                } else {
                    f = 0.0F;
                }
                of = x0.A_2.i(f2, f);
                mutableState.setValue(new x0.W_2(of));
                return unit;
            case 1:
                a0.l_2 composer2 = (a0.l_2) obj;
                int intValue = (Integer) obj2;
                // z is false only when the low two bits of the flags equal 2, and the low bit is
                // passed separately. R's answer picks between running the body and calling U
                // alone.
                boolean z = (intValue & 3) != 2;
                int i9 = 1 & intValue;
                a0.J_2 composerImpl = (a0.J_2) composer2;
                if (composerImpl.R(i9, z)) {
                    // Text is emitted only when K4.k_2.g0 returns false for the held string. The
                    // other branch opens a group under a different key and emits nothing, and
                    // q(false) follows in both branches.
                    if (!K4.k_2.g0((CharSequence) mutableState.getValue())) {
                        composerImpl.b0(-327061465);
                        U.F6.b((String) mutableState.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    } else {
                        composerImpl.b0(-1548950640);
                    }
                    composerImpl.q(false);
                } else {
                    composerImpl.U();
                }
                return unit;
            default:
                a0.l_2 composer22 = (a0.l_2) obj;
                int intValue2 = (Integer) obj2;
                boolean z2 = (intValue2 & 3) != 2;
                int i10 = intValue2 & 1;
                a0.J_2 composerImpl2 = (a0.J_2) composer22;
                if (composerImpl2.R(i10, z2)) {
                    q0.n_2 modifierCompanion = q0.n_2.a;
                    Object rememberedValue = composerImpl2.O();
                    if (rememberedValue == a0.k_2.a) {
                        rememberedValue = new T2.c_2(21);
                        composerImpl2.m0(rememberedValue);
                    }
                    q0.q_2 semantics = Z0.q_2.b(modifierCompanion, false, (Function1) rememberedValue);
                    P0.P_2 resolve = v.p_2.d(q0.b_2.f, false);
                    int m = Long.hashCode(composerImpl2.T_2);
                    a0.r0_2 compositionContext = composerImpl2.m();
                    q0.q_2 materialize = q0.a_2.c(composer22, semantics);
                    R0.f_2 nodeFactoryRef = R0.g_2.b;
                    // The steps run in order: f0, then either l with the node factory when S is
                    // set or p0 otherwise, then the D and z calls with the R0.g_2 keys, then the
                    // held content, and q(true) last.
                    composerImpl2.f0();
                    if (composerImpl2.S) {
                        composerImpl2.l(nodeFactoryRef);
                    } else {
                        composerImpl2.p0();
                    }
                    a0.r_2.D(R0.g_2.f, composer22, resolve);
                    a0.r_2.D(R0.g_2.e, composer22, compositionContext);
                    a0.r_2.D(R0.g_2.g, composer22, Integer.valueOf(m));
                    a0.r_2.z(composer22, R0.g_2.h);
                    a0.r_2.D(R0.g_2.d, composer22, materialize);
                    ((Function2) mutableState.getValue()).invoke(composer22, 0);
                    composerImpl2.q(true);
                } else {
                    composerImpl2.U();
                }
                return unit;
        }
    }
}

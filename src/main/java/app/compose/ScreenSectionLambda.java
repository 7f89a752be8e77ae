/*
 * Function2 whose selector picks one of five bodies built around a content and a fallback k0.e_2.
 * Selectors 1 and 3 compute a clamped offset and give ColorsHolder.layout a nested instance over
 * the same pair, with selector 2 or 4. Selectors 2 and 4 invoke content and then fallback when it
 * is present. Selector 0 calls fallback inside a fixed sequence of composer calls and uses content
 * only to choose an alignment. Each body calls U() instead when composerImpl.R(force, changed)
 * returns false.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenSectionLambda implements Function2 {
    /**
     * Values 0 to 3 have their own cases; any other value, including the 4 set by selector 3, runs
     * the default branch.
     */
    public final int selector;
    public final k0.e_2 content;
    /**
     * May be null for selectors 2 and 4, which check it; selector 0 invokes it without a check.
     */
    public final k0.e_2 fallback;

    public ScreenSectionLambda(k0.e_2 content, k0.e_2 fallback, int selector) {
        this.selector = selector;
        this.content = content;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        a0.l_2 composer = (a0.l_2) obj;
        int intValue = (Integer) flags;
        switch (this.selector) {
            case 0:
                {
                    // changed is false only when the low two flag bits equal exactly 2, as with
                    // flags 2 or 6; force keeps bit 0 alone.
                    boolean changed = (intValue & 3) != 2;
                    int force = intValue & 1;
                    a0.J_2 composerImpl = (a0.J_2) composer;
                    if (composerImpl.R(force, changed)) {
                        q0.q_2 sized = v.c_2.z(q0.n_2.a, ColorsHolder.contentSize);
                        // Selector 0 never invokes content; whether content is null only chooses
                        // between the two alignments.
                        q0.g_2 alignment = this.content == null ? q0.b_2.r : q0.b_2.s;
                        q0.q_2 modifier = sized.d(new v.V_2(alignment));
                        P0.P_2 measurer = v.p_2.d(q0.b_2.f, false);
                        // The hash is read from composerImpl.T_2 before f0() runs and is boxed as
                        // an Integer for a D call below.
                        int hashCode = Long.hashCode(composerImpl.T_2);
                        a0.r0_2 context = composerImpl.m();
                        q0.q_2 materialized = q0.a_2.c(composer, modifier);
                        R0.h_2.b.getClass();
                        R0.f_2 factory = R0.g_2.b;
                        // These calls run in a fixed order: f0; then l(factory) when S is true, or
                        // p0 otherwise; then the four D calls and one z call; then fallback; and
                        // finally q(true). fallback must be non-null here, because it is called
                        // without a check.
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(factory);
                        } else {
                            composerImpl.p0();
                        }
                        a0.r_2.D(R0.g_2.f, composer, measurer);
                        a0.r_2.D(R0.g_2.e, composer, context);
                        Integer hash = hashCode;
                        a0.r_2.D(R0.g_2.g, composer, hash);
                        a0.r_2.z(composer, R0.g_2.h);
                        a0.r_2.D(R0.g_2.d, composer, materialized);
                        Integer num = 0;
                        this.fallback.invoke(composer, num);
                        composerImpl.q(true);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean changed = (intValue & 3) != 2;
                    int force = intValue & 1;
                    a0.J_2 composerImpl = (a0.J_2) composer;
                    if (composerImpl.R(force, changed)) {
                        float localInset = ((o1.f_2) composerImpl.k(Locals.localInset)).f;
                        // A NaN inset is treated as 0 before BarDefaults.inset is subtracted.
                        float inset = (Float.isNaN(localInset) ? 0 : localInset) - BarDefaults.inset;
                        // Worked example of the clamp: with maxOffset 56 and inset 16, the
                        // candidate 40 lies within [0, 56] and is kept. Inset -8 gives 64, which
                        // is clamped to 56, and inset 70 gives -14, which is clamped to 0.
                        float maxOffset = ColorsHolder.maxOffset;
                        // Clamp the remaining offset to the range [0, maxOffset]
                        o1.f_2 offset = (o1.f_2) a.a_2.q(new o1.f_2(maxOffset - inset), new o1.f_2(0), new o1.f_2(maxOffset));
                        // The nested selector 2 instance reuses this content and fallback, so
                        // content must be non-null here, because selector 2 invokes it without a
                        // check.
                        k0.e_2 section = k0.f_2.e(-459506658, new ScreenSectionLambda(this.content, this.fallback, 2), composer);
                        ColorsHolder.layout(ColorsHolder.style, offset.f, section, composer, 390);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Integer num = 0;
                    boolean changed = (intValue & 3) != 2;
                    int force = intValue & 1;
                    a0.J_2 composerImpl = (a0.J_2) composer;
                    if (composerImpl.R(force, changed)) {
                        this.content.invoke(composer, num);
                        k0.e_2 fallback = this.fallback;
                        // Each outcome calls b0 with its own key, and both then reach the single
                        // q(false) below.
                        if (fallback == null) {
                            composerImpl.b0(-1102003461);
                        } else {
                            composerImpl.b0(795735494);
                            fallback.invoke(composer, num);
                        }
                        composerImpl.q(false);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    boolean changed = (intValue & 3) != 2;
                    int force = intValue & 1;
                    a0.J_2 composerImpl = (a0.J_2) composer;
                    if (composerImpl.R(force, changed)) {
                        float localInset = ((o1.f_2) composerImpl.k(Locals.localInset)).f;
                        float inset = (Float.isNaN(localInset) ? 0 : localInset) - BarDefaults.inset;
                        // This mirrors selector 1, except for SecondaryBar's maxOffset and style,
                        // the nested selector 4 and the key passed to k0.f_2.e.
                        float maxOffset = SecondaryBar.maxOffset;
                        // Clamp the remaining offset to the range [0, maxOffset]
                        o1.f_2 offset = (o1.f_2) a.a_2.q(new o1.f_2(maxOffset - inset), new o1.f_2(0), new o1.f_2(maxOffset));
                        k0.e_2 section = k0.f_2.e(-1980163584, new ScreenSectionLambda(this.content, this.fallback, 4), composer);
                        ColorsHolder.layout(SecondaryBar.style, offset.f, section, composer, 390);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer num = 0;
                    boolean changed = (intValue & 3) != 2;
                    int force = intValue & 1;
                    a0.J_2 composerImpl = (a0.J_2) composer;
                    if (composerImpl.R(force, changed)) {
                        // This mirrors selector 2 except for the b0 keys, and likewise requires a
                        // non-null content.
                        this.content.invoke(composer, num);
                        k0.e_2 fallback = this.fallback;
                        if (fallback == null) {
                            composerImpl.b0(322568153);
                        } else {
                            composerImpl.b0(-266689240);
                            fallback.invoke(composer, num);
                        }
                        composerImpl.q(false);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

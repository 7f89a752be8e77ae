/*
 * Gives adaptive layout its width information: LocalWidthClass and LocalContentWidth are static
 * holders whose defaults are COMPACT and a zero width. AdaptiveWindow measures the width inside
 * its BoxWithConstraints scope, buckets it into a WidthClass, binds that class to LocalWidthClass
 * around the content and also passes it to the content lambda directly. adaptiveSide_rAjV9yQ reads
 * both holders, so it only widens padding when a non-compact class and a positive content width
 * have been set above it.
 */
package com.allalia.weather.ui;


import a0.J_2;
import a0.e1_2;
import a0.l_2;
import a0.w0_2;
import a0.w_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdaptiveKt {
    /**
     * Default factory yields COMPACT, so code outside an AdaptiveWindow sees the compact layout.
     */
    private static final e1_2 LocalWidthClass;
    /**
     * Default factory yields a width of 0, which adaptiveSide_rAjV9yQ treats as unknown and
     * answers with the minimum padding.
     */
    private static final w_2 LocalContentWidth;
    static {
        Function0 widthClassDefault = () -> WidthClass.COMPACT;
        LocalWidthClass = new e1_2(widthClassDefault);
        Function0 contentWidthDefault = () -> new o1.f_2(0);
        LocalContentWidth = new w_2(contentWidthDefault);
    }
    // Side padding that centres content no wider than maxWidth; compact windows keep the minimum padding.
    public static final float adaptiveSide_rAjV9yQ(float maxWidth, float padding, l_2 composer, int changed) {
        J_2 impl = (J_2) composer;
        impl.b0(1151095414);
        // Bit 1 of changed selects the default limit of 720 and bit 2 the default padding of 16,
        // so a caller that passes those bits gets the defaults whatever values it sent.
        if ((changed & 1) != 0) {
            maxWidth = 720.0f;
        }
        float limit = maxWidth;
        if ((changed & 2) != 0) {
            padding = 16;
        }
        float side = padding;
        float zeroWidth = 0;
        // Every return path calls impl.q(false) to pair with the impl.b0 call at entry; any new
        // early return must do the same.
        if (impl.k(LocalWidthClass) == WidthClass.COMPACT) {
            impl.q(false);
            return side;
        }
        float value = ((o1.f_2) impl.k(LocalContentWidth)).f;
        if (o1.f_2.a(value, zeroWidth) <= 0) {
            impl.q(false);
            return side;
        }
        int zero = Adaptive.ZERO;
        // Example: content width 1000 and limit 720 give (1000 - 720) / 2 = 140, above the padding
        // of 16, so 140 is returned; a width of 700 gives -10, so the padding of 16 wins.
        float max = Math.max(side, (value - limit) / 2.0f);
        impl.q(false);
        return max;
    }
    public static final void AdaptiveWindow(int changed, l_2 composer, k0.e_2 content) {
        J_2 impl = (J_2) composer;
        impl.d0(1902817343);
        if ((changed & 3) == 2 && impl.D()) {
            impl.U();
        }
        else {
            v.c_2.a(v.C0_2.c, null, k0.f_2.e(1194375189, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    v.v_2 boxScope = (v.v_2) obj;
                    l_2 composer2 = (l_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    J_2 impl2 = (J_2) composer2;
                    int dirty;
                    // Sets 4 or 2 in intValue depending on impl2.g(boxScope) only when the caller
                    // left both of those bits clear.
                    if ((intValue & 6) == 0) {
                        if (impl2.g(boxScope)) {
                            dirty = 4;
                        } else {
                            dirty = 2;
                        }
                        intValue |= dirty;
                    }
                    if ((intValue & 19) == 18 && impl2.D()) {
                        impl2.U();
                    }
                    else {
                        int zero = Adaptive.ZERO;
                        float width = ((v.w_2) boxScope).b();
                        WidthClass wc;
                        // Example: a width of 720 is not below 600 but is below 840, so it becomes
                        // MEDIUM; exactly 840 becomes EXPANDED.
                        if (width < 600.0f) {
                            wc = WidthClass.COMPACT;
                        } else if (width < 840.0f) {
                            wc = WidthClass.MEDIUM;
                        } else {
                            wc = WidthClass.EXPANDED;
                        }
                        a0.r_2.a(AdaptiveKt.getLocalWidthClass().a(wc), k0.f_2.e(-1396433707, new Function2() {
                            @Override
                            public final Object invoke(Object obj, Object obj2) {
                                l_2 composer2 = (l_2) obj;
                                if ((((Number) obj2).intValue() & 3) == 2 && ((J_2) composer2).D()) {
                                    ((J_2) composer2).U();
                                }
                                else {
                                    // The same wc bound to LocalWidthClass is passed straight to
                                    // content, so the content can use either source.
                                    content.invoke(wc, composer2, 0);
                                }
                                return Unit.INSTANCE;
                            }
                        }, composer2), composer2, 56);
                    }
                    return Unit.INSTANCE;
                }
            }, impl), impl, 3078, 6);
        }
        w0_2 scope = impl.u();
        if (scope != null) {
            // The restart lambda calls AdaptiveWindow again with the same content and with bit 1
            // set on changed before passing it through a0.r_2.F.
            scope.d = (Function2) (restartComposer, restartChanged) -> {
                AdaptiveWindow(a0.r_2.F(changed | 1), (l_2) restartComposer, content);
                return Unit.INSTANCE;
            };
        }
        return;
    }
    public static final w_2 getLocalContentWidth() {
        return LocalContentWidth;
    }
    public static final e1_2 getLocalWidthClass() {
        return LocalWidthClass;
    }
}

/*
 * Implements one Function2 whose invoke runs one of seventeen bodies (cases 0 to 15 plus a
 * default) over three captured objects. Cases 0 and 8 to 15 only forward their captures, the
 * composer and a flags value built from a fixed constant to a screen-level function. Cases 1, 2, 5
 * and 7 build layout nodes inline, and cases 3, 4 and 6 make a single child call. The inline
 * bodies share one shape: impl.R decides whether to run the body or call impl.U, values are cached
 * through impl.O and impl.m0 against the emptyState sentinel, and every node opened with impl.f0
 * is closed by impl.q(true). The default body takes two Floats and feeds scroll deltas to a
 * scrolling chain.
 */
package F;

import U.B2_2;
import U.C2_2;
import U.G2_2;
import U.N7;
import U.S3_2;
import U.e1_2;
import U.f2_2;
import U.h1_2;
import U.h2_2;
import U.i1_2;
import U.k4_2;
import U.p2_2;
import U.p5_2;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.UiState;
import com.allalia.weather.data.PrecipTimeline;
import com.allalia.weather.data.RainOutlook;
import com.allalia.weather.data.SevereState;
import com.allalia.weather.ui.ForecastScreenKt;
import com.allalia.weather.ui.RainKt;
import com.allalia.weather.ui.SevereKt;
import com.allalia.weather.ui.TabPager;
import com.allalia.weather.ui.TownsScreenKt;
import com.allalia.weather.ui.UpdateDialogsKt;
import com.allalia.weather.ui.Visuals;

import java.time.ZoneId;
import java.util.List;

import r.E1_2;
import r.H1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    /**
     * Picks the body of invoke. Values above 15 run the scroll body.
     */
    public final int caseIndex;
    /**
     * Typed per case, for example the text field state in case 0, the view model in cases 9 and
     * 13, and the scrolling logic in the default case.
     */
    public final Object capturedI;
    public final Object capturedG;
    /**
     * Often the content or callback invoked last in the body, or the accent object whose c_3
     * colour is read.
     */
    public final Object capturedH;

    /**
     * Always builds case 12, the tab pager host. The flags argument is ignored.
     */
    public ScreenLambda(TabPager capturedI, q0.q_2 capturedG, k0.e_2 capturedH, int flags) {
        this.caseIndex = 12;
        this.capturedI = capturedI;
        this.capturedG = capturedG;
        this.capturedH = capturedH;
    }

    public ScreenLambda(Object capturedG, Object capturedI, Object capturedH, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedG = capturedG;
        this.capturedI = capturedI;
        this.capturedH = capturedH;
    }

    /**
     * The flags argument is not stored. Only caseIndex chooses the body.
     */
    public ScreenLambda(Object capturedG, Object capturedI, kotlin.Function capturedH, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedG = capturedG;
        this.capturedI = capturedI;
        this.capturedH = capturedH;
    }

    /**
     * The fourth argument is stored as caseIndex, not as flags, and the first argument fills
     * capturedH.
     */
    public ScreenLambda(k0.e_2 capturedH, k0.e_2 capturedG, Object capturedI, int flags) {
        this.caseIndex = flags;
        this.capturedH = capturedH;
        this.capturedG = capturedG;
        this.capturedI = capturedI;
    }

    // Runs the body selected by caseIndex with the captured values.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        v.z_2 contentSlot = v.z_2.a;
        // Sentinel returned by impl.O when nothing is cached yet. Every cache check compares
        // against it by identity.
        a0.d_2 emptyState = a0.k_2.a;
        q0.n_2 modifierCompanion = q0.n_2.a;
        boolean falseValue = false;
        kotlin.Unit unit = Unit.INSTANCE;
        Object capturedH = this.capturedH;
        Object capturedI = this.capturedI;
        Object capturedG = this.capturedG;
        switch (caseIndex) {
            case 0: {
                a0.l_2 composer = (a0.l_2) arg1;
                ((Integer) arg2).getClass();
                int flags = a0.r_2.F(385);
                Q.l0_2 textFieldState = (Q.l0_2) capturedI;
                k0.e_2 handler = (k0.e_2) capturedH;
                f0_2.f((q0.q_2) capturedG, textFieldState, handler, composer, flags);
                return unit;
            }
            case 1: {
                a0.l_2 composer = (a0.l_2) arg1;
                int intValue = (Integer) arg2;
                // Example: arg2 of 2 gives false and arg2 of 3 gives true. Together with bit 0,
                // this lets impl.R decide whether to run the body or skip to impl.U.
                boolean shouldCompose = (intValue & 3) != 2;
                a0.J_2 impl = (a0.J_2) composer;
                if (impl.R(intValue & 1, shouldCompose)) {
                    Object remembered = impl.O();
                    // The callback is created on the first pass only, so later passes reuse it
                    // even if capturedI is replaced.
                    if (remembered == emptyState) {
                        remembered = new n_2((a0.d0_2) capturedI, 3);
                        impl.m0(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    q0.q_2 modifier = P0.x_2.m((q0.q_2) capturedG, callback);
                    P0.P_2 measurePolicy = v.p_2.d(q0.b_2.f, true);
                    int hashCode = Long.hashCode(impl.T_2);
                    a0.r0_2 localMap = impl.m();
                    q0.q_2 materialized = q0.a_2.c(composer, modifier);
                    R0.h_2.b.getClass();
                    R0.f_2 factory = R0.g_2.b;
                    impl.f0();
                    // When impl.S is true the factory is handed to impl.l, otherwise impl.p0 is
                    // called. Either way, the D and z calls that follow write policy, locals, hash
                    // and modifier in a fixed order.
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.p0();
                    }
                    a0.r_2.D(R0.g_2.f, composer, measurePolicy);
                    a0.r_2.D(R0.g_2.e, composer, localMap);
                    Integer keyHash = hashCode;
                    a0.r_2.D(R0.g_2.g, composer, keyHash);
                    a0.r_2.z(composer, R0.g_2.h);
                    a0.r_2.D(R0.g_2.d, composer, materialized);
                    Integer noFlags = 0;
                    ((k0.e_2) capturedH).invoke(composer, noFlags);
                    // Closes the node opened by f0 above. Each f0 must be matched by one q(true),
                    // or later siblings nest in the wrong place.
                    impl.q(true);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 2: {
                a0.l_2 composer = (a0.l_2) arg1;
                int intValue = (Integer) arg2;
                boolean shouldCompose = (intValue & 3) != 2;
                int flags = intValue & 1;
                a0.J_2 impl = (a0.J_2) composer;
                if (impl.R(flags, shouldCompose)) {
                    // Opens three nodes: an outer column, a box holding capturedH, and a second
                    // aligned box. Three q(true) calls close them in reverse order.
                    v.y_2 columnPolicy = v.x_2.a(v.j_2.g, q0.b_2.r, composer, 6);
                    int hashCode = Long.hashCode(impl.T_2);
                    a0.r0_2 localMap = impl.m();
                    q0.q_2 materialized = q0.a_2.c(composer, modifierCompanion);
                    R0.h_2.b.getClass();
                    R0.f_2 factory = R0.g_2.b;
                    impl.f0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.p0();
                    }
                    R0.e_2 setPolicy = R0.g_2.f;
                    a0.r_2.D(setPolicy, composer, columnPolicy);
                    R0.e_2 setLocals = R0.g_2.e;
                    a0.r_2.D(setLocals, composer, localMap);
                    Integer keyHash = hashCode;
                    R0.e_2 setKeyHash = R0.g_2.g;
                    a0.r_2.D(setKeyHash, composer, keyHash);
                    R0.d_2 keyHashHook = R0.g_2.h;
                    a0.r_2.z(composer, keyHashHook);
                    R0.e_2 setModifier = R0.g_2.d;
                    a0.r_2.D(setModifier, composer, materialized);
                    q0.q_2 boxModifier = contentSlot.a(false);
                    q0.i_2 alignment = q0.b_2.f;
                    P0.P_2 boxPolicy = v.p_2.d(alignment, false);
                    int boxHash = Long.hashCode(impl.T_2);
                    a0.r0_2 boxLocals = impl.m();
                    q0.q_2 boxMaterialized = q0.a_2.c(composer, boxModifier);
                    impl.f0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.p0();
                    }
                    a0.r_2.D(setPolicy, composer, boxPolicy);
                    a0.r_2.D(setLocals, composer, boxLocals);
                    // Replaces the separate hash write and z call used in the outer node.
                    C4.k_2.u(boxHash, composer, setKeyHash, composer, keyHashHook);
                    a0.r_2.D(setModifier, composer, boxMaterialized);
                    Integer scopeFlags = 6;
                    ((k0.e_2) capturedH).invoke(contentSlot, composer, scopeFlags);
                    impl.q(true);
                    q0.g_2 outerAlignment = q0.b_2.t;
                    // The second box is aligned with outerAlignment and also gets h1_2.a. It hosts
                    // the wrapper around capturedG and capturedI.
                    q0.q_2 alignedModifier = v.c_2.z(new v.V_2(outerAlignment), h1_2.a);
                    P0.P_2 alignedPolicy = v.p_2.d(alignment, false);
                    int alignedHash = Long.hashCode(impl.T_2);
                    a0.r0_2 alignedLocals = impl.m();
                    q0.q_2 alignedMaterialized = q0.a_2.c(composer, alignedModifier);
                    impl.f0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.p0();
                    }
                    a0.r_2.D(setPolicy, composer, alignedPolicy);
                    a0.r_2.D(setLocals, composer, alignedLocals);
                    C4.k_2.u(alignedHash, composer, setKeyHash, composer, keyHashHook);
                    a0.r_2.D(setModifier, composer, alignedMaterialized);
                    V.b0_2.d(U.N0.e(Z.s_2.a, composer), N7.a(Z.s_2.b, composer),
                            k0.f_2.e(-1103927529, new U.c_2((k0.e_2) capturedG, (k0.e_2) capturedI, 3), composer), composer, 384);
                    // The first call closes the aligned box and the second closes the outer
                    // column.
                    impl.q(true);
                    impl.q(true);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 3: {
                a0.l_2 composer = (a0.l_2) arg1;
                int intValue = (Integer) arg2;
                boolean shouldCompose = (intValue & 3) != 2 ? true : falseValue;
                int flags = intValue & 1;
                a0.J_2 impl = (a0.J_2) composer;
                if (impl.R(flags, shouldCompose)) {
                    e1_2 headline = e1_2.a;
                    h2_2 pickerState = (h2_2) capturedG;
                    // The selection and mode are read again on each pass that runs, so the
                    // headline follows the current picker state.
                    Long selection = pickerState.g();
                    int mode = pickerState.f();
                    q0.q_2 modifier = v.c_2.z(modifierCompanion, f2_2.f);
                    long color = ((U.b1_2) capturedH).c_3;
                    headline.a(selection, mode, (i1_2) capturedI, modifier, color, composer, 199680);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 4: {
                a0.l_2 composer = (a0.l_2) arg1;
                int intValue = (Integer) arg2;
                boolean shouldCompose = (intValue & 3) != 2 ? true : falseValue;
                int flags = intValue & 1;
                a0.J_2 impl = (a0.J_2) composer;
                if (impl.R(flags, shouldCompose)) {
                    p2_2 rangeHeadline = p2_2.a_3;
                    C2_2 rangeState = (C2_2) capturedG;
                    // Start and end are read separately from the range state and passed with its
                    // mode to the range headline.
                    Long start = rangeState.h();
                    Long end = rangeState.g();
                    int mode = rangeState.f();
                    q0.q_2 modifier = v.c_2.z(modifierCompanion, B2_2.b);
                    long color = ((U.b1_2) capturedH).c_3;
                    rangeHeadline.b(start, end, mode, (i1_2) capturedI, modifier, color, composer, 1597440);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 5: {
                a0.l_2 composer = (a0.l_2) arg1;
                int intValue = (Integer) arg2;
                boolean shouldCompose = (intValue & 3) != 2;
                int flags = intValue & 1;
                a0.J_2 impl = (a0.J_2) composer;
                if (impl.R(flags, shouldCompose)) {
                    float spacing = S3_2.e;
                    // Pads capturedG vertically by S3_2.e, sizes it with the Max intrinsic, then
                    // applies p with capturedI and true.
                    q0.q_2 modifier = o.z_2.p(v.c_2.I(v.c_2.C((q0.q_2) capturedG, 0.0F, spacing, 1), v.g0_2.Max), (o.Q0_2) capturedI, true);
                    v.y_2 columnPolicy = v.x_2.a(v.j_2.c, q0.b_2.r, composer, 0);
                    int hashCode = Long.hashCode(impl.T_2);
                    a0.r0_2 localMap = impl.m();
                    q0.q_2 materialized = q0.a_2.c(composer, modifier);
                    R0.h_2.b.getClass();
                    R0.f_2 factory = R0.g_2.b;
                    impl.f0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.p0();
                    }
                    a0.r_2.D(R0.g_2.f, composer, columnPolicy);
                    a0.r_2.D(R0.g_2.e, composer, localMap);
                    Integer keyHash = hashCode;
                    a0.r_2.D(R0.g_2.g, composer, keyHash);
                    a0.r_2.z(composer, R0.g_2.h);
                    a0.r_2.D(R0.g_2.d, composer, materialized);
                    Integer scopeFlags = 6;
                    ((k0.e_2) capturedH).invoke(contentSlot, composer, scopeFlags);
                    impl.q(true);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 6: {
                a0.l_2 composer = (a0.l_2) arg1;
                int intValue = (Integer) arg2;
                boolean shouldCompose = (intValue & 3) != 2;
                int flags = intValue & 1;
                a0.J_2 impl = (a0.J_2) composer;
                if (impl.R(flags, shouldCompose)) {
                    q0.q_2 modifier = P0.x_2.l(modifierCompanion, "indicator");
                    a0.d1_2 state = (a0.d1_2) capturedG;
                    // The callback is rebuilt when impl.g reports a change in state, as well as on
                    // the first pass, so it always wraps the current state.
                    boolean stateChanged = impl.g(state);
                    Object remembered = impl.O();
                    if (stateChanged || remembered == emptyState) {
                        remembered = new G2_2(state, 1);
                        impl.m0(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    q0.q_2 layered = x0.A_2.r(modifier, callback);
                    long color = ((k4_2) capturedI).c_3;
                    // The indicator colour comes from capturedI.c_3 and is applied together with
                    // capturedH.
                    q0.q_2 indicator = o.z_2.f(layered, color, (x0.S) capturedH);
                    v.p_2.a(0, composer, indicator);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 7: {
                a0.l_2 composer = (a0.l_2) arg1;
                int intValue = (Integer) arg2;
                boolean shouldCompose = (intValue & 3) != 2;
                int flags = intValue & 1;
                a0.J_2 impl = (a0.J_2) composer;
                if (impl.R(flags, shouldCompose)) {
                    // The body makes three cached reads in a fixed order: scope, helper, then
                    // policy. Adding a read before one of them changes which cached value each
                    // later cast receives.
                    Object remembered = impl.O();
                    if (remembered == emptyState) {
                        remembered = a0.r_2.m(composer);
                        impl.m0(remembered);
                    }
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) remembered;
                    Object rememberedHelper = impl.O();
                    // The helper is created once from the first scope and capturedI. Later passes
                    // keep it even if capturedI changes.
                    if (rememberedHelper == emptyState) {
                        rememberedHelper = new p5_2(scope, (m.z_2) capturedI);
                        impl.m0(rememberedHelper);
                    }
                    p5_2 layoutHelper = (p5_2) rememberedHelper;
                    v.g0_2 intrinsic = v.g0_2.Min;
                    q0.q_2 modifier = v.c_2.r();
                    k0.e_2 second = (k0.e_2) capturedG;
                    // capturedH is placed before capturedG, and the combined content emits both in
                    // that list order.
                    List list = o4.m_2.H(new Function2[]{(k0.e_2) capturedH, second});
                    P0.z_2 contents = new P0.z_2(0, list);
                    k0.e_2 combined = new k0.e_2(contents, true, 1271844412);
                    Object rememberedPolicy = impl.O();
                    // The measure policy wraps the cached helper and is created only once, so it
                    // stays tied to that same helper.
                    if (rememberedPolicy == emptyState) {
                        rememberedPolicy = new P0.W_2(layoutHelper);
                        impl.m0(rememberedPolicy);
                    }
                    P0.P_2 measurePolicy = (P0.P_2) rememberedPolicy;
                    int hashCode = Long.hashCode(impl.T_2);
                    a0.r0_2 localMap = impl.m();
                    q0.q_2 materialized = q0.a_2.c(composer, modifier);
                    R0.h_2.b.getClass();
                    R0.f_2 factory = R0.g_2.b;
                    impl.f0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.p0();
                    }
                    a0.r_2.D(R0.g_2.f, composer, measurePolicy);
                    a0.r_2.D(R0.g_2.e, composer, localMap);
                    Integer keyHash = hashCode;
                    a0.r_2.D(R0.g_2.g, composer, keyHash);
                    a0.r_2.z(composer, R0.g_2.h);
                    a0.r_2.D(R0.g_2.d, composer, materialized);
                    combined.invoke(composer, Integer.valueOf(0));
                    impl.q(true);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 8: {
                a0.l_2 composer = (a0.l_2) arg1;
                ((Integer) arg2).getClass();
                int flags = a0.r_2.F(1);
                Function1 callback = (Function1) capturedI;
                Function0 action = (Function0) capturedH;
                V.b0_2.b((androidx.lifecycle.w_2) capturedG, callback, action, composer, flags);
                return unit;
            }
            case 9: {
                a0.l_2 composer = (a0.l_2) arg1;
                ((Integer) arg2).getClass();
                int flags = a0.r_2.F(1);
                MainViewModel model = (MainViewModel) capturedI;
                Function0 action = (Function0) capturedH;
                ForecastScreenKt.ForecastScreen((UiState) capturedG, model, action, composer, flags);
                return unit;
            }
            case 10: {
                a0.l_2 composer = (a0.l_2) arg1;
                ((Integer) arg2).getClass();
                int flags = a0.r_2.F(385);
                PrecipTimeline timeline = (PrecipTimeline) capturedI;
                Function0 action = (Function0) capturedH;
                RainKt.RainCard((RainOutlook) capturedG, timeline, action, composer, flags);
                return unit;
            }
            case 11: {
                a0.l_2 composer = (a0.l_2) arg1;
                ((Integer) arg2).getClass();
                int flags = a0.r_2.F(385);
                ZoneId forecastZone = (ZoneId) capturedI;
                Function0 action = (Function0) capturedH;
                SevereKt.SevereRow((SevereState) capturedG, forecastZone, action, composer, flags);
                return unit;
            }
            case 12: {
                a0.l_2 composer = (a0.l_2) arg1;
                ((Integer) arg2).getClass();
                // Case 12 uses a different fixed constant from the other forwarding cases and
                // passes capturedH as the tab content.
                int flags = a0.r_2.F(3073);
                k0.e_2 tabContent = (k0.e_2) capturedH;
                Visuals.TabPagerHost((TabPager) capturedI, (q0.q_2) capturedG, tabContent, composer, flags);
                return unit;
            }
            case 13: {
                a0.l_2 composer = (a0.l_2) arg1;
                ((Integer) arg2).getClass();
                int flags = a0.r_2.F(1);
                MainViewModel model = (MainViewModel) capturedI;
                Function1 onShowSettings = (Function1) capturedH;
                TownsScreenKt.TownsScreen((UiState) capturedG, model, onShowSettings, composer, flags);
                return unit;
            }
            case 14: {
                a0.l_2 composer = (a0.l_2) arg1;
                ((Integer) arg2).getClass();
                int flags = a0.r_2.F(385);
                List items = (List) capturedI;
                Function0 dismiss = (Function0) capturedH;
                UpdateDialogsKt.WhatsNewDialog((String) capturedG, items, dismiss, composer, flags);
                return unit;
            }
            case 15: {
                a0.l_2 composer = (a0.l_2) arg1;
                ((Integer) arg2).getClass();
                int flags = a0.r_2.F(391);
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) capturedI;
                Function0 action = (Function0) capturedH;
                // capturedG is cast to androidx.lifecycle.n_2 and capturedI to
                // androidx.lifecycle.w_2 before forwarding, so the constructor arguments must have
                // those types.
                androidx.glance.appwidget.protobuf.a0_2.b((androidx.lifecycle.n_2) capturedG, owner, action, composer, flags);
                return unit;
            }
            default: {
                // Scrolls by the change since the last value and records what was consumed.
                float floatValue = (Float) arg1;
                ((Float) arg2).getClass();
                C4.w_2 previous = (C4.w_2) capturedG;
                // previous.f holds the total consumed so far. Example: previous.f 10 and an
                // argument of 25 give delta 15.
                float delta = floatValue - previous.f;
                H1_2 scrollingLogic = (H1_2) capturedI;
                long offset = scrollingLogic.h(scrollingLogic.d(delta));
                H1_2 targetLogic = ((E1_2) capturedH).a;
                // The delta is converted to a packed offset and dispatched through the target
                // logic. The amount it reports back is converted into consumed.
                float consumed = scrollingLogic.d(scrollingLogic.g(targetLogic.c(targetLogic.k, offset, 1)));
                // previous.f advances only by the consumed amount. If 5 of 15 is consumed,
                // previous.f becomes 15, and the next call with 25 offers the remaining 10 again.
                previous.f += consumed;
                return unit;
            }
        }
    }
}

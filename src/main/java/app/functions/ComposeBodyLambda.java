/*
 * Packs many small callbacks into one Function2 whose invoke switches on kind, with the captured
 * first and second objects supplying each branch's data. Most branches treat arg1 as a composer
 * and arg2 as an int of changed flags. They either call U when R returns false, or build or reuse
 * a cached callback and then call a screen function. Branches 14 to 17 also wrap their content in
 * a node sequence on the composer. The remaining branches adjust a float field, fill a
 * context-menu builder, forward a swipe, or sort slot objects by type.
 */
package app.functions;

import A.K_2;

import Q.l0_2;

import U.C2_2;
import U.E2_2;
import U.F2_2;
import U.F6;
import U.K2_2;
import U.L6;
import U.L7;
import U.O2_2;
import U.R5;
import U.Z4_2;
import U.a5_2;
import U.b1_2;
import U.f2_2;
import U.f3_2;
import U.i5;
import U.k3_2;
import U.l7;
import U.q3_2;
import U.r4_2;
import U.v2_2;

import V.L0_2;
import V.u0_2;

import Z.i0_2;

import a0.H0_2;
import a0.K0_2;
import a0.d0_2;
import a0.d1_2;
import a0.e1_2;
import a0.r0_2;
import a0.w0_2;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import com.allalia.weather.UiState;
import com.allalia.weather.data.Place;
import com.allalia.weather.data.RainOutlook;
import com.allalia.weather.data.Settings;
import com.allalia.weather.ui.AppNavKt;
import com.allalia.weather.ui.MyAlertsPageKt;
import com.allalia.weather.ui.PlacesSheetKt;
import com.allalia.weather.ui.RadarWeb;
import com.allalia.weather.ui.RainKt;
import com.allalia.weather.ui.TabNav;
import com.allalia.weather.ui.TabSwipeGate;
import com.allalia.weather.ui.UpdateDialogsKt;
import com.allalia.weather.ui.Visuals;

import java.util.List;

import o.p0_2;

import v.C0_2;
import v.x0_2;
import v.y0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument function whose body and captured values are chosen by {@code kind}.
 */
public final class ComposeBodyLambda implements Function2 {

    /**
     * Selects the switch branch in invoke. The three-argument and four-argument constructors take
     * it from tag, and the two-object constructor fixes it at 29, which matches no case label, so
     * that constructor leads to the default branch.
     */
    public final int kind;
    /**
     * The types of first and second depend on kind, and each branch casts them, so a value of the
     * wrong type for a kind fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * The leading int is discarded; otherwise this matches the three-argument constructor.
     */
    public ComposeBodyLambda(int ignored, int tag, Object first, Object second) {
        this.kind = tag;
        this.first = first;
        this.second = second;
    }

    public ComposeBodyLambda(int tag, Object first, Object second) {
        this.kind = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * listener goes into second and holder into first, the order in which the default branch casts
     * them.
     */
    public ComposeBodyLambda(r.w_2 listener, C4.w_2 holder) {
        this.kind = 29;
        this.second = listener;
        this.first = holder;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Compared by identity with the result of composerImpl.O() to detect a slot that holds no
        // cached value yet.
        a0.d_2 emptySlot = a0.k_2.a;
        q0.n_2 modifier = q0.n_2.a;
        // Always false, so each "? true : defaultFlag" below is equivalent to the plain (changed &
        // 3) != 2 test.
        boolean defaultFlag = false;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                float targetValue = (Float) arg1;
                C4.w_2 holder = (C4.w_2) first;
                // Worked example: a target of 10 with holder.f at 4 gives a delta of 6, and
                // holder.f then grows by whatever second.b.a returns for 6. It reaches 10 only if
                // that call returns its input.
                float deltaUnit = targetValue - holder.f;
                float step = ((K_2) second).b.a(deltaUnit);
                holder.f += step;
                return unit;
            }
            case 1: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changed = (Integer) arg2;
                // True unless the low two bits of changed are exactly 2. For example, changed 2 or
                // 6 gives false and changed 3 gives true. The low bit is passed separately to R,
                // which receives both values; when R returns false the body is skipped and U is
                // called.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                a0.J_2 composerImpl = (a0.J_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    M.f_2 source = (M.f_2) first;
                    boolean invalid = composerImpl.g(source);
                    Object cached = composerImpl.O();
                    // The K.m_2 holder is rebuilt when g reports a different source or the slot is
                    // still empty, then stored with m0, so later runs with the same source reuse
                    // it.
                    if (invalid || cached == emptySlot) {
                        cached = a0.r_2.o(new K.m_2(0, source, M.f_2.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                0));
                        composerImpl.m0(cached);
                    }
                    // The cached object must be a d1_2, and its current value is read on every
                    // run, not only when the holder is rebuilt.
                    I.c_2 data = (I.c_2) ((d1_2) cached).getValue();
                    K.n_2.a((I.g_2) second, data, composer, 0);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 2: {
                a0.l_2 composer = (a0.l_2) arg1;
                // arg2 is not read here; the flags passed on come from a0.r_2.F applied to a fixed
                // constant. The same pattern recurs in cases 3, 8 to 11, 19 to 23, 25, 26 and 28.
                int changedFlags = a0.r_2.F(1);
                K.n_2.a((I.g_2) first, (I.c_2) second, composer, changedFlags);
                return unit;
            }
            case 3: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changedFlags = a0.r_2.F(49);
                Drawable drawable = (Drawable) second;
                ((K.s_2) first).a(drawable, composer, changedFlags);
                return unit;
            }
            case 4: {
                H.a_2 builder = (H.a_2) arg1;
                Context context = (Context) arg2;
                l0_2 state = (l0_2) first;
                boolean editable = state.j();
                c1.g_2 text = state.m();
                TextClassification classification = null;
                String textValue;
                if (text != null) {
                    // textValue stays null when state.m() returns null, which later keeps the
                    // classifier branch from running.
                    textValue = text.b;
                } else {
                    textValue = null;
                }
                c1.P_2 selection = state.v;
                c1.P_2 visibleRange;
                if (selection != null) {
                    // Map both ends of the selection through the layout.
                    h1.q_2 layout = state.b;
                    // The packed long holds one selection end in its high 32 bits and the other in
                    // its low 32 bits. For example, (3L << 32) | 7 yields 3 and 7; each end is
                    // mapped through layout.j before c1.G_2.b packs the pair again.
                    long packed = selection.a;
                    long mapped = c1.G_2.b(layout.j((int) (packed >> 32)), layout.j((int) (0xffffffffL & packed)));
                    visibleRange = new c1.P_2(mapped);
                } else {
                    visibleRange = null;
                }
                Q.v_2 classifier = state.i;
                F.k_2 addDefaultItems = new F.k_2(state, (kotlinx.coroutines.CoroutineScope) second, context, 8);
                e1_2 localProvider = Q.x_2.a;
                // The classifier path needs API level 28 or newer and non-null text, range and
                // classifier. Failing any of these falls to the else branch, which adds only the
                // default items.
                if (Build.VERSION.SDK_INT >= 28 && textValue != null && visibleRange != null && classifier != null
                        && classifier instanceof Q.v_2) {
                    U4.c_2 lock = classifier.e;
                    // When lock.e() returns false the cache is not read and classification stays
                    // null, so only the default items are added. After a read, lock.f(null) is
                    // called.
                    if (lock.e()) {
                        Q.Y_2 cache = (Q.Y_2) classifier.g.getValue();
                        if (cache != null) {
                            long cachedRange = cache.b;
                            // Reuse the cached classification only for the same text and range.
                            if (c1.P_2.b(visibleRange.a, cachedRange) && Intrinsics.areEqual(textValue, cache.a)) {
                                classification = cache.c_3;
                            } else {
                                classification = null;
                            }
                        } else {
                            classification = null;
                        }
                        lock.f(null);
                    }
                    if (classification == null) {
                        addDefaultItems.invoke(builder);
                    } else {
                        boolean noActions = classification.getActions().isEmpty();
                        Object itemOwner = classifier.h;
                        // Items are added in this order: one primary item, then the default items,
                        // then one item per remaining action. The primary item has index 0 when
                        // actions exist; when there are none, it has index -1 and is added only if
                        // the classification has an icon or label and also an intent or click
                        // listener.
                        if (!noActions) {
                            I.h_2 item = new I.h_2(itemOwner, classification, 0);
                            builder.a.a(item);
                        } else if ((classification.getIcon() != null
                                || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent()
                                != null || classification.getOnClickListener() != null)) {
                            I.h_2 item = new I.h_2(itemOwner, classification, -1);
                            builder.a.a(item);
                        }
                        addDefaultItems.invoke(builder);
                        List<RemoteAction> actions = classification.getActions();
                        int count = actions.size();
                        // Index 0 is skipped because that action was already added before the
                        // default items. For example, with three actions, items 1 and 2 are
                        // appended here.
                        for (int i = 0; i < count; i++) {
                            RemoteAction action = actions.get(i);
                            if (i > 0) {
                                I.h_2 item = new I.h_2(itemOwner, classification, i);
                                builder.a.a(item);
                            }
                        }
                    }
                    // This runs whether or not a cached classification was found.
                    G.b_2.a(builder, context, editable, textValue, visibleRange.a);
                } else {
                    addDefaultItems.invoke(builder);
                    // Outside the classifier path, G.b_2.a is still called when both text and
                    // range exist.
                    if (textValue != null && visibleRange != null) {
                        G.b_2.a(builder, context, editable, textValue, visibleRange.a);
                    }
                }
                return unit;
            }
            case 5: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changed = (Integer) arg2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                a0.J_2 composerImpl = (a0.J_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    String label = (String) first;
                    // Uses the same cache rule as case 1, keyed on label: a new label rebuilds the
                    // U.F_2 passed to Z0.q_2.b.
                    boolean invalid = composerImpl.g(label);
                    Object cached = composerImpl.O();
                    if (invalid || cached == emptySlot) {
                        cached = new U.F_2(label, 4);
                        composerImpl.m0(cached);
                    }
                    // Only label, the modifier built from the cached callback and second's f vary
                    // per instance; the remaining arguments are fixed.
                    F6.b(label, Z0.q_2.b(modifier, false, (Function1) cached), ((b1_2) second).f, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 6: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changed = (Integer) arg2;
                boolean shouldCompose = (changed & 3) != 2 ? true : defaultFlag;
                int forceFlag = changed & 1;
                a0.J_2 composerImpl = (a0.J_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    // Runs only when R returns true; otherwise U is called and f3_2.a is skipped.
                    f3_2.a((E0.f_2) first, (String) second, null, 0L, composer, 0, 12);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 7: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changed = (Integer) arg2;
                boolean shouldCompose = (changed & 3) != 2 ? true : defaultFlag;
                int forceFlag = changed & 1;
                a0.J_2 composerImpl = (a0.J_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    q0.q_2 pickerModifier = v.c_2.z(modifier, f2_2.d);
                    C2_2 pickerState = (C2_2) first;
                    // selected is read from pickerState on every run. The v2_2 callback is cached
                    // by pickerState and rebuilt only when g reports a change or the slot is
                    // empty.
                    int selected = pickerState.f();
                    boolean invalid = composerImpl.g(pickerState);
                    Object cached = composerImpl.O();
                    if (invalid || cached == emptySlot) {
                        cached = new v2_2(pickerState, 1);
                        composerImpl.m0(cached);
                    }
                    f2_2.f(pickerModifier, selected, (Function1) cached, (b1_2) second, composer, 6);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 8: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changedFlags = a0.r_2.F(1);
                i4.x_2 list = (i4.x_2) second;
                ((E2_2) first).a(list, composer, changedFlags);
                return unit;
            }
            case 9: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changedFlags = a0.r_2.F(1);
                r4_2 item = (r4_2) second;
                ((F2_2) first).a(item, composer, changedFlags);
                return unit;
            }
            case 10: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changedFlags = a0.r_2.F(1);
                R5 rows = (R5) second;
                ((K2_2) first).a(rows, composer, changedFlags);
                return unit;
            }
            case 11: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changedFlags = a0.r_2.F(1);
                L7 localState = (L7) second;
                ((O2_2) first).a(localState, composer, changedFlags);
                return unit;
            }
            case 12: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changed = (Integer) arg2;
                boolean shouldCompose = (changed & 3) != 2 ? true : defaultFlag;
                int forceFlag = changed & 1;
                a0.J_2 composerImpl = (a0.J_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    q3_2.c(((k3_2) first).b, Z.C_2.p, (k0.e_2) second, composer, 48);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 13: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changed = (Integer) arg2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                a0.J_2 composerImpl = (a0.J_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    q0.q_2 indicatorRipple = P0.x_2.l(modifier, "indicatorRipple");
                    x0.S shape = (x0.S) first;
                    // The shape from first feeds both the indicator modifier and the ripple, so
                    // both use the same outline.
                    q0.q_2 indicator = u0.g_2.a(indicatorRipple, shape);
                    a5_2 ripple = Z4_2.a(false, 0.0F, shape, false, 247);
                    v.p_2.a(0, composer, p0_2.a(indicator, (u0_2) second, ripple));
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 14: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changed = (Integer) arg2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                a0.J_2 composerImpl = (a0.J_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    P0.P_2 measurePolicy = v.p_2.d(q0.b_2.f, false);
                    // Long.hashCode folds the 64-bit key as (int)(v ^ (v >>> 32)); for example,
                    // 0x0000000100000002L gives 3.
                    int compositeKeyHash = Long.hashCode(composerImpl.T_2);
                    r0_2 localMap = composerImpl.m();
                    q0.q_2 materialized = q0.a_2.c(composer, modifier);
                    R0.h_2.b.getClass();
                    R0.f_2 factory = R0.g_2.b;
                    // Node sequence: f0, then l(factory) when S is true or p0 otherwise, then the
                    // D and z calls, then the content, then q(true). Cases 15 to 17 repeat it, so
                    // any change must keep the content between f0 and q(true).
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.p0();
                    }
                    a0.r_2.D(R0.g_2.f, composer, measurePolicy);
                    a0.r_2.D(R0.g_2.e, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    a0.r_2.D(R0.g_2.g, composer, keyHash);
                    a0.r_2.z(composer, R0.g_2.h);
                    a0.r_2.D(R0.g_2.d, composer, materialized);
                    Integer contentFlags = 6;
                    ((k0.e_2) first).invoke((i5) second, composer, contentFlags);
                    composerImpl.q(true);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 15: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changed = (Integer) arg2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                a0.J_2 composerImpl = (a0.J_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    // The row policy from x0_2.a takes the place of the v.p_2.d measure policy
                    // used in cases 14, 16 and 17; the node sequence is otherwise the same.
                    y0_2 rowPolicy = x0_2.a(v.j_2.a, q0.b_2.o, composer, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl.T_2);
                    r0_2 localMap = composerImpl.m();
                    q0.q_2 materialized = q0.a_2.c(composer, modifier);
                    R0.h_2.b.getClass();
                    R0.f_2 factory = R0.g_2.b;
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.p0();
                    }
                    a0.r_2.D(R0.g_2.f, composer, rowPolicy);
                    a0.r_2.D(R0.g_2.e, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    a0.r_2.D(R0.g_2.g, composer, keyHash);
                    a0.r_2.z(composer, R0.g_2.h);
                    a0.r_2.D(R0.g_2.d, composer, materialized);
                    float fieldWidth = i0_2.x;
                    float fieldHeight = i0_2.v;
                    q0.q_2 hourModifier = C0_2.k(modifier, fieldWidth, fieldHeight);
                    U.o_2 pickerState = (U.o_2) first;
                    // Hour shown in the field: 0-23 in 24-hour mode, otherwise 1-12.
                    int hour = pickerState.f.f ? pickerState.f() % 24
                            : pickerState.f() % 12 == 0 ? 12
                            : l7.s(pickerState) ? pickerState.f() - 12 : pickerState.f();
                    L6 colors = (L6) second;
                    l7.k(hourModifier, hour, pickerState, 0, colors, composer, 199686);
                    float separatorHeight = i0_2.t;
                    // The l7.e element sits between two l7.k fields. The first field gets the hour
                    // and index 0; the second gets pickerState.f.i.f() and index 1, with the same
                    // width, height and colors.
                    l7.e(6, composer, C0_2.k(modifier, l7.e, separatorHeight));
                    l7.k(C0_2.k(modifier, fieldWidth, fieldHeight), pickerState.f.i.f(), pickerState, 1, colors,
                            composer, 199686);
                    composerImpl.q(true);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 16: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changed = (Integer) arg2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                a0.J_2 composerImpl = (a0.J_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    Object cached = composerImpl.O();
                    // Unlike cases 5 and 17 there is no g check: the F.n_2 built from first is
                    // created only when the slot is empty and is reused afterwards, even if first
                    // changes.
                    if (cached == emptySlot) {
                        cached = new F.n_2((d0_2) first, 7);
                        composerImpl.m0(cached);
                    }
                    q0.q_2 sizeModifier = P0.x_2.m(modifier, (Function1) cached);
                    P0.P_2 measurePolicy = v.p_2.d(q0.b_2.f, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.T_2);
                    r0_2 localMap = composerImpl.m();
                    q0.q_2 materialized = q0.a_2.c(composer, sizeModifier);
                    R0.h_2.b.getClass();
                    R0.f_2 factory = R0.g_2.b;
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.p0();
                    }
                    a0.r_2.D(R0.g_2.f, composer, measurePolicy);
                    a0.r_2.D(R0.g_2.e, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    a0.r_2.D(R0.g_2.g, composer, keyHash);
                    a0.r_2.z(composer, R0.g_2.h);
                    a0.r_2.D(R0.g_2.d, composer, materialized);
                    Integer contentFlags = 0;
                    ((k0.e_2) second).invoke(composer, contentFlags);
                    composerImpl.q(true);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 17: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changed = (Integer) arg2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                a0.J_2 composerImpl = (a0.J_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    String label = (String) first;
                    boolean invalid = composerImpl.g(label);
                    Object cached = composerImpl.O();
                    if (invalid || cached == emptySlot) {
                        // Caches the same way as case 5 but with tag 13, and the result shapes the
                        // modifier of a node instead of going to F6.b.
                        cached = new U.F_2(label, 13);
                        composerImpl.m0(cached);
                    }
                    q0.q_2 semanticsModifier = Z0.q_2.b(modifier, false, (Function1) cached);
                    P0.P_2 measurePolicy = v.p_2.d(q0.b_2.f, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.T_2);
                    r0_2 localMap = composerImpl.m();
                    q0.q_2 materialized = q0.a_2.c(composer, semanticsModifier);
                    R0.h_2.b.getClass();
                    R0.f_2 factory = R0.g_2.b;
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.p0();
                    }
                    a0.r_2.D(R0.g_2.f, composer, measurePolicy);
                    a0.r_2.D(R0.g_2.e, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    a0.r_2.D(R0.g_2.g, composer, keyHash);
                    a0.r_2.z(composer, R0.g_2.h);
                    a0.r_2.D(R0.g_2.d, composer, materialized);
                    Integer contentFlags = 0;
                    ((k0.e_2) second).invoke(composer, contentFlags);
                    composerImpl.q(true);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 18: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changed = (Integer) arg2;
                boolean shouldCompose = (changed & 3) != 2 ? true : defaultFlag;
                int forceFlag = changed & 1;
                a0.J_2 composerImpl = (a0.J_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    Integer contentFlags = 6;
                    ((k0.e_2) first).invoke((L0_2) second, composer, contentFlags);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 19: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changedFlags = a0.r_2.F(1);
                AppNavKt.LightningOpenEffect((TabNav) first, (Function0) second, composer, changedFlags);
                return unit;
            }
            case 20: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changedFlags = a0.r_2.F(1);
                MyAlertsPageKt.MyAlertsPage((Settings) first, (Function2) second, composer, changedFlags);
                return unit;
            }
            case 21: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changedFlags = a0.r_2.F(7);
                PlacesSheetKt.SectionLabel((String) first, (q0.q_2) second, composer, changedFlags);
                return unit;
            }
            case 22: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changedFlags = a0.r_2.F(49);
                Visuals.RadarScreen((UiState) first, (RadarWeb) second, composer, changedFlags);
                return unit;
            }
            case 23: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changedFlags = a0.r_2.F(49);
                Visuals.BasicRadarMap((Place) first, (q0.q_2) second, composer, changedFlags);
                return unit;
            }
            case 24: {
                float delta2 = (Float) arg1;
                float deltaAngleLR = (Float) arg2;
                TabSwipeGate swipeGate = (TabSwipeGate) second;
                // The only branch that returns something other than unit: it returns whatever
                // RadarWeb.handleSwipe gives for the two float arguments.
                return RadarWeb.handleSwipe((RadarWeb) first, swipeGate, delta2, deltaAngleLR);
            }
            case 25: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changedFlags = a0.r_2.F(49);
                RainKt.RainSheet((RainOutlook) first, (Function0) second, composer, changedFlags);
                return unit;
            }
            case 26: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changedFlags = a0.r_2.F(49);
                UpdateDialogsKt.InstallPermissionDialog((Function0) first, (Function0) second, composer, changedFlags);
                return unit;
            }
            case 27: {
                int slotId = (Integer) arg1;
                // arg2 is sorted by type in this order. An a0.g_2 goes to recomposerReference.f.b,
                // and a K0_2 is ignored. An H0_2 or w0_2 is first passed with slotId to a0.r_2.C,
                // then handed to recomposerReference.e or has its own d() called. Any other type
                // does nothing, and an object matching several types takes the first matching
                // branch.
                boolean isRemembered = arg2 instanceof a0.g_2;
                k0.k_2 recomposerReference = (k0.k_2) first;
                if (isRemembered) {
                    a0.g_2 data2 = (a0.g_2) arg2;
                    recomposerReference.f.b(data2);
                } else if (!(arg2 instanceof K0_2)) {
                    boolean isObserver = arg2 instanceof H0_2;
                    d0.k_2 doRememberInvalidation = (d0.k_2) second;
                    if (isObserver) {
                        a0.r_2.C(doRememberInvalidation, slotId, arg2);
                        recomposerReference.e((H0_2) arg2);
                    } else if (arg2 instanceof w0_2) {
                        a0.r_2.C(doRememberInvalidation, slotId, arg2);
                        ((w0_2) arg2).d();
                    }
                }
                return unit;
            }
            case 28: {
                a0.l_2 composer = (a0.l_2) arg1;
                int changedFlags = a0.r_2.F(1);
                ((q.d_2) first).a((q.c_2) second, composer, changedFlags);
                return unit;
            }
            default: {
                // Reached for kind 29 and for any kind outside 0 to 28. The listener is called
                // with both floats before first.f is overwritten with the x value.
                float componentX = (Float) arg1;
                float componentY = (Float) arg2;
                ((r.w_2) second).a(componentX, componentY);
                ((C4.w_2) first).f = componentX;
                return unit;
            }
        }
    }
}

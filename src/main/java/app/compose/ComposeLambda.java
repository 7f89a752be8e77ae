/*
 * Adapts a captured content block to a two-argument composable call, with index choosing one of
 * fifteen branches at construction. Eleven of them (0 to 6 and 8 to 11) run the same sequence.
 * They split the change flags and pass them to the composer's R gate, build a modifier and a value
 * for the R0.g_2.f slot, call f0 and then l or p0, and store values through a0.r_2.D. They then
 * run block and finish with q(true). When R returns false, U runs instead. Case 13 keeps the gate
 * but emits nothing around block, and cases 7, 12 and the default pass block straight to another
 * composable with fixed flags a0.r_2.F(7).
 */
package app.compose;

import U.N4_2;
import U.S3_2;
import U.b3_2;
import U.k_2;
import com.allalia.weather.ui.AdaptiveKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that wraps a content block. {@code index} selects the
 * layout node (with its modifier and measure policy) emitted around the block,
 * or the composable the block is handed to.
 */
public final class ComposeLambda implements Function2 {

    public final int index;     // which wrapped block (see the switch in invoke)
    public final k0.e_2 block;     // captured content-scope function

    /**
     * Only block and index are kept, so instances built with the same block and index behave
     * alike.
     */
    public ComposeLambda(final k0.e_2 block, final int index) {
        this.index = index;
        this.block = block;
    }

    /**
     * This form stores the same two fields as the two-argument constructor and nothing else.
     */
    public ComposeLambda(final k0.e_2 block, final int flags, final int index) {
        this.index = index;
        this.block = block;
    }

    /**
     * p1 must be the composer, an a0.l_2 that most cases also cast to a0.J_2. p2 must be a
     * non-null Integer of change flags, because unboxing a null throws NullPointerException. Cases
     * 7 and 12 and the default read only p1. Every case returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // index is final, so a given instance always takes the same branch; any value outside 0 to
        // 13, negative ones included, falls to the default, which hands block to z.p_2.e.
        switch (index) {
            case 0:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = (Integer) p2;
                    // changed2 is false only when the low two bits of the flags equal 2: changed 2
                    // or 6 gives false, while 0, 1 and 3 give true. changed3 keeps bit 0 alone, so
                    // 3 gives 1 and 2 gives 0; both feed R below.
                    final boolean changed2 = (changed & 3) != 2;
                    final int changed3 = (changed & 1);
                    final a0.J_2 _composer = (a0.J_2) composer;
                    // R alone decides whether anything below runs; on false the else branch calls
                    // U and block is not invoked, so work that must happen on every call cannot go
                    // inside this if.
                    if (_composer.R(changed3, changed2)) {
                        final q0.n_2 modifier = q0.n_2.a;
                        // Case 0 starts from q0.n_2.a, passes it with k_2.f through v.c_2.z, then
                        // chains a v.V_2 built on q0.b_2.s onto that with d; the chain, not the
                        // bare q0.n_2.a, is what gets materialized below.
                        final q0.q_2 column = v.c_2.z(modifier, k_2.f);
                        final q0.g_2 companion = q0.b_2.s;
                        final q0.q_2 combined = column.d(new v.V_2(companion));
                        // The value stored under R0.g_2.f comes from v.p_2.d with q0.b_2.f and
                        // false; cases 1, 4, 6 and 8 to 11 build it the same way, case 3 uses
                        // q0.b_2.l and case 5 uses q0.b_2.j.
                        final P0.P_2 measure = v.p_2.d(q0.b_2.f, false);
                        // Long.hashCode folds the 64-bit T_2 into an int by XOR of its high and
                        // low halves, for example T_2 = 0x100000002 gives 1 ^ 2 = 3; it is read
                        // before f0 and stored after it.
                        final int compositeKeyHash = Long.hashCode(_composer.T_2);
                        // The composition context is also read before f0, and is stored under
                        // R0.g_2.e once the l or p0 step has run.
                        final a0.r0_2 compositionContext = _composer.m();
                        // q0.a_2.c takes the composer and the finished chain; its result is the
                        // last value stored, under R0.g_2.d.
                        final q0.q_2 materialized = q0.a_2.c(composer, combined);
                        final R0.f_2 constructor = R0.g_2.b;
                        final a0.J_2 _composer2 = _composer;
                        // f0 must precede the l or p0 choice and the D stores, and each path that
                        // calls it reaches q(true) after block, so these calls have to stay paired
                        // when a case is edited.
                        _composer2.f0();
                        // When S is true, l receives the R0.g_2.b constructor; otherwise p0 runs
                        // with no argument. Exactly one of the two is called per pass.
                        if (_composer2.S) {
                            _composer2.l(constructor);
                        } else {
                            _composer2.p0();
                        }
                        // Each D call pairs an R0.g_2 key with a value: f takes measure, e the
                        // composition context, g the boxed key hash and d the materialized
                        // modifier; between g and d, z is called with key h and no value.
                        a0.r_2.D(R0.g_2.f, composer, measure);
                        a0.r_2.D(R0.g_2.e, composer, compositionContext);
                        final Integer element = compositeKeyHash;
                        a0.r_2.D(R0.g_2.g, composer, element);
                        a0.r_2.z(composer, R0.g_2.h);
                        a0.r_2.D(R0.g_2.d, composer, materialized);
                        // block runs after every store and before q(true), with flags 0; cases 2
                        // and 13 instead pass a receiver value first and flags 6.
                        this.block.invoke(composer, 0);
                        final a0.J_2 _composer3 = _composer;
                        final boolean b = true;
                        // q(true) follows block and ends the sequence that f0 began; leaving it
                        // out would leave that sequence without its matching call.
                        _composer3.q(b);
                    } else {
                        // U runs only when R returned false, and then no node call, D store or
                        // block call happens in this case.
                        _composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = (Integer) p2;
                    final boolean changed2 = (changed & 3) != 2;
                    final int changed3 = (changed & 1);
                    final a0.J_2 _composer = (a0.J_2) composer;
                    if (_composer.R(changed3, changed2)) {
                        final boolean valid = 1.0f > 0.0f;
                        // The weight handed to v.k0_2 below is compared with zero first; w.a_2.a
                        // receives the message when it is not greater.
                        if (!valid) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Case 1 differs from case 0 only at the start of the chain: a v.k0_2 of
                        // weight 1.0f with false replaces q0.n_2.a, v.c_2.z gets k_2.h instead of
                        // k_2.f, and the v.V_2 wraps q0.b_2.r instead of q0.b_2.s.
                        final v.k0_2 modifier = new v.k0_2(1.0f, false);
                        final q0.q_2 column = v.c_2.z(modifier, k_2.h);
                        final q0.g_2 companion = q0.b_2.r;
                        final q0.q_2 combined = column.d(new v.V_2(companion));
                        final P0.P_2 measure = v.p_2.d(q0.b_2.f, false);
                        final int compositeKeyHash = Long.hashCode(_composer.T_2);
                        final a0.r0_2 compositionContext = _composer.m();
                        // As in case 0, the whole chain is materialized, so dropping the d call
                        // above would drop the v.V_2 part from what is stored under R0.g_2.d.
                        final q0.q_2 materialized = q0.a_2.c(composer, combined);
                        final R0.f_2 constructor = R0.g_2.b;
                        final a0.J_2 _composer2 = _composer;
                        _composer2.f0();
                        if (_composer2.S) {
                            _composer2.l(constructor);
                        } else {
                            _composer2.p0();
                        }
                        a0.r_2.D(R0.g_2.f, composer, measure);
                        a0.r_2.D(R0.g_2.e, composer, compositionContext);
                        final Integer element = compositeKeyHash;
                        a0.r_2.D(R0.g_2.g, composer, element);
                        a0.r_2.z(composer, R0.g_2.h);
                        a0.r_2.D(R0.g_2.d, composer, materialized);
                        // Apart from the chain built above, the steps from here to the return
                        // match case 0, including flags 0 to block.
                        this.block.invoke(composer, 0);
                        final a0.J_2 _composer3 = _composer;
                        final boolean b = true;
                        _composer3.q(b);
                    } else {
                        _composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = (Integer) p2;
                    final boolean changed2 = (changed & 3) != 2;
                    final int changed3 = (changed & 1);
                    final a0.J_2 _composer = (a0.J_2) composer;
                    if (_composer.R(changed3, changed2)) {
                        // Case 2 builds no modifier chain and no v.p_2.d value: v.x_2.a with
                        // v.j_2.c, q0.b_2.r, the composer and 0 produces the object stored under
                        // R0.g_2.f in its place.
                        final v.y_2 warning = v.x_2.a(v.j_2.c,
                                q0.b_2.r, composer, 0);
                        final int compositeKeyHash = Long.hashCode(_composer.T_2);
                        final a0.r0_2 compositionContext = _composer.m();
                        // q0.n_2.a is materialized as it stands, with nothing chained onto it.
                        final q0.q_2 materialized = q0.a_2.c(composer, q0.n_2.a);
                        final R0.f_2 constructor = R0.g_2.b;
                        final a0.J_2 _composer2 = _composer;
                        _composer2.f0();
                        if (_composer2.S) {
                            _composer2.l(constructor);
                        } else {
                            _composer2.p0();
                        }
                        a0.r_2.D(R0.g_2.f, composer, warning);
                        a0.r_2.D(R0.g_2.e, composer, compositionContext);
                        final Integer element = compositeKeyHash;
                        a0.r_2.D(R0.g_2.g, composer, element);
                        a0.r_2.z(composer, R0.g_2.h);
                        a0.r_2.D(R0.g_2.d, composer, materialized);
                        // block here is invoked with v.z_2.a ahead of the composer and flags 6, so
                        // the block given for index 2 must accept that three-argument call.
                        this.block.invoke(v.z_2.a, composer, 6);
                        final a0.J_2 _composer3 = _composer;
                        final boolean b = true;
                        _composer3.q(b);
                    } else {
                        _composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = (Integer) p2;
                    final boolean changed2 = (changed & 3) != 2;
                    final int changed3 = (changed & 1);
                    final a0.J_2 _composer = (a0.J_2) composer;
                    if (_composer.R(changed3, changed2)) {
                        // Case 3 is the plain form: bare q0.n_2.a and q0.b_2.l for the v.p_2.d
                        // value, the only case that uses q0.b_2.l.
                        final P0.P_2 measure = v.p_2.d(q0.b_2.l, false);
                        final int compositeKeyHash = Long.hashCode(_composer.T_2);
                        final a0.r0_2 compositionContext = _composer.m();
                        final q0.q_2 materialized = q0.a_2.c(composer, q0.n_2.a);
                        final R0.f_2 constructor = R0.g_2.b;
                        final a0.J_2 _composer2 = _composer;
                        _composer2.f0();
                        if (_composer2.S) {
                            _composer2.l(constructor);
                        } else {
                            _composer2.p0();
                        }
                        a0.r_2.D(R0.g_2.f, composer, measure);
                        a0.r_2.D(R0.g_2.e, composer, compositionContext);
                        final Integer element = compositeKeyHash;
                        a0.r_2.D(R0.g_2.g, composer, element);
                        a0.r_2.z(composer, R0.g_2.h);
                        a0.r_2.D(R0.g_2.d, composer, materialized);
                        // Flags 0 again, as in every case except 2 and 13.
                        this.block.invoke(composer, 0);
                        final a0.J_2 _composer3 = _composer;
                        final boolean b = true;
                        _composer3.q(b);
                    } else {
                        _composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = (Integer) p2;
                    final boolean changed2 = (changed & 3) != 2;
                    final int changed3 = (changed & 1);
                    final a0.J_2 _composer = (a0.J_2) composer;
                    if (_composer.R(changed3, changed2)) {
                        final boolean valid = 1.0f > 0.0f;
                        if (!valid) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        // rawWeight is capped at Float.MAX_VALUE; 1.0f is below it, so rawWeight
                        // stays 1.0f.
                        final float rawWeight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                        // Unlike case 1, the v.k0_2 gets true, and it goes to q0.a_2.c directly,
                        // with no v.c_2.z or v.V_2 step.
                        final v.k0_2 modifier = new v.k0_2(rawWeight, true);
                        final P0.P_2 measure = v.p_2.d(q0.b_2.f, false);
                        final int compositeKeyHash = Long.hashCode(_composer.T_2);
                        final a0.r0_2 compositionContext = _composer.m();
                        final q0.q_2 materialized = q0.a_2.c(composer, modifier);
                        final R0.f_2 constructor = R0.g_2.b;
                        final a0.J_2 _composer2 = _composer;
                        _composer2.f0();
                        if (_composer2.S) {
                            _composer2.l(constructor);
                        } else {
                            _composer2.p0();
                        }
                        a0.r_2.D(R0.g_2.f, composer, measure);
                        a0.r_2.D(R0.g_2.e, composer, compositionContext);
                        final Integer element = compositeKeyHash;
                        a0.r_2.D(R0.g_2.g, composer, element);
                        a0.r_2.z(composer, R0.g_2.h);
                        a0.r_2.D(R0.g_2.d, composer, materialized);
                        // Case 4 shares the rest of the sequence with case 0, so the only
                        // differences are the modifier built above.
                        this.block.invoke(composer, 0);
                        final a0.J_2 _composer3 = _composer;
                        final boolean b = true;
                        _composer3.q(b);
                    } else {
                        _composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = (Integer) p2;
                    final boolean changed2 = (changed & 3) != 2;
                    final int changed3 = (changed & 1);
                    final a0.J_2 _composer = (a0.J_2) composer;
                    if (_composer.R(changed3, changed2)) {
                        // b3_2.a gives one long; o1.h_2.b and o1.h_2.a each derive a value from
                        // it, and both go with q0.n_2.a to v.C0_2.k to form the modifier.
                        final long uptimeMillis = b3_2.a();
                        final v.G_2 fill = v.C0_2.a;
                        final q0.q_2 modifier = v.C0_2.k(q0.n_2.a, o1.h_2.b(uptimeMillis), o1.h_2.a(uptimeMillis));
                        // q0.b_2.j feeds v.p_2.d here and nowhere else in this class.
                        final P0.P_2 measure = v.p_2.d(q0.b_2.j, false);
                        final int compositeKeyHash = Long.hashCode(_composer.T_2);
                        final a0.r0_2 compositionContext = _composer.m();
                        final q0.q_2 materialized = q0.a_2.c(composer, modifier);
                        final R0.f_2 constructor = R0.g_2.b;
                        final a0.J_2 _composer2 = _composer;
                        _composer2.f0();
                        if (_composer2.S) {
                            _composer2.l(constructor);
                        } else {
                            _composer2.p0();
                        }
                        a0.r_2.D(R0.g_2.f, composer, measure);
                        a0.r_2.D(R0.g_2.e, composer, compositionContext);
                        final Integer element = compositeKeyHash;
                        a0.r_2.D(R0.g_2.g, composer, element);
                        a0.r_2.z(composer, R0.g_2.h);
                        a0.r_2.D(R0.g_2.d, composer, materialized);
                        // Case 5 otherwise follows the common sequence, flags 0 included.
                        this.block.invoke(composer, 0);
                        final a0.J_2 _composer3 = _composer;
                        final boolean b = true;
                        _composer3.q(b);
                    } else {
                        _composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = (Integer) p2;
                    final boolean changed2 = (changed & 3) != 2;
                    final int changed3 = (changed & 1);
                    final a0.J_2 _composer = (a0.J_2) composer;
                    if (_composer.R(changed3, changed2)) {
                        final boolean valid = 1.0f > 0.0f;
                        if (!valid) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        final float rawWeight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                        final v.k0_2 modifier = new v.k0_2(rawWeight, true);
                        // S3_2.a is read once and used for both the start and the end arguments of
                        // v.c_2.E below.
                        final float pad = S3_2.a;
                        final int padTop = 0;
                        final int padBottom = 0;
                        final int paddingFlags = 10;
                        // Case 6 is case 4 with this v.c_2.E call added: pad at the start and the end;
                        // flags 10 leave top and bottom at their defaults.
                        final q0.q_2 padded = v.c_2.E(modifier, pad, padTop, pad, padBottom, paddingFlags);
                        final P0.P_2 measure = v.p_2.d(q0.b_2.f, false);
                        final int compositeKeyHash = Long.hashCode(_composer.T_2);
                        final a0.r0_2 compositionContext = _composer.m();
                        // The padded result, not the bare v.k0_2, is passed to q0.a_2.c, so case 6
                        // differs from case 4 only by this extra step.
                        final q0.q_2 materialized = q0.a_2.c(composer, padded);
                        final R0.f_2 constructor = R0.g_2.b;
                        final a0.J_2 _composer2 = _composer;
                        _composer2.f0();
                        if (_composer2.S) {
                            _composer2.l(constructor);
                        } else {
                            _composer2.p0();
                        }
                        a0.r_2.D(R0.g_2.f, composer, measure);
                        a0.r_2.D(R0.g_2.e, composer, compositionContext);
                        final Integer element = compositeKeyHash;
                        a0.r_2.D(R0.g_2.g, composer, element);
                        a0.r_2.z(composer, R0.g_2.h);
                        a0.r_2.D(R0.g_2.d, composer, materialized);
                        this.block.invoke(composer, 0);
                        final a0.J_2 _composer3 = _composer;
                        final boolean b = true;
                        _composer3.q(b);
                    } else {
                        _composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    // Case 7 reads no flags from p2 and runs no R gate; N4_2.a always receives
                    // a0.r_2.F(7), the composer and block.
                    N4_2.a(a0.r_2.F(7), composer, this.block);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = (Integer) p2;
                    final boolean changed2 = (changed & 3) != 2;
                    final int changed3 = (changed & 1);
                    final a0.J_2 _composer = (a0.J_2) composer;
                    if (_composer.R(changed3, changed2)) {
                        // Cases 8, 9, 10 and 11 share one body, with bare q0.n_2.a, q0.b_2.f for
                        // v.p_2.d and flags 0 to block; an edit to one of them is not applied to
                        // the other three.
                        final P0.P_2 measure = v.p_2.d(q0.b_2.f, false);
                        final int compositeKeyHash = Long.hashCode(_composer.T_2);
                        final a0.r0_2 compositionContext = _composer.m();
                        final q0.q_2 materialized = q0.a_2.c(composer, q0.n_2.a);
                        final R0.f_2 constructor = R0.g_2.b;
                        final a0.J_2 _composer2 = _composer;
                        _composer2.f0();
                        if (_composer2.S) {
                            _composer2.l(constructor);
                        } else {
                            _composer2.p0();
                        }
                        a0.r_2.D(R0.g_2.f, composer, measure);
                        a0.r_2.D(R0.g_2.e, composer, compositionContext);
                        final Integer element = compositeKeyHash;
                        a0.r_2.D(R0.g_2.g, composer, element);
                        a0.r_2.z(composer, R0.g_2.h);
                        a0.r_2.D(R0.g_2.d, composer, materialized);
                        this.block.invoke(composer, 0);
                        final a0.J_2 _composer3 = _composer;
                        final boolean b = true;
                        _composer3.q(b);
                    } else {
                        _composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = (Integer) p2;
                    final boolean changed2 = (changed & 3) != 2;
                    final int changed3 = (changed & 1);
                    final a0.J_2 _composer = (a0.J_2) composer;
                    if (_composer.R(changed3, changed2)) {
                        // Same body as case 8.
                        final P0.P_2 measure = v.p_2.d(q0.b_2.f, false);
                        final int compositeKeyHash = Long.hashCode(_composer.T_2);
                        final a0.r0_2 compositionContext = _composer.m();
                        final q0.q_2 materialized = q0.a_2.c(composer, q0.n_2.a);
                        final R0.f_2 constructor = R0.g_2.b;
                        final a0.J_2 _composer2 = _composer;
                        _composer2.f0();
                        if (_composer2.S) {
                            _composer2.l(constructor);
                        } else {
                            _composer2.p0();
                        }
                        a0.r_2.D(R0.g_2.f, composer, measure);
                        a0.r_2.D(R0.g_2.e, composer, compositionContext);
                        final Integer element = compositeKeyHash;
                        a0.r_2.D(R0.g_2.g, composer, element);
                        a0.r_2.z(composer, R0.g_2.h);
                        a0.r_2.D(R0.g_2.d, composer, materialized);
                        this.block.invoke(composer, 0);
                        final a0.J_2 _composer3 = _composer;
                        final boolean b = true;
                        _composer3.q(b);
                    } else {
                        _composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = (Integer) p2;
                    final boolean changed2 = (changed & 3) != 2;
                    final int changed3 = (changed & 1);
                    final a0.J_2 _composer = (a0.J_2) composer;
                    if (_composer.R(changed3, changed2)) {
                        // Same body as case 8.
                        final P0.P_2 measure = v.p_2.d(q0.b_2.f, false);
                        final int compositeKeyHash = Long.hashCode(_composer.T_2);
                        final a0.r0_2 compositionContext = _composer.m();
                        final q0.q_2 materialized = q0.a_2.c(composer, q0.n_2.a);
                        final R0.f_2 constructor = R0.g_2.b;
                        final a0.J_2 _composer2 = _composer;
                        _composer2.f0();
                        if (_composer2.S) {
                            _composer2.l(constructor);
                        } else {
                            _composer2.p0();
                        }
                        a0.r_2.D(R0.g_2.f, composer, measure);
                        a0.r_2.D(R0.g_2.e, composer, compositionContext);
                        final Integer element = compositeKeyHash;
                        a0.r_2.D(R0.g_2.g, composer, element);
                        a0.r_2.z(composer, R0.g_2.h);
                        a0.r_2.D(R0.g_2.d, composer, materialized);
                        this.block.invoke(composer, 0);
                        final a0.J_2 _composer3 = _composer;
                        final boolean b = true;
                        _composer3.q(b);
                    } else {
                        _composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = (Integer) p2;
                    final boolean changed2 = (changed & 3) != 2;
                    final int changed3 = (changed & 1);
                    final a0.J_2 _composer = (a0.J_2) composer;
                    if (_composer.R(changed3, changed2)) {
                        // Same body as case 8.
                        final P0.P_2 measure = v.p_2.d(q0.b_2.f, false);
                        final int compositeKeyHash = Long.hashCode(_composer.T_2);
                        final a0.r0_2 compositionContext = _composer.m();
                        final q0.q_2 materialized = q0.a_2.c(composer, q0.n_2.a);
                        final R0.f_2 constructor = R0.g_2.b;
                        final a0.J_2 _composer2 = _composer;
                        _composer2.f0();
                        if (_composer2.S) {
                            _composer2.l(constructor);
                        } else {
                            _composer2.p0();
                        }
                        a0.r_2.D(R0.g_2.f, composer, measure);
                        a0.r_2.D(R0.g_2.e, composer, compositionContext);
                        final Integer element = compositeKeyHash;
                        a0.r_2.D(R0.g_2.g, composer, element);
                        a0.r_2.z(composer, R0.g_2.h);
                        a0.r_2.D(R0.g_2.d, composer, materialized);
                        this.block.invoke(composer, 0);
                        final a0.J_2 _composer3 = _composer;
                        final boolean b = true;
                        _composer3.q(b);
                    } else {
                        _composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    // Case 12 hands block to AdaptiveKt.AdaptiveWindow with the same fixed
                    // a0.r_2.F(7) flags as case 7 and the default, again without reading p2.
                    AdaptiveKt.AdaptiveWindow(a0.r_2.F(7), composer, this.block);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = (Integer) p2;
                    final boolean changed2 = (changed & 3) != 2;
                    final int changed3 = (changed & 1);
                    final a0.J_2 _composer = (a0.J_2) composer;
                    // Case 13 keeps the R gate but calls no f0, D or q: when R allows, block gets
                    // v.U_2.a, the composer and flags 6, and otherwise U runs.
                    if (_composer.R(changed3, changed2)) {
                        this.block.invoke(v.U_2.a, composer, 6);
                    } else {
                        _composer.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    // The default reads only p1, like cases 7 and 12, and always passes
                    // a0.r_2.F(7) with block to z.p_2.e.
                    z.p_2.e(a0.r_2.F(7), composer, this.block);
                    return Unit.INSTANCE;
                }
        }
    }

}

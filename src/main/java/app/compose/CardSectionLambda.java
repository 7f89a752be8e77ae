/*
 * Adapts one of two composable calls to Kotlin's Function2 shape, chosen by a sectionKind fixed at
 * construction. Kind 0 calls E_2.d with items cast to x0.S and label cast to List. Any other kind
 * calls q4_2.a with label cast to k0.e_2 and items cast to v.m0_2. The Object fields let one class
 * carry both argument sets, so the casts in invoke throw ClassCastException if the stored values
 * belong to the other kind.
 */
package app.compose;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardSectionLambda implements Function2 {
    public final int sectionKind;
    public final q0.q_2 modifier;
    public final long color;
    public final long background;
    public final Object items;
    public final Object label;

    /**
     * The int before kind is ignored; kind alone selects the branch in invoke.
     */
    public CardSectionLambda(q0.q_2 modifier, long color, long background, Object items, Object label, int unused, int kind) {
        this.sectionKind = kind;
        this.modifier = modifier;
        this.color = color;
        this.background = background;
        this.items = items;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.sectionKind) {
            case 0:
                a0.l_2 composer = (a0.l_2) obj;
                ((Integer) obj2).getClass();
                // The Integer is only null-checked through getClass, which throws
                // NullPointerException on null. The constant 7, not the Integer's value, goes to
                // a0.r_2.F.
                int changed = a0.r_2.F(7);
                x0.S shape = (x0.S) this.items;
                long color = this.color;
                E_2.d(this.modifier, color, this.background, shape, (List) this.label, composer, changed);
                return Unit.INSTANCE;
            default:
                a0.l_2 composer2 = (a0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = a0.r_2.F(196609);
                k0.e_2 content = (k0.e_2) this.label;
                q4_2.a((q0.n_2) this.modifier, this.color, this.background, (v.m0_2) this.items, content, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}

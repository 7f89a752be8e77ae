/*
 * Holds every argument for C_2.b and replays that call with a composer, then returns Unit. Beyond
 * its null check the Integer argument is ignored. The stored changedBits, with its lowest bit
 * forced on, and defaultsBits each pass through a0.r_2.F before reaching C_2.b, so these flags are
 * set only through the constructor.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartLambda implements Function2 {
    public final q0.n_2 state;
    public final k0.e_2 header;
    public final c1.Q_2 topColor;
    public final c1.Q_2 bottomColor;
    public final k0.e_2 leading;
    public final k0.e_2 trailing;
    public final float alpha;
    public final v.t0_2 textStyle;
    public final v.m0_2 shape;
    public final G7 callbacks;
    public final L4_2 layoutInfo;
    public final int changedBits;
    public final int defaultsBits;

    public ChartLambda(q0.n_2 state, k0.e_2 header, c1.Q_2 topColor, c1.Q_2 bottomColor, k0.e_2 leading, k0.e_2 trailing, float alpha, v.t0_2 textStyle, v.m0_2 shape, G7 callbacks, L4_2 layoutInfo, int changedBits, int defaultsBits) {
        this.state = state;
        this.header = header;
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        this.leading = leading;
        this.trailing = trailing;
        this.alpha = alpha;
        this.textStyle = textStyle;
        this.shape = shape;
        this.callbacks = callbacks;
        this.layoutInfo = layoutInfo;
        this.changedBits = changedBits;
        this.defaultsBits = defaultsBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        // The OR sets bit 0 even when changedBits is 0. For example, 6 becomes 7, while a value
        // that is already odd is unchanged.
        int changed = a0.r_2.F(this.changedBits | 1);
        int defaults = a0.r_2.F(this.defaultsBits);
        q0.n_2 state = this.state;
        k0.e_2 header = this.header;
        c1.Q_2 topColor = this.topColor;
        c1.Q_2 bottomColor = this.bottomColor;
        k0.e_2 leading = this.leading;
        k0.e_2 trailing = this.trailing;
        float alpha = this.alpha;
        v.t0_2 config = this.textStyle;
        v.m0_2 shape = this.shape;
        G7 callbacks = this.callbacks;
        // Arguments go in by position and several share a type: two c1.Q_2 colors and three k0.e_2
        // values. Reordering them here would still compile but would change what C_2.b receives.
        C_2.b(state, header, topColor, bottomColor, leading, trailing, alpha, config, shape, callbacks, this.layoutInfo, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}

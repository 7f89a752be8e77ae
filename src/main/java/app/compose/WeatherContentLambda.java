/*
 * Captures all seventeen values needed by C_2.e and replays that call when invoked with a composer
 * and an Integer. The fifteen value fields are copied into locals and passed in C_2.e's parameter
 * order. changedBits, with bit 0 forced on, and defaultsBits each go through a0.r_2.F to form the
 * final two int arguments. The Integer argument only gets a null check.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherContentLambda implements Function2 {
    public final q0.n_2 modifier;
    public final k0.e_2 content;
    public final c1.Q_2 colors;
    public final float elevation;
    public final k0.e_2 header;
    public final c1.Q_2 borderColor;
    public final c1.Q_2 backgroundColor;
    public final c1.Q_2 contentColor;
    public final k0.e_2 leading;
    public final k0.e_2 trailing;
    public final float paddingStart;
    public final float paddingEnd;
    public final v.m0_2 shape;
    public final G7 state;
    public final X2_2 callbacks;
    public final int changedBits;
    public final int defaultsBits;

    public WeatherContentLambda(q0.n_2 modifier, k0.e_2 content, c1.Q_2 colors, float elevation, k0.e_2 header, c1.Q_2 borderColor, c1.Q_2 backgroundColor, c1.Q_2 contentColor, k0.e_2 leading, k0.e_2 trailing, float paddingStart, float paddingEnd, v.m0_2 shape, G7 state, X2_2 callbacks, int changedBits, int defaultsBits) {
        this.modifier = modifier;
        this.content = content;
        this.colors = colors;
        this.elevation = elevation;
        this.header = header;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.leading = leading;
        this.trailing = trailing;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.shape = shape;
        this.state = state;
        this.callbacks = callbacks;
        this.changedBits = changedBits;
        this.defaultsBits = defaultsBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        // For changedBits 4, the value 4 | 1 = 5 reaches a0.r_2.F; defaultsBits gets no OR.
        int changed = a0.r_2.F(this.changedBits | 1);
        int defaults = a0.r_2.F(this.defaultsBits);
        q0.n_2 modifier = this.modifier;
        k0.e_2 content = this.content;
        c1.Q_2 colors = this.colors;
        float elevation = this.elevation;
        k0.e_2 header = this.header;
        c1.Q_2 borderColor = this.borderColor;
        c1.Q_2 backgroundColor = this.backgroundColor;
        c1.Q_2 contentColor = this.contentColor;
        k0.e_2 leading = this.leading;
        k0.e_2 trailing = this.trailing;
        float paddingStart = this.paddingStart;
        float paddingEnd = this.paddingEnd;
        v.m0_2 shape = this.shape;
        G7 state = this.state;
        X2_2 callbacks = this.callbacks;
        // Three floats, four c1.Q_2 and four k0.e_2 values go in by position. Reordering any of
        // them here still compiles but changes what C_2.e receives.
        C_2.e(modifier, content, colors, elevation, header, borderColor, backgroundColor, contentColor, leading, trailing, paddingStart, paddingEnd, shape, state, callbacks, composer, changed, defaults);
        // invoke always returns Unit.INSTANCE, whatever the call did.
        return Unit.INSTANCE;
    }
}

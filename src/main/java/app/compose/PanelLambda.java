/*
 * Stores thirteen values and two flag words for C0_2.c and replays that call when invoked with a
 * composer, then returns Unit. changedBits with bit 0 forced on and defaultsBits each go through
 * a0.r_2.F to form the last two int arguments. The Integer itself is only null-checked.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelLambda implements Function2 {
    public final boolean enabled;
    public final q0.n_2 modifier;
    /**
     * icon holds the constructor's onClick argument and is passed in C0_2.c's third position.
     */
    public final Function0 icon;
    public final boolean selected;
    public final k0.e_2 content;
    public final c1.Q_2 colors;
    public final x0.S label;
    public final x5 style;
    public final A5 interaction;
    public final o.H_2 indication;
    public final float shape;
    public final w0_2 border;
    public final v.t0_2 elevation;
    public final int changedBits;
    public final int defaultsBits;

    public PanelLambda(boolean enabled, q0.n_2 modifier, Function0 onClick, boolean selected, k0.e_2 content, c1.Q_2 colors, x0.S label, x5 style, A5 interaction, o.H_2 indication, float shape, w0_2 border, v.t0_2 elevation, int changedBits, int defaultsBits) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.icon = onClick;
        this.selected = selected;
        this.content = content;
        this.colors = colors;
        this.label = label;
        this.style = style;
        this.interaction = interaction;
        this.indication = indication;
        this.shape = shape;
        this.border = border;
        this.elevation = elevation;
        this.changedBits = changedBits;
        this.defaultsBits = defaultsBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        // For example, changedBits 0 becomes 1 before a0.r_2.F, and an odd value is unchanged;
        // defaultsBits is passed without the OR.
        int changed = a0.r_2.F(this.changedBits | 1);
        int defaults = a0.r_2.F(this.defaultsBits);
        boolean enabled = this.enabled;
        q0.n_2 modifier = this.modifier;
        Function0 onClick = this.icon;
        boolean selected = this.selected;
        k0.e_2 content = this.content;
        x5 style = this.style;
        C0_2.c(enabled, modifier, onClick, selected, content, this.colors, this.label, style, this.interaction, this.indication, this.shape, this.border, this.elevation, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}

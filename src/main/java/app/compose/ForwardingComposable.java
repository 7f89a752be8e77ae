/*
 * Function object that holds all the arguments of one Sliders.slider call plus two int bit fields,
 * and repeats that call with the given composer each time it is invoked. The flags argument must
 * be an Integer, but its number is never read.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingComposable implements Function2 {
    public final float spacing;
    public final Function1 onClick;
    public final q0.q_2 modifier;
    public final boolean enabled;
    public final SliderColors shape;
    public final t.l_2 textStyle;
    public final k0.e_2 leadingContent;
    public final k0.e_2 trailingContent;
    public final kotlin.ranges.ClosedFloatingPointRange callback;
    public final int changed;
    public final int changedBits;

    public ForwardingComposable(float spacing, Function1 onClick, q0.q_2 modifier, boolean enabled, SliderColors shape, t.l_2 textStyle, k0.e_2 leadingContent, k0.e_2 trailingContent, kotlin.ranges.ClosedFloatingPointRange callback, int changed, int changedBits) {
        this.spacing = spacing;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.textStyle = textStyle;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.callback = callback;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) flags).getClass();
        // Only changed gets bit 0 set before F; changedBits goes through F as stored, so a stored
        // 4 becomes F(5) for changed but stays F(4) for changedBits.
        int updatedChanged = a0.r_2.F(this.changed | 1);
        int updatedChangedBits = a0.r_2.F(this.changedBits);
        k0.e_2 leading = this.leadingContent;
        k0.e_2 trailing = this.trailingContent;
        kotlin.ranges.ClosedFloatingPointRange range = this.callback;
        // Arguments keep the constructor's order, with the composer and the two updated ints
        // appended last.
        Sliders.slider(this.spacing, this.onClick, this.modifier, this.enabled, this.shape, this.textStyle, leading, trailing, range, composer, updatedChanged, updatedChangedBits);
        return Unit.INSTANCE;
    }
}

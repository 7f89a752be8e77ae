/*
 * Captures the arguments of A6.a and replays it with a given composer, returning Unit. changedBits
 * gets bit 0 set and goes through a0.r_2.F, while defaultsBits is passed raw. ChartLambda and
 * PanelLambda, by contrast, also route their defaults word through a0.r_2.F.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRowLambda implements Function2 {
    public final boolean checked;
    public final Function1 label;
    public final q0.q_2 modifier;
    public final k0.e_2 icon;
    public final boolean enabled;
    public final w6 onToggle;
    public final int changedBits;
    public final int defaultsBits;

    public ToggleRowLambda(boolean checked, Function1 label, q0.q_2 modifier, k0.e_2 icon, boolean enabled, w6 onToggle, int changedBits, int defaultsBits) {
        this.checked = checked;
        this.label = label;
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.changedBits = changedBits;
        this.defaultsBits = defaultsBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        int changed = a0.r_2.F(this.changedBits | 1);
        w6 toggleCallback = this.onToggle;
        // The Integer's value never reaches A6.a; only its null check runs.
        A6.a(this.checked, this.label, this.modifier, this.icon, this.enabled, toggleCallback, composer, changed, this.defaultsBits);
        return Unit.INSTANCE;
    }
}

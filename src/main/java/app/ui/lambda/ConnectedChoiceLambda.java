/*
 * Holds every argument for Visuals.ConnectedChoice and replays them when invoked as a two-argument
 * function, casting the first argument to l_2 and returning Unit.
 */
package app.ui.lambda;

import a0.l_2;
import q0.q_2;

import com.allalia.weather.ui.Visuals;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConnectedChoiceLambda implements Function2 {
    public final List items;
    public final int selected;
    public final Function1 onSelect;
    public final q_2 colors;
    public final boolean enabled;
    public final boolean compact;
    public final int flags;
    public final int index;

    public ConnectedChoiceLambda(List items, int selected, Function1 onSelect, q_2 colors, boolean enabled, boolean compact, int flags, int index) {
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.colors = colors;
        this.enabled = enabled;
        this.compact = compact;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).getClass();
        // flags | 1 forces the low bit on, so 0 is passed into a0.r_2.F as 1 and 3 stays 3; index
        // goes last, after that result.
        Visuals.ConnectedChoice(this.items, this.selected, this.onSelect, this.colors, this.enabled, this.compact, (l_2) o, a0.r_2.F(this.flags | 1), this.index);
        return Unit.INSTANCE;
    }
}

/*
 * Replays stored arguments for SettingsScreenKt.Segmented when invoked with an l_2 and a Number,
 * and returns Unit.
 */
package app.ui.lambda;

import a0.l_2;

import com.allalia.weather.ui.SettingsScreenKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SegmentedLambda implements Function2 {
    public final String label;
    public final List options;
    public final int selected;
    public final int size;
    public final Function1 onSelect;
    public final int flags;
    public final int index;

    public SegmentedLambda(String label, List options, int selected, int size, Function1 onSelect, int flags, int index) {
        this.label = label;
        this.options = options;
        this.selected = selected;
        this.size = size;
        this.onSelect = onSelect;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).getClass();
        // label, options, selected, size and onSelect come first, then the l_2 argument, then
        // a0.r_2.F of flags with its low bit set (2 becomes 3), and index last.
        SettingsScreenKt.Segmented(this.label, this.options, this.selected, this.size, this.onSelect, (l_2) o, a0.r_2.F(this.flags | 1), this.index);
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of SettingsScreenKt.SettingsGroupRow and passes them back when invoked with
 * an l_2 and a Number, returning Unit.
 */
package app.ui.lambda;

import E0.f_2;
import a0.l_2;

import com.allalia.weather.ui.SettingsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsGroupRowLambda implements Function2 {
    public final f_2 title;
    public final String summary;
    public final String value;
    public final int flags;
    public final int index;
    public final Function0 onClick;
    public final int bits;

    public SettingsGroupRowLambda(f_2 title, String summary, String value, int flags, int index, Function0 onClick, int bits) {
        this.title = title;
        this.summary = summary;
        this.value = value;
        this.flags = flags;
        this.index = index;
        this.onClick = onClick;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).getClass();
        // flags and index pass through unchanged, while bits has its low bit forced on before
        // a0.r_2.F, so 8 becomes 9.
        SettingsScreenKt.SettingsGroupRow(this.title, this.summary, this.value, this.flags, this.index, this.onClick, (l_2) o, a0.r_2.F(this.bits | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Keeps ten values for SettingsScreenKt.NotifRow and replays them when invoked as a two-argument
 * function. The first argument is cast to l_2, the stored flags are folded into a0.r_2.F, and Unit
 * is returned.
 */
package app.ui.lambda;

import E0.f_2;
import a0.l_2;

import U.k3_2;

import com.allalia.weather.ui.SettingsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotifRowLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final f_2 icon;
    public final boolean enabled;
    public final boolean checked;
    public final k3_2 trailing;
    public final int iconRes;
    public final int tint;
    public final Function1 onClick;
    public final int flags;

    public NotifRowLambda(String title, String subtitle, f_2 icon, boolean enabled, boolean checked, k3_2 trailing, int iconRes, int tint, Function1 onClick, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.enabled = enabled;
        this.checked = checked;
        this.trailing = trailing;
        this.iconRes = iconRes;
        this.tint = tint;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).getClass();
        // The nine row values go in constructor order; flags | 1 forces the low bit on, so 4
        // becomes 5 and 5 stays 5.
        SettingsScreenKt.NotifRow(this.title, this.subtitle, this.icon, this.enabled, this.checked, this.trailing, this.iconRes, this.tint, this.onClick, (l_2) o, a0.r_2.F(this.flags | 1));
        return Unit.INSTANCE;
    }
}

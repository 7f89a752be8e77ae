/*
 * Captures every argument of a DetailTile call and replays it when invoked with a composer, so the
 * tile can be handed around as a two-argument content lambda.
 */
package app.ui.lambda;

import com.allalia.weather.ui.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailTileContent implements Function2 {
    public final E0.f_2 icon;
    public final String title;
    /**
     * title, value and subtitle are all Strings forwarded by position, so swapping two of them
     * still compiles but shows the wrong text.
     */
    public final String value;
    public final String subtitle;
    public final q0.q_2 modifier;
    public final x0.t_2 tint;
    public final Function0 onClick;
    public final k0.e_2 content;
    public final int changed;
    public final int defaults;

    public DetailTileContent(E0.f_2 icon, String title, String value, String subtitle, q0.q_2 modifier, x0.t_2 tint, Function0 onClick, k0.e_2 content, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.value = value;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.tint = tint;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changed is forced on, so 2 becomes 3, while defaults is forwarded as stored.
        ComponentsKt.DetailTile_cE_mTA8(this.icon, this.title, this.value, this.subtitle, this.modifier, this.tint, this.onClick, this.content, composer, a0.r_2.F(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

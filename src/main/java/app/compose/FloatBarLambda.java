/*
 * Packs the arguments for one of four composable calls into shared fields and replays the chosen
 * call from invoke. Each constructor fixes kind: 0 for f2_2.h, 1 for l7.l, 2 for
 * FloatingBarKt.BarTabItem and 3 for WidgetConfigActivityKt.ConfigOption. The constructors fill
 * barTab, barColors and content with different types for each kind, so invoke's casts succeed only
 * for the kind that set them. Kind 3 is handled by the switch's default arm.
 */
package app.compose;

import com.allalia.weather.ui.BarTab;
import com.allalia.weather.ui.FloatBarColors;
import com.allalia.weather.ui.FloatingBarKt;
import com.allalia.weather.widget.WidgetConfigActivityKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatBarLambda implements Function2 {
    /**
     * Only the constructors set kind, to 0, 1, 2 or 3. Any value other than 0, 1 or 2 falls to the
     * default arm.
     */
    public final int kind;
    public final Function0 action;
    public final Object barTab;
    public final Object barColors;
    public final Object content;
    public final boolean enabled;
    public final int flags;

    /**
     * unusedFlags is dropped. flags is passed unchanged as the final argument of f2_2.h, while the
     * flag word comes from the constant 1.
     */
    public FloatBarLambda(Function0 action, E0.f_2 icon, String label, q0.q_2 modifier, boolean enabled, int unusedFlags, int flags) {
        this.kind = 0;
        this.action = action;
        this.barTab = icon;
        this.barColors = label;
        this.content = modifier;
        this.enabled = enabled;
        this.flags = flags;
    }

    public FloatBarLambda(BarTab barTab, boolean enabled, Function0 action, FloatBarColors barColors, q0.q_2 modifier, int flags) {
        this.kind = 2;
        this.barTab = barTab;
        this.enabled = enabled;
        this.action = action;
        this.barColors = barColors;
        this.content = modifier;
        this.flags = flags;
    }

    /**
     * Kind 3 stores label in barColors and tint in content, matching the casts in invoke's default
     * arm.
     */
    public FloatBarLambda(String label, x0.p_2 tint, boolean enabled, E0.f_2 icon, Function0 action, int flags) {
        this.kind = 3;
        this.barColors = label;
        this.content = tint;
        this.enabled = enabled;
        this.barTab = icon;
        this.action = action;
        this.flags = flags;
    }

    /**
     * For kind 1, flags is ORed with 1 and passed through a0.r_2.F before l7.l receives it.
     */
    public FloatBarLambda(boolean enabled, D.e_2 icon, Function0 action, L6 colors, k0.e_2 content, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.barTab = icon;
        this.action = action;
        this.barColors = colors;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                a0.l_2 composer = (a0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed = a0.r_2.F(1);
                f2_2.h(this.action, (E0.f_2) this.barTab, (String) this.barColors, (q0.q_2) this.content, this.enabled, composer, changed, this.flags);
                return Unit.INSTANCE;
            case 1:
                a0.l_2 composer2 = (a0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = a0.r_2.F(this.flags | 1);
                l7.l(this.enabled, (D.e_2) this.barTab, this.action, (L6) this.barColors, (k0.e_2) this.content, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                a0.l_2 composer3 = (a0.l_2) obj;
                ((Integer) obj2).getClass();
                // BarTabItem takes flags and action first, with the composer in the middle. It
                // gets flags raw, with no a0.r_2.F step and no use of the Integer.
                FloatingBarKt.BarTabItem(this.flags, this.action, composer3, (BarTab) this.barTab, (FloatBarColors) this.barColors, (q0.q_2) this.content, this.enabled);
                return Unit.INSTANCE;
            default:
                a0.l_2 composer4 = (a0.l_2) obj;
                int intValue = (Integer) obj2;
                // The default branch returns whatever ConfigOption returns rather than Unit.INSTANCE,
                // and it forwards the Integer's value.
                return WidgetConfigActivityKt.ConfigOption((String) this.barColors, (x0.p_2) this.content, this.enabled, (E0.f_2) this.barTab, this.action, this.flags, composer4, intValue);
        }
    }
}

/*
 * Re-invokes a weather icon composable with a composer, in one of two shapes chosen by kind. Kinds
 * 0 and 1 call Visuals.CalmWeatherIcon_NKG1LGE, and any other kind calls
 * androidx.glance.appwidget.protobuf.a0_2.e. The icon, wmoKind and description fields are typed
 * Object or Enum so both constructors can share them. The casts in invoke depend on each
 * constructor having stored the matching types.
 */
package app.ui.lambda;

import com.allalia.weather.data.Wmo;
import com.allalia.weather.ui.Visuals;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherIconDrawer implements Function2 {
    // Recomposition lambdas for the weather icon composables

    public final Object icon;
    public final Enum wmoKind;
    public final boolean isDay;
    public final float size;
    public final long tint;
    public final boolean enabled;
    public final Object description;
    public final int flags;
    public final int kind;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                a0.l_2 composer = (a0.l_2) object;
                // Kinds 0 and 1 make the identical call, with changed taken from a0.r_2.F(flags |
                // 1).
                int changed = a0.r_2.F(flags | 1);
                Visuals.CalmWeatherIcon_NKG1LGE(
                        (E0.f_2) icon,
                        (Wmo.Kind) wmoKind,
                        isDay,
                        size,
                        tint,
                        enabled,
                        (String) description,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 1: {
                a0.l_2 composer = (a0.l_2) object;
                int changed = a0.r_2.F(flags | 1);
                Visuals.CalmWeatherIcon_NKG1LGE(
                        (E0.f_2) icon,
                        (Wmo.Kind) wmoKind,
                        isDay,
                        size,
                        tint,
                        enabled,
                        (String) description,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            default:
                break;
        }
        // Reached for kind 2 and any other value; here wmoKind and description are cast to the
        // types the second constructor stores.
        a0.l_2 composer = (a0.l_2) object;
        int changed = a0.r_2.F(flags | 1);
        n1.j_2 u = (n1.j_2) wmoKind;
        float f = size;
        q0.q_2 modifier = (q0.q_2) description;
        // Arguments follow the second constructor's order: icon, isDay, u, enabled, tint, size,
        // modifier.
        androidx.glance.appwidget.protobuf.a0_2.e((Q.n_2) icon, isDay, u, enabled, tint, f, modifier, composer, changed);
        return Unit.INSTANCE;
    }

    /**
     * Stores the CalmWeatherIcon inputs with kindFlag as kind. Any value other than 0 or 1 sends
     * invoke to the branch that casts icon to Q.n_2 and wmoKind to n1.j_2.
     */
    public WeatherIconDrawer(
            final E0.f_2 icon,
            final Wmo.Kind kind,
            final boolean isDay,
            final float size,
            final long tint,
            final boolean enabled,
            final String description,
            final int flags,
            final int kindFlag) {
        this.kind = kindFlag;
        this.icon = icon;
        this.wmoKind = kind;
        this.isDay = isDay;
        this.size = size;
        this.tint = tint;
        this.enabled = enabled;
        this.description = description;
        this.flags = flags;
    }

    // Variant 2
    public WeatherIconDrawer(
            final Q.n_2 icon,
            final boolean isDay,
            final n1.j_2 u,
            final boolean enabled,
            final long tint,
            final float size,
            final q0.q_2 description,
            final int flags) {
        // kind is fixed at 2 so that invoke takes the final branch; u goes into the Enum-typed
        // wmoKind field and the modifier into description.
        this.kind = 2;
        this.icon = icon;
        this.isDay = isDay;
        this.wmoKind = u;
        this.enabled = enabled;
        this.tint = tint;
        this.size = size;
        this.description = description;
        this.flags = flags;
    }
}

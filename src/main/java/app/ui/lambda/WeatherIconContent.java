/*
 * Replays a WeatherIcon call with captured code, day flag, size, tint and animation flag when
 * invoked with a composer.
 */
package app.ui.lambda;

import com.allalia.weather.ui.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherIconContent implements Function2 {
    public final int variant;
    public final int code;
    /**
     * isDay and animate are both booleans passed by position, so swapping them compiles unnoticed.
     */
    public final boolean isDay;
    public final float size;
    public final x0.t_2 tint;
    public final boolean animate;
    public final int changed;
    public final int defaults;

    public WeatherIconContent(int code, boolean isDay, float size, x0.t_2 tint, boolean animate, int changed, int defaults, int variant) {
        this.variant = variant;
        this.code = code;
        this.isDay = isDay;
        this.size = size;
        this.tint = tint;
        this.animate = animate;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        // changed gets bit 0 set before conversion, so 12 becomes 13, while defaults passes
        // through as stored.
        int i = this.changed;
        // Both branches make the identical call, so variant does not change the result.
        switch (this.variant) {
            case 0:
                ComponentsKt.WeatherIcon_PP81a7o(this.code, this.isDay, this.size, this.tint, this.animate, composer, a0.r_2.F(i | 1), this.defaults);
                break;
            default:
                ComponentsKt.WeatherIcon_PP81a7o(this.code, this.isDay, this.size, this.tint, this.animate, composer, a0.r_2.F(i | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}

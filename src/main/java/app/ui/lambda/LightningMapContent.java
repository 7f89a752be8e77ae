/*
 * Captures the arguments of a LightningMap call and replays them when invoked with a composer.
 * These are the coordinates, strike list, nearest strike, time, modifier and zoom.
 */
package app.ui.lambda;

import com.allalia.weather.data.LightningNearest;
import com.allalia.weather.ui.LightningKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LightningMapContent implements Function2 {
    /**
     * latitude and longitude are both doubles forwarded by position, so swapping them compiles but
     * passes each value in the other's slot.
     */
    public final double latitude;
    public final double longitude;
    public final List strikes;
    public final LightningNearest nearest;
    public final long time;
    public final q0.q_2 modifier;
    public final float zoom;
    public final int changed;

    public LightningMapContent(double latitude, double longitude, List strikes, LightningNearest nearest, long time, q0.q_2 modifier, float zoom, int changed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.strikes = strikes;
        this.nearest = nearest;
        this.time = time;
        this.modifier = modifier;
        this.zoom = zoom;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        // changed gets bit 0 set before conversion, so 0 becomes 1.
        LightningKt.LightningMap(this.latitude, this.longitude, this.strikes, this.nearest, this.time, this.modifier, this.zoom, composer, a0.r_2.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}

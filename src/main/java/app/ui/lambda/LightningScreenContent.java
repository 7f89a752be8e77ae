/*
 * Wraps a LightningScreen call as a composable content lambda over captured coordinates, label,
 * action and flag.
 */
package app.ui.lambda;

import com.allalia.weather.ui.LightningKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LightningScreenContent implements Function2 {
    /**
     * latitude and longitude share a type and go out in this order, latitude first; a swap would
     * still compile.
     */
    public final double latitude;
    public final double longitude;
    public final String label;
    public final Function0 action;
    public final boolean flag;

    public LightningScreenContent(double latitude, double longitude, String label, Function0 action, boolean flag, int i) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.label = label;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only type-checked, and the last argument is always built from
        // the constant 1, not from stored flags.
        LightningKt.LightningScreen(this.latitude, this.longitude, this.label, this.action, this.flag, composer, a0.r_2.F(1));
        return Unit.INSTANCE;
    }
}

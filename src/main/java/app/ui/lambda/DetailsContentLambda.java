/*
 * Captures the arguments for DetailsKt.Trend24Default. When invoked with an l_2 and a Number, it
 * replays them in that function's own order and returns Unit.
 */
package app.ui.lambda;

import a0.l_2;

import com.allalia.weather.data.Weather;
import com.allalia.weather.ui.DetailsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailsContentLambda implements Function2 {
    public final Weather weather;
    public final String location;
    public final Function1 onTap;
    public final Function1 onLongTap;
    public final long delay;
    public final Function1 onRefresh;
    public final boolean visible;
    public final int width;
    public final int height;

    public DetailsContentLambda(Weather weather, String location, Function1 onTap, Function1 onLongTap, long delay, Function1 onRefresh, boolean visible, int width, int height) {
        this.weather = weather;
        this.location = location;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.delay = delay;
        this.onRefresh = onRefresh;
        this.visible = visible;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).getClass();
        // The order differs from the constructor: width, height and delay come first, then the
        // three callbacks, then the l_2 argument, and weather, location and visible last.
        DetailsKt.Trend24Default(this.width, this.height, this.delay, this.onTap, this.onLongTap, this.onRefresh, (l_2) o, this.weather, this.location, this.visible);
        return Unit.INSTANCE;
    }
}

package app.ui.lambda;

import com.allalia.weather.ui.RadarWeb;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * action 0 clears the fallback and the first-load flag, then reloads. Action 1 returns progress
 * divided by 100; for example, 45 becomes 0.45f. Action 2 only reloads. Any other value schedules
 * a swipe-zone refresh: it is the swipe gate's gesture-end action, which RadarWeb.obtain writes inline.
 */
public final class RadarWebAction implements Function0 {

    public final int action;

    public final RadarWeb radarWeb;

    public RadarWebAction(RadarWeb radarWeb, int action) {
        this.action = action;
        this.radarWeb = radarWeb;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                RadarWeb radarWeb = this.radarWeb;
                // The resets come before load() so the reload starts from a cleared state.
                radarWeb.setFallback(null);
                radarWeb.setFirstLoadDone(false);
                radarWeb.load();
                return Unit.INSTANCE;
            case 1:
                return Float.valueOf(this.radarWeb.getProgress() / 100.0f);
            case 2:
                this.radarWeb.load();
                return Unit.INSTANCE;
            default:
                RadarWeb.scheduleSwipeZoneRefresh(this.radarWeb);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Exposes Visuals.TimelineHeader or Visuals.RainWaterTimeline as a two-argument callback. It
 * passes a fixed value through a0.r_2.F, then the l_2 argument and the captured PrecipTimeline,
 * Q0_2 and q_2.
 */
package app.ui.lambda;

import com.allalia.weather.data.PrecipTimeline;
import com.allalia.weather.ui.Visuals;

import a0.l_2;
import o.Q0_2;
import q0.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda for Visuals.TimelineHeader or Visuals.RainWaterTimeline. */
public final class TimelineContent implements Function2 {
    public final q_2 callback;
    public final PrecipTimeline first;
    public final int key;
    public final Q0_2 modifier;

    /**
     * The constructor used sets the key. This one, which takes the Q0_2 before the q_2, selects
     * the header.
     */
    public TimelineContent(PrecipTimeline precipTimeline, Q0_2 timelineState, q_2 modifier, int i) {
        this.key = 0;
        this.first = precipTimeline;
        this.modifier = timelineState;
        this.callback = modifier;
    }

    /**
     * This one takes the q_2 before the Q0_2 and selects RainWaterTimeline. Both constructors fill
     * the same fields.
     */
    public TimelineContent(PrecipTimeline timeline, q_2 modifier, Q0_2 modifier2, int i) {
        this.key = 1;
        this.first = timeline;
        this.callback = modifier;
        this.modifier = modifier2;
    }

    @Override // Function2
    public Object invoke(Object obj, Object callback) {
        switch (this.key) {
        case 0: {
            l_2 composer2 = (l_2) obj;
            ((Integer) callback).getClass();
            // The two branches hand different constants to a0.r_2.F, 3457 here and 3505 in the
            // other, and neither depends on the captured values.
            int updatedFlags = a0.r_2.F(3457);
            Q0_2 timelineState = this.modifier;
            q_2 modifier = this.callback;
            Visuals.TimelineHeader(updatedFlags, composer2, this.first, timelineState, modifier);
            return Unit.INSTANCE;
        }
        default: {
            l_2 composer3 = (l_2) obj;
            ((Integer) callback).getClass();
            int updatedFlags2 = a0.r_2.F(3505);
            q_2 modifier2 = this.callback;
            Q0_2 timelineState2 = this.modifier;
            Visuals.RainWaterTimeline(updatedFlags2, composer3, this.first, timelineState2, modifier2);
            return Unit.INSTANCE;
        }
        }
    }
}

package app.ui.lambda;

import com.allalia.weather.data.LightningNearest;
import com.allalia.weather.ui.LightningKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LightningListContent implements Function2 {
    public final LightningNearest nearest;
    public final int count;
    public final long time;
    public final boolean enabled;
    public final boolean highlighted;
    public final long referenceTime;
    public final String label;
    public final int position;

    public LightningListContent(LightningNearest nearest, int count, long time, boolean enabled, boolean highlighted, long referenceTime, String label, int position) {
        this.nearest = nearest;
        this.count = count;
        this.time = time;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.referenceTime = referenceTime;
        this.label = label;
        this.position = position;
    }

    /**
     * Calls LightningList in its declared order (nearest, count, time, enabled, highlighted,
     * referenceTime, label), with position as the changed flags. Same-typed neighbours such as time
     * and referenceTime still compile if swapped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        LightningKt.LightningList(this.nearest, this.count, this.time, this.enabled, this.highlighted, this.referenceTime, this.label, composer, this.position);
        return Unit.INSTANCE;
    }
}

/*
 * Stores thirteen values for DetailsKt.DrawTrend. When invoked as a one-argument function, it
 * casts the argument to e_2 and passes it last, after the stored values in constructor order, then
 * returns Unit.
 */
package app.ui.lambda;

import c1.O_2;
import z0.e_2;

import com.allalia.weather.ui.DetailsKt;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailsLambda implements Function1 {
    /**
     * The three lists are held by reference, so changes made to them after construction are seen
     * by the next invoke.
     */
    public final ArrayList items;
    public final ArrayList sections;
    public final boolean expanded;
    public final long startTime;
    public final boolean loading;
    public final long endTime;
    public final ArrayList entries;
    public final long timestamp;
    public final O_2 weather;
    public final Function1 onBack;
    public final long maxValue;
    public final int count;
    public final long duration;

    public DetailsLambda(ArrayList items, ArrayList sections, boolean expanded, long startTime, boolean loading, long endTime, ArrayList entries, long timestamp, O_2 weather, Function1 onBack, long maxValue, int count, long duration) {
        this.items = items;
        this.sections = sections;
        this.expanded = expanded;
        this.startTime = startTime;
        this.loading = loading;
        this.endTime = endTime;
        this.entries = entries;
        this.timestamp = timestamp;
        this.weather = weather;
        this.onBack = onBack;
        this.maxValue = maxValue;
        this.count = count;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not an e_2 throws ClassCastException; null passes the cast and
        // reaches DrawTrend as null.
        DetailsKt.DrawTrend(this.items, this.sections, this.expanded, this.startTime, this.loading, this.endTime, this.entries, this.timestamp, this.weather, this.onBack, this.maxValue, this.count, this.duration, (e_2) o);
        return Unit.INSTANCE;
    }
}

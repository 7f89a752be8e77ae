/*
 * Wraps one call to DetailsKt.TrendChart_N__uSw8 as a two-argument callback. invoke checks that
 * the second argument is an Integer. It then passes three lists, a Function1, two longs, two
 * booleans and an int captured at construction, followed by the l_2 argument. Last come the stored
 * modifier ORed with 1 through a0.r_2.F and the stored defaults int.
 */
package app.ui.lambda;

import com.allalia.weather.ui.DetailsKt;

import java.util.ArrayList;

import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda that recomposes DetailsKt.TrendChart_N__uSw8 with its captured arguments. */
public final class TrendChartContent implements Function2 {
    public final long callback;
    public final ArrayList changed;
    public final boolean flags;
    public final long first;
    public final ArrayList key;
    public final ArrayList series;
    public final int defaults;
    public final boolean shared;
    public final int modifier;
    public final int chartWidth;
    public final Function1 name;
    public final int nodes;

    /**
     * Parameters land in fields as follows: the three lists in series, key and changed; keyHandler
     * in name; j in first and z in flags; j2 in callback and z2 in shared. Finally, i, i2, i3 and
     * i4 go to chartWidth, modifier, defaults and nodes.
     */
    public TrendChartContent(ArrayList arrayList, ArrayList arrayList2, Function1 keyHandler, long j, boolean z, ArrayList arrayList3, long j2, boolean z2, int i, int i2, int i3, int i4) {
        this.nodes = i4;
        this.series = arrayList;
        this.key = arrayList2;
        this.name = keyHandler;
        this.first = j;
        this.flags = z;
        this.changed = arrayList3;
        this.callback = j2;
        this.shared = z2;
        this.chartWidth = i;
        this.modifier = i2;
        this.defaults = i3;
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        int i = this.nodes;
        l_2 composer2 = (l_2) obj;
        // nodes only picks the branch. Both branches forward the same fields in the same order, so
        // any value yields the same call.
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                ArrayList trendPoints = this.series;
                ArrayList dailyPoints = this.key;
                Function1 valueFormat = this.name;
                long accent = this.first;
                boolean showSynopsis = this.flags;
                ArrayList planRows = this.changed;
                long plannedTint = this.callback;
                boolean shared = this.shared;
                int chartWidth = this.chartWidth;
                int updatedFlags = a0.r_2.F(this.modifier | 1);
                int keysBitmask2 = this.defaults;
                DetailsKt.TrendChart_N__uSw8(trendPoints, dailyPoints, valueFormat, accent, showSynopsis, planRows, plannedTint, shared, chartWidth, composer2, updatedFlags, keysBitmask2);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                ArrayList wedges = this.series;
                int chartHeight = this.defaults;
                DetailsKt.TrendChart_N__uSw8(wedges, this.key, this.name, this.first, this.flags, this.changed, this.callback, this.shared, this.chartWidth, composer2, a0.r_2.F(this.modifier | 1), chartHeight);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Draws one community summary through one of two TownsScreenKt composables, chosen by the variant
 * fixed at construction. It passes the captured index, summary and flag.
 */
package app.ui.lambda;

import com.allalia.weather.data.Community;
import com.allalia.weather.ui.TownsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TownsSummaryLambda implements Function2 {
    public final int variant;
    public final Community.Summary summary;
    public final boolean flag;
    public final int index;

    public TownsSummaryLambda(Community.Summary summary, boolean flag, int index, int variant) {
        this.variant = variant;
        this.summary = summary;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        boolean z = this.flag;
        // variant picks which of the two summary composables is drawn
        switch (this.variant) {
            case 0:
                // The composer goes second here, after index, and the incoming Integer is only
                // type-checked, never forwarded.
                TownsScreenKt.ModelBarsLayout(this.index, composer, this.summary, z);
                break;
            default:
                TownsScreenKt.ModelBarsDefault(this.index, composer, this.summary, z);
                break;
        }
        return Unit.INSTANCE;
    }
}

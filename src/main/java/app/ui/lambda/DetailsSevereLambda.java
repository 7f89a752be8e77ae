/*
 * Renders a row of Triple entries, through DetailsKt.StatRowDefault for kind 0 or
 * SevereKt.statsDefault for any other kind, passing index, the l_2 argument and the array.
 */
package app.ui.lambda;

import a0.l_2;
import kotlin.Triple;

import com.allalia.weather.ui.DetailsKt;
import com.allalia.weather.ui.SevereKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailsSevereLambda implements Function2 {
    public final int kind;
    public final Triple[] pairs;
    public final int index;

    /**
     * kind comes last in the constructor but picks the branch, so 1 and 5 both reach statsDefault.
     */
    public DetailsSevereLambda(Triple[] pairs, int index, int kind) {
        this.kind = kind;
        this.pairs = pairs;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                ((Number) o1).getClass();
                DetailsKt.StatRowDefault(this.index, (l_2) o, this.pairs);
                return Unit.INSTANCE;
            default:
                ((Number) o1).getClass();
                SevereKt.statsDefault(this.index, (l_2) o, this.pairs);
                return Unit.INSTANCE;
        }
    }
}

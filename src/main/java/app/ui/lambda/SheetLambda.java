/*
 * Renders FeedbackSheetKt.FeedbackSheet for kind 0 and WidgetsSheetKt.WidgetsSheet for any other
 * kind, each with the stored Function0, the l_2 argument and a0.r_2.F(1), and returns Unit.
 */
package app.ui.lambda;

import a0.l_2;

import com.allalia.weather.ui.FeedbackSheetKt;
import com.allalia.weather.ui.WidgetsSheetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetLambda implements Function2 {
    public final int kind;
    public final Function0 content;

    public SheetLambda(int marker, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l_2 composer = (l_2) o;
        ((Number) o1).getClass();
        switch (kind) {
            case 0:
                FeedbackSheetKt.FeedbackSheet(this.content, composer, a0.r_2.F(1));
                return Unit.INSTANCE;
            default:
                WidgetsSheetKt.WidgetsSheet(this.content, composer, a0.r_2.F(1));
                return Unit.INSTANCE;
        }
    }
}

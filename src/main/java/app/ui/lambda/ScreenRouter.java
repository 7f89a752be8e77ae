/*
 * Maps an int key to one of ten functions that each take one captured String and one captured int,
 * exposing each as a two-argument callback. The first argument is cast to l_2 and passed along.
 * The second is checked as an Integer and dropped, except in the default branch. That branch
 * forwards the int to WidgetConfigActivityKt.OptionRow and returns whatever OptionRow returns.
 */
package app.ui.lambda;

import com.allalia.weather.ui.DetailsKt;
import com.allalia.weather.ui.DiscussionSheetKt;
import com.allalia.weather.ui.HistoryKt;
import com.allalia.weather.ui.NowScreenKt;
import com.allalia.weather.ui.RainKt;
import com.allalia.weather.ui.SevereKt;
import com.allalia.weather.widget.WidgetConfigActivityKt;

import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas for composables that take a single string. */
public final class ScreenRouter implements Function2 {
    public final int key;
    public final String callback;
    public final int modifier;

    /**
     * The last int is the key and the middle one the forwarded value. So ScreenRouter("x", 5, 3)
     * calls HistoryKt.LoadingRowRestart("x", the l_2 argument, 5).
     */
    public ScreenRouter(String str, int i, int i2) {
        this.key = i2;
        this.callback = str;
        this.modifier = i;
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        switch (this.key) {
            case 0:
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                // Cases 0 to 8 all pass the String, then the l_2 value, then the stored int, and
                // return Unit.
                DetailsKt.SectionDefault(this.callback, composer2, this.modifier);
                return Unit.INSTANCE;
            case 1:
                l_2 composer22 = (l_2) obj;
                ((Integer) obj2).getClass();
                DetailsKt.ExplainDefault(this.callback, composer22, this.modifier);
                return Unit.INSTANCE;
            case 2:
                l_2 composer23 = (l_2) obj;
                ((Integer) obj2).getClass();
                DiscussionSheetKt.NotesLabelDefaults(this.callback, composer23, this.modifier);
                return Unit.INSTANCE;
            case 3:
                l_2 composer24 = (l_2) obj;
                ((Integer) obj2).getClass();
                HistoryKt.LoadingRowRestart(this.callback, composer24, this.modifier);
                return Unit.INSTANCE;
            case 4:
                l_2 composer25 = (l_2) obj;
                ((Integer) obj2).getClass();
                HistoryKt.HSectionRestart(this.callback, composer25, this.modifier);
                return Unit.INSTANCE;
            case 5:
                l_2 composer26 = (l_2) obj;
                ((Integer) obj2).getClass();
                NowScreenKt.ErrorBannerAt(this.callback, composer26, this.modifier);
                return Unit.INSTANCE;
            case 6:
                l_2 composer27 = (l_2) obj;
                ((Integer) obj2).getClass();
                RainKt.SheetSectionDefault(this.callback, composer27, this.modifier);
                return Unit.INSTANCE;
            case 7:
                l_2 composer28 = (l_2) obj;
                ((Integer) obj2).getClass();
                SevereKt.sourceDefault(this.callback, composer28, this.modifier);
                return Unit.INSTANCE;
            case 8:
                l_2 composer29 = (l_2) obj;
                ((Integer) obj2).getClass();
                SevereKt.sheetTitleDefault(this.callback, composer29, this.modifier);
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, this one passes the stored int before the l_2 value
                // and uses the second argument's int value. Its return value becomes invoke's
                // result, and any key outside 0 to 8 lands here.
                return WidgetConfigActivityKt.OptionRow(this.callback, this.modifier, (l_2) obj, ((Integer) obj2).intValue());
        }
    }
}

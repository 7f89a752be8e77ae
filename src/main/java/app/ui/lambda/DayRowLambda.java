/*
 * Redraws one day row. invoke casts its first argument to a0.l_2 and forwards the stored day,
 * date, high, low, optional precip and both click callbacks to NowScreenKt.DayRow, ignoring the
 * second argument. The callbacks are stored and passed on, never called here.
 */
package app.ui.lambda;

import com.allalia.weather.data.Day;
import com.allalia.weather.ui.NowScreenKt;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DayRowLambda implements Function2 {
    public final int flags;
    public final int changed;
    public final Day day;
    public final LocalDate date;
    public final double high;
    public final double low;
    /**
     * Nullable, and forwarded unchanged, so DayRow sees null whenever the caller supplied null.
     */
    public final Double precip;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public DayRowLambda(Day day, LocalDate localDate, double high, double low, Double precip, Function0 onClick, Function0 onLongClick, int flags, int changed) {
        this.day = day;
        this.date = localDate;
        this.high = high;
        this.low = low;
        this.precip = precip;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        // flags is ORed with 1 before going through a0.r_2.F. changed is passed through untouched
        // as DayRow's last argument, so the two must not be swapped.
        int changedFlags = a0.r_2.F(this.flags | 1);
        Day day = this.day;
        LocalDate localDate = this.date;
        double high = this.high;
        double low = this.low;
        Double precip = this.precip;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        NowScreenKt.DayRow(day, localDate, high, low, precip, onClick, onLongClick, composer, changedFlags, this.changed);
        return Unit.INSTANCE;
    }
}

/*
 * Reads a nullable Long from the picker state, converts it with HistoryKt._access$utcDate and
 * stores the result in one state field while setting the other to FALSE. Variant 0 puts the date
 * in secondaryState and FALSE in primaryState. Any other variant swaps those roles, so the caller
 * must pass the two fields to match the variant.
 */
package app.ui.lambda;

import com.allalia.weather.ui.HistoryKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistoryDateLambda implements Function0 {
    public final int variant;
    public final U.h2_2 pickerState;
    public final a0.d0_2 primaryState;
    public final a0.d0_2 secondaryState;

    public HistoryDateLambda(U.h2_2 pickerState, a0.d0_2 primaryState, a0.d0_2 secondaryState, int variant) {
        this.variant = variant;
        this.pickerState = pickerState;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        U.h2_2 pickerState = this.pickerState;
        a0.d0_2 mutableState = this.secondaryState;
        a0.d0_2 mutableState2 = this.primaryState;
        int i = 0;
        switch (this.variant) {
            case 0:
                i = HistoryKt.FLAG_NONE;
                mutableState2.setValue(Boolean.FALSE);
                Long l = pickerState.g();
                // With no selection this variant stores null, clearing any earlier date; the
                // default branch instead keeps the old value.
                mutableState.setValue(l != null ? HistoryKt._access$utcDate(l.longValue()) : null);
                break;
            default:
                // only a picked date is stored
                Long l2 = pickerState.g();
                if (l2 != null) {
                    long longValue = l2.longValue();
                    mutableState2.setValue(HistoryKt._access$utcDate(longValue));
                }
                i = HistoryKt.FLAG_NONE;
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}

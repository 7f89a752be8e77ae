/*
 * Gathers everything the Now screen's content sections need into one callback and forwards it,
 * unchanged, to one of two NowScreenKt functions. variant picks the target: 0 calls
 * NowContentSectionsIter, and any other value calls NowContentSectionsFirstList. Both calls
 * receive the same 33 stored values in constructor order, followed by the invoke argument cast to
 * x.p_2. All fields are final and set once in the constructor, so each invoke reads the same
 * values.
 */
package app.ui.lambda;

import com.allalia.weather.UiState;
import com.allalia.weather.data.Current;
import com.allalia.weather.data.Day;
import com.allalia.weather.data.Forecast;
import com.allalia.weather.data.LightningNearest;
import com.allalia.weather.data.PrecipTimeline;
import com.allalia.weather.data.RainOutlook;
import com.allalia.weather.data.Settings;
import com.allalia.weather.data.SevereState;
import com.allalia.weather.data.Weather;
import com.allalia.weather.ui.NowScreenKt;
import com.allalia.weather.ui.RiseIn;
import com.allalia.weather.ui.WidthClass;

import java.time.Instant;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NowScreenLambda implements Function1 {

    /**
     * The four lists (items, entries, forecastList, otherEntries) are forwarded by reference,
     * never copied or read here.
     */
    public final List items;
    /**
     * widthPx and heightPx travel as plain ints; this class does no unit conversion on them.
     */
    public final int widthPx;
    public final int heightPx;

    public final UiState uiState;

    public final RiseIn riseIn;

    public final LightningNearest lightningNearest;

    public final SevereState severeState;

    public final RainOutlook rainOutlook;
    public final List entries;
    public final Weather weather;
    public final List forecastList;

    public final Day today;
    /**
     * None of the five Function0 callbacks (onRefresh, onOpen, onSelect, onAction, onTap,
     * onDismiss among them) is invoked here. Each is handed to the section function in its own
     * fixed slot.
     */
    public final Function0 onRefresh;
    public final Function0 onOpen;

    public final Settings settings;

    /**
     * The seven a0.d0_2 values, first to seventh, are stored in order and passed in matching
     * slots. This class never reads or writes them itself.
     */
    public final a0.d0_2 firstState;

    public final a0.d0_2 secondState;

    public final Instant updatedAt;

    public final Function0 onSelect;

    public final a0.d0_2 thirdState;

    public final PrecipTimeline precipTimeline;

    public final a0.d0_2 fourthState;

    /**
     * Declared as Object even though the constructor only accepts a List. Both branches cast it
     * back to List.
     */
    public final Object listValue;

    public final Function0 onAction;

    public final List otherEntries;

    public final Function0 onTap;

    public final a0.d0_2 fifthState;

    public final a0.d0_2 sixthState;

    public final Function0 onDismiss;

    /**
     * widthClass is only passed along; any layout decision based on it happens in the section
     * functions.
     */
    public final WidthClass widthClass;

    public final a0.d0_2 seventhState;
    public final Current current;

    public final Forecast forecast;

    /**
     * Only 0 is distinguished; every other value, negative included, selects the first-list
     * target.
     */
    public final int variant;

    /**
     * Many neighbouring parameters share a type: the a0.d0_2 states, the Function0 callbacks and the
     * Lists. Swapping two of them still compiles but hands the wrong value to the screen, so call
     * sites must keep this exact order.
     */
    public NowScreenLambda(List items, int widthPx, int heightPx, UiState uiState, RiseIn riseIn, LightningNearest lightningNearest, SevereState severeState, RainOutlook rainOutlook, List entries, Weather weather, List forecastList, Day today, Function0 onRefresh, Function0 onOpen, Settings settings, a0.d0_2 firstState, a0.d0_2 secondState, Instant updatedAt, Function0 onSelect, a0.d0_2 thirdState, PrecipTimeline precipTimeline, a0.d0_2 fourthState, List listValue, Function0 onAction, List otherEntries, Function0 onTap, a0.d0_2 fifthState, a0.d0_2 sixthState, Function0 onDismiss, WidthClass widthClass, a0.d0_2 seventhState, Current current, Forecast forecast, int variant) {
        this.variant = variant;
        this.items = items;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.uiState = uiState;
        this.riseIn = riseIn;
        this.lightningNearest = lightningNearest;
        this.severeState = severeState;
        this.rainOutlook = rainOutlook;
        this.entries = entries;
        this.weather = weather;
        this.forecastList = forecastList;
        this.today = today;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.settings = settings;
        this.firstState = firstState;
        this.secondState = secondState;
        this.updatedAt = updatedAt;
        this.onSelect = onSelect;
        this.thirdState = thirdState;
        this.precipTimeline = precipTimeline;
        this.fourthState = fourthState;
        this.listValue = listValue;
        this.onAction = onAction;
        this.otherEntries = otherEntries;
        this.onTap = onTap;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.onDismiss = onDismiss;
        this.widthClass = widthClass;
        this.seventhState = seventhState;
        this.current = current;
        this.forecast = forecast;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is cast to x.p_2 in both branches, so any other type throws ClassCastException. Both
        // branches return Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                x.p_2 columnScope = (x.p_2) obj;
                // The argument list matches the default branch slot for slot, and only the target
                // function differs. A change to one call's arguments must be mirrored in the
                // other.
                NowScreenKt.NowContentSectionsIter(this.items, this.widthPx, this.heightPx, this.uiState, this.riseIn, this.lightningNearest, this.severeState, this.rainOutlook, this.entries, this.weather, this.forecastList, this.today, this.onRefresh, this.onOpen, this.settings, this.firstState, this.secondState, this.updatedAt, this.onSelect, this.thirdState, this.precipTimeline, this.fourthState, (List) this.listValue, this.onAction, this.otherEntries, this.onTap, this.fifthState, this.sixthState, this.onDismiss, this.widthClass, this.seventhState, this.current, this.forecast, columnScope);
                return Unit.INSTANCE;
            default:
                x.p_2 scope = (x.p_2) obj;
                // Same 33 values in the same order as the case-0 call, then the scope.
                NowScreenKt.NowContentSectionsFirstList(this.items, this.widthPx, this.heightPx, this.uiState, this.riseIn, this.lightningNearest, this.severeState, this.rainOutlook, this.entries, this.weather, this.forecastList, this.today, this.onRefresh, this.onOpen, this.settings, this.firstState, this.secondState, this.updatedAt, this.onSelect, this.thirdState, this.precipTimeline, this.fourthState, (List) this.listValue, this.onAction, this.otherEntries, this.onTap, this.fifthState, this.sixthState, this.onDismiss, this.widthClass, this.seventhState, this.current, this.forecast, scope);
                return Unit.INSTANCE;
        }
    }
}

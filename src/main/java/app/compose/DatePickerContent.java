/*
 * Composable body of a paged date view. When R lets the body run, it gathers a coroutine scope,
 * two labels from string resources, a key handler and a semantics modifier, then builds a
 * DatePickerLambda from all captured settings and passes it, with the pager state, to n4.g_2.b.
 * Each derived object is kept through O() and m0 and rebuilt only when its inputs are reported
 * changed or nothing is stored yet. The two labelled actions wrap DateRangeActions with selectors
 * 2 and 3 on the same pager state and scope, so their Boolean results follow the pager's d() and
 * a() checks.
 */
package app.compose;

import com.allalia.weather.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerContent implements Function2 {
    public final kotlin.ranges.IntRange $dateFormatter;
    public final V.X_2 $dateStrings;
    public final Function2 $dayContent;
    public final Long $maxDateMillis;
    public final Long $minDateMillis;
    public final SelectableDates $selectableDates;
    public final V.U_2 $state;
    public final V.T $yearPickerColors;
    public final WidgetConfigHolder $yearPickerRange;
    public final x.v_2 state;
    public final PickerStyle $pickerStyle;

    /**
     * Some parameter names differ from the fields they fill: stateColors goes to $state and
     * widgetConfigHolder to $yearPickerRange. All eleven values are stored unchanged.
     */
    public DatePickerContent(Long l, Long l2, Function2 dayContent, x.v_2 pagerState, kotlin.ranges.IntRange dateFormatter, V.U_2 stateColors, V.X_2 dateStrings, WidgetConfigHolder widgetConfigHolder, SelectableDates selectableDates, V.T yearPickerColors, PickerStyle pickerStyle) {
        this.$minDateMillis = l;
        this.$maxDateMillis = l2;
        this.$dayContent = dayContent;
        this.state = pagerState;
        this.$dateFormatter = dateFormatter;
        this.$state = stateColors;
        this.$dateStrings = dateStrings;
        this.$yearPickerRange = widgetConfigHolder;
        this.$selectableDates = selectableDates;
        this.$yearPickerColors = yearPickerColors;
        this.$pickerStyle = pickerStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer2 = (a0.l_2) obj;
        int intValue = (Integer) obj2;
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        a0.J_2 composerImpl = (a0.J_2) composer2;
        if (composerImpl.R(i, z)) {
            Object rememberedValue = composerImpl.O();
            a0.d_2 emptyKey = a0.k_2.a;
            // a0.r_2.m is called only when O() returns the empty marker; otherwise the stored
            // object from O() is used as the scope for both actions.
            if (rememberedValue == emptyKey) {
                rememberedValue = a0.r_2.m(composer2);
                composerImpl.m0(rememberedValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedValue;
            String str2 = V.b0_2.m(composer2, R.string.m3c_date_range_picker_scroll_to_previous_month);
            String str3 = V.b0_2.m(composer2, R.string.m3c_date_range_picker_scroll_to_next_month);
            Long l = this.$minDateMillis;
            boolean minChanged = composerImpl.g(l);
            Long l2 = this.$maxDateMillis;
            boolean changed = minChanged | composerImpl.g(l2);
            Function2 dayContent = this.$dayContent;
            boolean changed2 = changed | composerImpl.g(dayContent);
            Object rememberedValue2 = composerImpl.O();
            // The key handler is rebuilt when min, max or dayContent is reported changed, or when
            // nothing is stored yet. F.k_2 receives these three values and the constant 10.
            if (changed2 || rememberedValue2 == emptyKey) {
                rememberedValue2 = new F.k_2(l, l2, dayContent, 10);
                composerImpl.m0(rememberedValue2);
            }
            Function1 keyHandler = (Function1) rememberedValue2;
            // Accessibility actions for scrolling to the previous and next month.
            Z0.f_2[] actions = new Z0.f_2[2];
            x.v_2 pagerState = this.state;
            DateRangeActions previousAction = new DateRangeActions(pagerState, coroutineScope, 2);
            DateRangeActions nextAction = new DateRangeActions(pagerState, coroutineScope, 3);
            // The first action carries the previous-month label and uses selector 2; the second
            // carries the next-month label and uses selector 3.
            actions[0] = new Z0.f_2(str2, previousAction);
            actions[1] = new Z0.f_2(str3, nextAction);
            List asList = o4.m_2.H(actions);
            q0.n_2 modifierCompanion = q0.n_2.a;
            Object rememberedValue3 = composerImpl.O();
            if (rememberedValue3 == emptyKey) {
                rememberedValue3 = new T2.c_2(12);
                composerImpl.m0(rememberedValue3);
            }
            q0.q_2 semantics = Z0.q_2.b(modifierCompanion, false, (Function1) rememberedValue3);
            kotlin.ranges.IntRange dateFormatter = this.$dateFormatter;
            boolean changedInstance = composerImpl.i(dateFormatter);
            V.U_2 colors2 = this.$state;
            boolean changedInstance2 = changedInstance | composerImpl.i(colors2);
            V.X_2 colors = this.$dateStrings;
            boolean changed3 = changedInstance2 | composerImpl.g(colors);
            WidgetConfigHolder widgetConfigHolder = this.$yearPickerRange;
            // Every captured input, the newly built action list and the key handler feed one
            // combined changed flag. Min and max are checked here as well as above.
            boolean changedInstance3 = changed3 | composerImpl.i(widgetConfigHolder) | composerImpl.i(asList);
            SelectableDates selectableDates = this.$selectableDates;
            boolean changed4 = changedInstance3 | composerImpl.g(selectableDates) | composerImpl.g(l) | composerImpl.g(l2) | composerImpl.g(keyHandler);
            V.T shapes = this.$yearPickerColors;
            boolean changed5 = changed4 | composerImpl.g(shapes);
            PickerStyle pickerStyle = this.$pickerStyle;
            boolean changed6 = changed5 | composerImpl.g(pickerStyle) | composerImpl.g(pagerState);
            Object rememberedValue4 = composerImpl.O();
            // DatePickerLambda is rebuilt and stored only when that combined flag is set or no
            // value is stored yet. It reaches n4.g_2.b as the ninth argument.
            if (changed6 || rememberedValue4 == emptyKey) {
                DatePickerLambda datePickerLambda = new DatePickerLambda(dateFormatter, colors2, colors, l, l2, keyHandler, shapes, widgetConfigHolder, pickerStyle, selectableDates, pagerState, asList);
                composerImpl.m0(datePickerLambda);
                rememberedValue4 = datePickerLambda;
            }
            n4.g_2.b(semantics, pagerState, null, null, null, null, false, null, (Function1) rememberedValue4, composer2, 0, 508);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}

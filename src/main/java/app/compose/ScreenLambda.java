/*
 * One Function2 class that carries the captured arguments of eight different calls, chosen by
 * kind: ScaffoldKt.button, ScaffoldKt.buttonWithContent, DefaultDimens.entry, Sliders.stateSlider,
 * V.b0_2.e, TownsScreenKt.TownSheetDefault, WidgetConfigActivityKt.configContent and q.f_2.c. Each
 * constructor fixes kind and places its arguments in the shared Object slots first to fourth and
 * in content. invoke switches on kind, casts the slots back to the types that constructor stored,
 * and makes the call with the given composer.
 */
package app.compose;

import com.allalia.weather.UiState;
import com.allalia.weather.data.Community$Period;
import com.allalia.weather.data.Community$Town;
import com.allalia.weather.ui.TownsScreenKt;
import com.allalia.weather.widget.WidgetConfig;
import com.allalia.weather.widget.WidgetConfigActivityKt;
import com.allalia.weather.widget.WidgetData;
import com.allalia.weather.widget.WidgetKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenLambda implements Function2 {
    /**
     * Set by whichever constructor is used, to a value from 0 to 7; kind 7 has no case of its own
     * and falls to the default branch of invoke.
     */
    public final int kind;
    /**
     * What second, first, third and fourth hold depends on kind; each invoke branch casts them to
     * exactly the types its constructor accepted.
     */
    public final Object second;
    public final Object first;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    /**
     * Typed as kotlin.Function because, depending on kind, it holds a k0.e_2, Function2,
     * Function1, Function0 or Function3.
     */
    public final kotlin.Function content;
    /**
     * Stored as given; every kind except 5 and 6 passes it through a0.r_2.F with bit 0 set.
     */
    public final int changed;

    /**
     * Kinds 0 and 1 take the same types; only the parameter order and content's type, k0.e_2
     * versus Function2, tell the two constructors apart.
     */
    public ScreenLambda(Function0 second, q0.q_2 first, boolean flag, x0.S third, NavState fourth, k0.e_2 content, int changed) {
        // Kind 0 leads to ScaffoldKt.button, with the arguments in this same order.
        this.kind = 0;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.content = content;
        this.changed = changed;
    }

    public ScreenLambda(ScaffoldState second, ScaffoldParams first, kotlinx.coroutines.CoroutineScope third, boolean flag, a0.d0_2 fourth, k0.e_2 content, int changed) {
        // Kind 4 leads to V.b0_2.e; the scope goes into third and the a0.d0_2 into fourth.
        this.kind = 4;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.content = content;
        this.changed = changed;
    }

    public ScreenLambda(Community$Town first, UiState third, Community$Period fourth, boolean flag, Function0 second, Function0 content, int changed) {
        // Kind 5 leads to TownsScreenKt.TownSheetDefault; the last Function0 parameter is stored
        // in content, not in second, and invoke reads it back as onDismiss.
        this.kind = 5;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.second = second;
        this.content = content;
        this.changed = changed;
    }

    public ScreenLambda(WidgetKind first, WidgetConfig third, WidgetData fourth, boolean flag, Function1 content, Function0 second, int changed) {
        // Kind 6 leads to WidgetConfigActivityKt.configContent, with the Function1 stored in
        // content and the Function0 in second.
        this.kind = 6;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.content = content;
        this.second = second;
        this.changed = changed;
    }

    public ScreenLambda(String third, boolean flag, q.c_2 fourth, q0.q_2 first, Function3 content, Function0 second, int changed) {
        // Kind 7 is handled by the default branch, which calls q.f_2.c; the String is stored in
        // third.
        this.kind = 7;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.first = first;
        this.content = content;
        this.second = second;
        this.changed = changed;
    }

    public ScreenLambda(k0.e_2 content, Function0 second, q0.n_2 first, boolean flag, EntryStyle third, v.t0_2 fourth, int changed) {
        // Kind 2 leads to DefaultDimens.entry, which takes content as its first argument.
        this.kind = 2;
        this.content = content;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    public ScreenLambda(q0.q_2 first, Function0 second, boolean flag, x0.S third, NavState fourth, Function2 content, int changed) {
        // Kind 1 leads to ScaffoldKt.buttonWithContent; unlike kind 0, the q0.q_2 comes before the
        // Function0.
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.content = content;
        this.changed = changed;
    }

    public ScreenLambda(q0.q_2 first, SliderState second, boolean flag, t.l_2 third, k0.e_2 content, k0.e_2 fourth, int changed) {
        // Kind 3 leads to Sliders.stateSlider; fourth holds a second k0.e_2, which is passed right
        // after content.
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.content = content;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        a0.l_2 composer = (a0.l_2) obj;
        // In every branch except kind 6, flags is only cast to Integer, which throws on a null or
        // non-Integer value, and its number is then discarded.
        switch (this.kind) {
            case 0:
                {
                    ((Integer) flags).getClass();
                    // Setting bit 0 before F means a stored changed of 8 goes in as 9, while an
                    // odd value goes in unchanged.
                    int updatedChanged = a0.r_2.F(this.changed | 1);
                    k0.e_2 content = (k0.e_2) this.content;
                    ScaffoldKt.button((Function0) this.second, (q0.q_2) this.first, this.flag, (x0.S) this.third, (NavState) this.fourth, content, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Integer) flags).getClass();
                    int updatedChanged = a0.r_2.F(this.changed | 1);
                    NavState navState = (NavState) this.fourth;
                    Function2 content = (Function2) this.content;
                    ScaffoldKt.buttonWithContent((q0.q_2) this.first, (Function0) this.second, this.flag, (x0.S) this.third, navState, content, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ((Integer) flags).getClass();
                    int updatedChanged = a0.r_2.F(this.changed | 1);
                    k0.e_2 content = (k0.e_2) this.content;
                    EntryStyle entryStyle = (EntryStyle) this.third;
                    v.t0_2 config = (v.t0_2) this.fourth;
                    // Here first is read as q0.n_2, not as the q0.q_2 that kinds 0, 1, 3 and 7
                    // keep in that slot.
                    DefaultDimens.entry(content, (Function0) this.second, (q0.n_2) this.first, this.flag, entryStyle, config, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ((Integer) flags).getClass();
                    int updatedChanged = a0.r_2.F(this.changed | 1);
                    SliderState sliderState = (SliderState) this.second;
                    k0.e_2 content = (k0.e_2) this.content;
                    k0.e_2 track = (k0.e_2) this.fourth;
                    // content and track keep the constructor's order, content first; swapping the
                    // slots here would swap the two k0.e_2 lambdas.
                    Sliders.stateSlider((q0.q_2) this.first, sliderState, this.flag, (t.l_2) this.third, content, track, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ((Integer) flags).getClass();
                    int updatedChanged = a0.r_2.F(this.changed | 1);
                    k0.e_2 content = (k0.e_2) this.content;
                    // The coroutine scope held in third is cast back to CoroutineScope for
                    // V.b0_2.e.
                    V.b0_2.e((ScaffoldState) this.second, (ScaffoldParams) this.first, (kotlinx.coroutines.CoroutineScope) this.third, this.flag, (a0.d0_2) this.fourth, content, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ((Integer) flags).getClass();
                    Community$Town town = (Community$Town) this.first;
                    Function0 onDismiss = (Function0) this.content;
                    // changed is passed untouched, without the bit 0 and F step of the other
                    // kinds. TownSheetDefault takes it first, then second, onDismiss, composer and
                    // the data objects.
                    int changed = this.changed;
                    UiState uiState = (UiState) this.third;
                    Community$Period period = (Community$Period) this.fourth;
                    boolean flag = this.flag;
                    TownsScreenKt.TownSheetDefault(changed, (Function0) this.second, onDismiss, composer, uiState, period, town, flag);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Kind 6 alone forwards the flags value and returns whatever configContent
                    // returns instead of Unit.INSTANCE.
                    int intValue = (Integer) flags;
                    WidgetKind widgetKind = (WidgetKind) this.first;
                    WidgetConfig widgetConfig = (WidgetConfig) this.third;
                    Function1 onChange = (Function1) this.content;
                    Function0 onClick = (Function0) this.second;
                    int changed = this.changed;
                    // changed goes before composer and intValue after it, and both are passed
                    // unmodified.
                    return WidgetConfigActivityKt.configContent(widgetKind, widgetConfig, (WidgetData) this.fourth, this.flag, onChange, onClick, changed, composer, intValue);
                }
            default:
                {
                    ((Integer) flags).getClass();
                    // Reached for kind 7 and for any other kind outside 0 to 6.
                    int updatedChanged = a0.r_2.F(this.changed | 1);
                    q0.q_2 modifier = (q0.q_2) this.first;
                    Function0 onClick = (Function0) this.second;
                    q.f_2.c((String) this.third, this.flag, (q.c_2) this.fourth, modifier, (Function3) this.content, onClick, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}

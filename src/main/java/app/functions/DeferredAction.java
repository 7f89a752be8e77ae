/*
 * Packs several deferred actions into one Function0 that switches on kind, using an int and a
 * target object captured at construction.
 */
package app.functions;

import A.e_2;

import a0.k0_2;

import android.content.Context;

import com.allalia.weather.ui.HistoryKt;
import com.allalia.weather.widget.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** No-argument function whose body and captured values are chosen by {@code kind}. */
public final class DeferredAction implements Function0 {

    /**
     * Set from the blendMode argument; any value other than 0 to 3 runs the default branch.
     */
    public final int kind;
    public final int widgetId;
    public final Object target;

    public DeferredAction(int widgetId, Object target, int blendMode) {
        this.kind = blendMode;
        this.widgetId = widgetId;
        this.target = target;
    }

    /**
     * Sets the same fields as the other constructor, with the first two parameters swapped.
     */
    public DeferredAction(Object target, int widgetId, int blendMode) {
        this.kind = blendMode;
        this.target = target;
        this.widgetId = widgetId;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit kDPair = Unit.INSTANCE;
        int widgetId = this.widgetId;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Cases 0 and 1 return a computed object; the other cases return Unit.
                return new e_2(widgetId, 0.0F, (Function0) target);
            case 1:
                return ((c1.M_2) ((Q.y_2) target).e).b.d(widgetId);
            case 2: {
                U.o_2 pickerState = (U.o_2) target;
                // k is called only when widgetId differs from pickerState.f.b(), so repeating the
                // current value does nothing.
                if (widgetId != pickerState.f.b()) {
                    pickerState.k(widgetId);
                }
                return kDPair;
            }
            case 3: {
                int showsHistory = HistoryKt.FLAG_NONE;
                ((k0_2) target).h(widgetId);
                return kDPair;
            }
            default: {
                Widgets widgets = Widgets.INSTANCE;
                Context context = (Context) target;
                // target must be a Context; widgetId selects the configure intent that is started.
                context.startActivity(widgets.configureIntent(context, widgetId));
                return kDPair;
            }
        }
    }
}

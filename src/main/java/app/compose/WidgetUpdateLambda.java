/*
 * Forwards a composable call to a captured widget function with the values saved at construction.
 * The first constructor always produces kind 0, which calls a on an e1_2 with fixed flags. The
 * second stores the given kind, which chooses the static content method of ClockWidget,
 * HourlyWidget, NowWidget or RainWidget, and those branches pass p2 through as the change flags.
 */
package app.compose;

import android.content.Context;

import com.allalia.weather.widget.ClockWidget;
import com.allalia.weather.widget.CwxWidget;
import com.allalia.weather.widget.HourlyWidget;
import com.allalia.weather.widget.NowWidget;
import com.allalia.weather.widget.RainWidget;
import com.allalia.weather.widget.WidgetConfig;
import com.allalia.weather.widget.WidgetData;

import U.e1_2;
import U.i1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards to a captured composable call; {@code kind}
 * selects the call (0 for the first constructor, 1..4 for the widget bodies).
 */
public final class WidgetUpdateLambda implements Function2 {

    public final int kind;          // which captured call invoke makes
    public final Object widget;
    public final Object context;
    public final Object config;
    public final Object data;
    public final long updateTime;
    public final int widgetId;

    /**
     * The kind parameter is not stored; this form always sets kind to 0, and context here holds a
     * Long.
     */
    public WidgetUpdateLambda(final e1_2 widget, final Long context, final int widgetId, final i1_2 config, final q0.q_2 data, final long updateTime, final int kind) {
        this.kind = 0;
        this.widget = widget;
        this.context = context;
        this.widgetId = widgetId;
        this.config = config;
        this.data = data;
        this.updateTime = updateTime;
    }

    /**
     * kind must agree with the widget's runtime class: 1 for ClockWidget, 2 for HourlyWidget, 3
     * for NowWidget, any other nonzero value for RainWidget. With kind 0 and a non-null context,
     * the (Long) cast in case 0 throws ClassCastException, because a Context cannot be a Long.
     */
    public WidgetUpdateLambda(final CwxWidget widget, final Context context,
            final WidgetConfig config, final WidgetData data,
            final long updateTime, final int widgetId, final int kind) {
        this.kind = kind;
        this.widget = widget;
        this.context = context;
        this.config = config;
        this.data = data;
        this.updateTime = updateTime;
        this.widgetId = widgetId;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    // The flags are a constant here; p2 is never read in this branch.
                    final int changed = a0.r_2.F(199681);
                    final q0.q_2 m = (q0.q_2) data;
                    final long ut = updateTime;
                    ((e1_2) widget).a((Long) context, widgetId, (i1_2) config, m, ut, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    // p2 must be a non-null Integer, since unboxing null throws
                    // NullPointerException.
                    final int changed = (Integer) p2;
                    // The result of restartContent is returned as it is, not replaced by
                    // Unit.INSTANCE.
                    return ClockWidget.restartContent((ClockWidget) widget,
                            (Context) context, (WidgetConfig) config,
                            (WidgetData) data, updateTime, (int) widgetId, composer, changed);
                }
            case 2:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = (Integer) p2;
                    return HourlyWidget.recomposeContent((HourlyWidget) widget,
                            (Context) context, (WidgetConfig) config,
                            (WidgetData) data, updateTime, (int) widgetId, composer, changed);
                }
            case 3:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = (Integer) p2;
                    return NowWidget.recomposeContent((NowWidget) widget,
                            (Context) context, (WidgetConfig) config,
                            (WidgetData) data, updateTime, (int) widgetId, composer, changed);
                }
            // Every kind outside 0 to 3 lands here, so kind 4 and any other value all reach
            // RainWidget.contentEntry.
            default:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = (Integer) p2;
                    return RainWidget.contentEntry((RainWidget) widget,
                            (Context) context, (WidgetConfig) config,
                            (WidgetData) data, updateTime, (int) widgetId, composer, changed);
                }
        }
    }

}

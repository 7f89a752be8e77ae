/*
 * Adapts RainKt.drawHourlyBars to a one-argument callback. The constructor captures every input
 * except the draw scope, and each invoke casts its argument to z0.e_2, appends it as the final
 * argument and returns Unit. Nothing is computed here, so every call draws from the same captured
 * outlook and labels.
 */
package app.ui.lambda;

import com.allalia.weather.data.RainOutlook;
import com.allalia.weather.ui.RainKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RainChartDrawer implements Function1 {
    public final c1.O_2 measurer;
    public final List labels;
    public final long lightColor;
    public final long heavyColor;
    public final RainOutlook outlook;
    public final long fill;
    public final long stroke;

    @Override
    public final Object invoke(Object object) {
        z0.e_2 drawScope = (z0.e_2) object;
        RainKt.drawHourlyBars(measurer, labels, lightColor, heavyColor, outlook, fill, stroke, drawScope);
        return Unit.INSTANCE;
    }

    public RainChartDrawer(final c1.O_2 measurer, final List labels, final long lightColor, final long heavyColor,
            final RainOutlook outlook, final long fill, final long stroke) {
        this.measurer = measurer;
        this.labels = labels;
        this.lightColor = lightColor;
        this.heavyColor = heavyColor;
        this.outlook = outlook;
        this.fill = fill;
        this.stroke = stroke;
    }
}

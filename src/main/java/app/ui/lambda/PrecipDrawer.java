/*
 * Adapts Visuals.drawUmbrella to a one-argument callback. It casts the argument to e_2 and passes
 * it last, after the captured L_2 style, long accent and F_2 data, then returns Unit.
 */
package app.ui.lambda;

import com.allalia.weather.ui.Visuals;

import E0.L_2;
import m.F_2;
import z0.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrecipDrawer implements Function1 {
    public final long first;
    public final L_2 callback;
    public final F_2 key;

    public PrecipDrawer(L_2 precipStyle, long j, F_2 drawData) {
        this.callback = precipStyle;
        this.first = j;
        this.key = drawData;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        e_2 drawScope = (e_2) obj;
        L_2 style = this.callback;
        long accent = this.first;
        F_2 data = this.key;
        Visuals.drawUmbrella(style, accent, data, drawScope);
        return Unit.INSTANCE;
    }
}

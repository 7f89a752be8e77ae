/*
 * Wraps one AutoShrinkText call as a composable content lambda over the text, style, modifier and
 * minimum scale captured at construction.
 */
package app.ui.lambda;

import com.allalia.weather.ui.NowScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutoShrinkTextContent implements Function2 {
    public final String text;
    public final c1.Q_2 style;
    public final q0.q_2 modifier;
    public final float minScale;

    public AutoShrinkTextContent(String text, c1.Q_2 style, q0.q_2 modifier, float minScale, int i) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.minScale = minScale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        // Passes the style's real field, not the style object. The last argument is always built
        // from 1, and the incoming Integer is only type-checked.
        NowScreenKt.AutoShrinkText(this.text, this.style.real, this.modifier, this.minScale, composer, a0.r_2.F(1));
        return Unit.INSTANCE;
    }
}

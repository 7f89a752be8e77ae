/*
 * Adapts two renderers to a two-argument function whose branch is fixed by the constructor used.
 * invoke casts its first argument to l_2 and reads the second as an int. Kind 0 passes content,
 * count and bits to Visuals.SettingsBadge and returns Unit; kind 1 passes count, content, bits and
 * that int to WidgetConfigActivityKt.widgetConfigContent and returns its result.
 */
package app.ui.lambda;

import E0.f_2;
import a0.l_2;

import com.allalia.weather.ui.Visuals;
import com.allalia.weather.widget.WidgetConfigActivityKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The constructor chosen fixes kind and the runtime type of content: f_2 for kind 0, Function1 for kind
 * 1.
 */
public final class BadgeLambda implements Function2 {
    public final int kind;
    public final int count;
    public final int bits;
    public final Object content; // f_2 for kind 0, Function1 otherwise

    public BadgeLambda(f_2 content, int count, int bits) {
        this.kind = 0;
        this.content = content;
        this.count = count;
        this.bits = bits;
    }

    public BadgeLambda(int count, int bits, Function1 content) {
        this.kind = 1;
        this.count = count;
        this.bits = bits;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l_2 composer = (l_2) o;
        // The second argument must be a Number, but only kind 1 uses its value.
        int intValue = ((Number) o1).intValue();
        switch (kind) {
            case 0:
                // bits | 1 forces the low bit on before a0.r_2.F, so 6 becomes 7 and an odd value
                // passes unchanged.
                Visuals.SettingsBadge((f_2) content, count, composer, a0.r_2.F(bits | 1));
                return Unit.INSTANCE;
            default:
                Function1 content = (Function1) this.content;
                int bits = this.bits;
                return WidgetConfigActivityKt.widgetConfigContent(count, content, bits, composer, intValue);
        }
    }
}

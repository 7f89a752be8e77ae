/*
 * Holds the arguments for one of two composables as untyped fields and replays them when invoked
 * with a composer. Variant 0 calls CenteredMessage with the four Object fields cast to that call's
 * types. The stored changed flags get bit 0 set before forwarding, while defaults passes through
 * unchanged.
 */
package app.ui.lambda;

import com.allalia.weather.UiState;
import com.allalia.weather.ui.ComponentsKt;
import com.allalia.weather.ui.NowScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int variant;
    /**
     * These fields are typed as Object so one class can serve both calls. A wrong type is only
     * caught as a ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final k0.e_2 content;
    public final int changed;
    public final int defaults;

    public ComposableWrapper(Object first, Object second, Object third, Object fourth, k0.e_2 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        // changed | 1 sets bit 0, so 4 becomes 5 and an already odd value stays the same; the
        // result goes through a0.r_2.F.
        int i = this.changed;
        // the stored arguments are typed by the composable the variant calls
        switch (this.variant) {
            case 0:
                ComponentsKt.CenteredMessage((E0.f_2) this.first, (String) this.second, (String) this.third, (q0.q_2) this.fourth, this.content, composer, a0.r_2.F(i | 1), this.defaults);
                break;
            // Any non-zero variant expects a UiState, two Function0 values and a TopAppBarScrollBehavior.
            default:
                NowScreenKt.PlaceTopBar((UiState) this.first, (Function0) this.second, (Function0) this.third, (androidx.compose.material3.TopAppBarScrollBehavior) this.fourth, this.content, composer, a0.r_2.F(i | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}

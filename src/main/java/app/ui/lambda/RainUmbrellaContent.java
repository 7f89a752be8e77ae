/*
 * Wraps one call to Visuals.RainUmbrella_i0flhAw as a two-argument callback. invoke casts its
 * first argument to l_2 and checks that the second is an Integer. It then passes the captured
 * float, long, boolean and q_2, followed by the l_2 value and the result of a0.r_2.F applied to
 * the captured int ORed with 1.
 */
package app.ui.lambda;

import com.allalia.weather.ui.Visuals;

import a0.l_2;
import q0.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that recomposes Visuals.RainUmbrella_i0flhAw with its captured arguments. */
public final class RainUmbrellaContent implements Function2 {
    public final q_2 key;
    public final boolean modifier;
    public final long flags;
    public final float changed;
    public final int callback;
    public final int changedFlags;

    /**
     * Constructor order differs from the fields. f becomes changed, j becomes flags, z becomes
     * modifier and the q_2 goes to key. i goes to changedFlags, and the last int goes to callback,
     * which only picks the switch branch.
     */
    public RainUmbrellaContent(float f, long j, boolean z, q_2 modifier, int i, int i2) {
        this.callback = i2;
        this.changed = f;
        this.flags = j;
        this.modifier = z;
        this.key = modifier;
        this.changedFlags = i;
    }

    @Override // Function2
    public Object invoke(Object obj, Object intensity) {
        // Both branches make the same call with the same values, so the key value does not change
        // the result.
        switch (this.callback) {
            case 0:
                l_2 composer2 = (l_2) obj;
                ((Integer) intensity).getClass();
                int updatedFlags = a0.r_2.F(this.changedFlags | 1);
                q_2 modifier = this.key;
                float intensity2 = this.changed;
                long uiState = this.flags;
                boolean forceMountDemo = this.modifier;
                Visuals.RainUmbrella_i0flhAw(intensity2, uiState, forceMountDemo, modifier, composer2, updatedFlags);
                return Unit.INSTANCE;
            default:
                l_2 composer3 = (l_2) obj;
                ((Integer) intensity).getClass();
                int updatedFlags2 = a0.r_2.F(this.changedFlags | 1);
                boolean forceMountDemo2 = this.modifier;
                q_2 modifier2 = this.key;
                float intensity3 = this.changed;
                long uiState2 = this.flags;
                Visuals.RainUmbrella_i0flhAw(intensity3, uiState2, forceMountDemo2, modifier2, composer3, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}

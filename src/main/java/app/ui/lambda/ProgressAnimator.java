/*
 * Implements a one-argument callback whose meaning depends on an int mode. Modes 0 to 2 read the
 * argument as a Long, subtract the captured long and divide by 1e9, then pass that float to h on
 * the captured j0_2. Any other mode treats the argument as an e_2, invokes the captured Function0
 * for a float, and passes that float with the captured long to e_2.A0.
 */
package app.ui.lambda;

import com.allalia.weather.ui.RainKt;

import a0.j0_2;
import z0.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Frame-time callbacks that store the elapsed seconds in a float state, or a draw
// callback that fills with a color at a clamped alpha.
public final class ProgressAnimator implements Function1 {
    public final long callback;
    public final int first;
    public final Object key;

    public ProgressAnimator(int i, long j, Object obj) {
        this.first = i;
        this.callback = j;
        this.key = obj;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        long callback = this.callback;
        kotlin.Unit unit = Unit.INSTANCE;
        Object key = this.key;
        switch (this.first) {
            case 0: {
                // Example: an argument of 2,500,000,000 with a captured 1,000,000,000 gives 1.5.
                // This mode adds 1.3 for 2.8, while modes 1 and 2 would pass 1.5.
                float seconds = ((Long) obj - callback) / 1E09F + 1.3F;
                int version = RainKt.version;
                ((j0_2) key).h(seconds);
                return unit;
            }
            case 1: {
                float seconds = ((Long) obj - callback) / 1E09F;
                int version = RainKt.version;
                ((j0_2) key).h(seconds);
                return unit;
            }
            case 2: {
                float seconds = ((Long) obj - callback) / 1E09F;
                ((j0_2) key).h(seconds);
                return unit;
            }
            default: {
                e_2 drawScope = (e_2) obj;
                float alpha = a.a_2.m(((Number) ((Function0) key).invoke()).floatValue(), 0.0F, 1.0F);
                e_2.A0(drawScope, this.callback, 0L, 0L, alpha, 118);
                return unit;
            }
        }
    }
}

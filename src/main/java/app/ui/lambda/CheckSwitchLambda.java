/*
 * Wraps two render calls as a two-argument function, and the constructor used picks the branch.
 * invoke casts its first argument to l_2 and requires the second to be a Number without reading
 * it. It casts target and data back to the types that kind stored, passes the constant a0.r_2.F(1)
 * and returns Unit.
 */
package app.ui.lambda;

import a0.l_2;
import q0.n_2;

import com.allalia.weather.data.StormNear;
import com.allalia.weather.ui.StormCenterKt;
import com.allalia.weather.ui.Visuals;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The constructor used fixes kind: the first renders Visuals.CheckSwitch, the second
 * StormCenterKt.StormBadge. target and data hold Function1 and n_2 for kind 0, and StormNear and Function0 for
 * kind 1. They are cast back on invoke.
 */
public final class CheckSwitchLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final boolean flag;
    public final Object target;
    public final Object data;

    public CheckSwitchLambda(boolean enabled, Function1 target, n_2 data, boolean flag, int marker) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = target;
        this.data = data;
        this.flag = flag;
    }

    public CheckSwitchLambda(StormNear target, boolean enabled, boolean flag, Function0 data, int marker) {
        this.kind = 1;
        this.target = target;
        this.enabled = enabled;
        this.flag = flag;
        this.data = data;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                l_2 composer = (l_2) o;
                ((Number) o1).getClass();
                Visuals.CheckSwitch(this.enabled, (Function1) this.target, (n_2) this.data, this.flag, composer, a0.r_2.F(1));
                return Unit.INSTANCE;
            default:
                composer = (l_2) o;
                ((Number) o1).getClass();
                // The order differs from kind 0: the StormNear comes first, then enabled and flag,
                // then the Function0 held in data.
                StormCenterKt.StormBadge((StormNear) this.target, this.enabled, this.flag, (Function0) this.data, composer, a0.r_2.F(1));
                return Unit.INSTANCE;
        }
    }
}

// Stand-in for androidx.work.WorkRequest.Builder under its shrunk name E2.N_2:
// e = setConstraints, f = setInitialDelay, a = build. Subclasses hand on to the androidx.work
// stand-in builders.
package E2;

import java.util.concurrent.TimeUnit;

public abstract class N_2 {
    public abstract N_2 e(d_2 constraints);

    public abstract N_2 f(long duration, TimeUnit timeUnit);

    public abstract Object a();
}

package app.functions;

import java.util.Map;

/** Layout result with zero size, no alignment lines and nothing to place. */
public final class EmptyStateHolder implements P0.Q_2 {
    @Override
    public final int c() {
        return 0;
    }
    @Override
    public final int d() {
        return 0;
    }
    @Override public final Map a() { return o4.u_2.f; }
    /**
     * With no children to position, calling b any number of times has no effect.
     */
    @Override
    public final void b() {
    }

}

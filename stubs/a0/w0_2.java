// Stand-in: the restart scope (androidx.compose.runtime.RecomposeScopeImpl / ScopeUpdateScope) under
// its shrunk name, as Java sees it after endRestartGroup: a holder whose field d takes the restart
// block. J_2.u() hands this holder to the real scope's updateScope, so when Compose restarts the group
// it calls the block stored in d with the composer (wrapped as J_2) and the changed flags.
package a0;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class w0_2 implements Function2<Composer, Integer, Unit> {
    /** The restart block: invoked as (composer, changed). */
    public Function2 d;

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changed) {
        Function2 block = d;
        if (block != null) {
            block.invoke(J_2.of(composer), changed);
        }
        return Unit.INSTANCE;
    }
}

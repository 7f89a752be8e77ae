/*
 * Serializes sheet sessions through a Mutex and renders a session's content while one is stored.
 * run wraps the WeatherSource in a fresh ScopeHandle and executes a MutateBlock under the mutex at
 * Default priority. renderContent reads the ScopeHandle held in sheetState and, when it is
 * non-null, invokes the content function with it.
 */
package weather.ui;

import a0.J_2;
import a0.l_2;
import a0.r_2;
import a0.n0_2;
import a0.w0_2;

import mutation.Mutex;
import mutation.MutatePriority;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import k0.e_2;

import functions.ClickAction;

import kotlin.Unit;

public final class SheetHost implements TaskRunner {
    public final Mutex mutex;
    public final n0_2 sheetState;
    public final e_2 content;

    public SheetHost(e_2 composeFunction) {
        super();
        this.content = composeFunction;
        this.mutex = new Mutex();
        // sheetState starts null, so renderContent draws nothing until a ScopeHandle is stored in
        // it.
        this.sheetState = r_2.v(null);
    }

    @Override
    public Object run(WeatherSource weatherSource, Continuation continuation) {
        ScopeHandle scopeHandle = new ScopeHandle(weatherSource);
        MutateBlock block = new MutateBlock(this, scopeHandle, null);
        MutatePriority priority = MutatePriority.Default;
        Object result = this.mutex.mutate(priority, block, continuation);
        // A suspended result is passed up unchanged, and any other result is replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void renderContent(ClickAction clickAction, l_2 composer2, int i) {
        J_2 composer = (J_2) composer2;
        composer.startRestartGroup(723898654);
        // 32 or 16 records whether this host changed. For example, i=6 while unchanged gives 22,
        // and 22 & 0x13 = 18, so the test is false; i=7 gives 23 & 0x13 = 19, so it is true.
        int flags = (composer.changed(this) ? 32 : 16) | i;
        if (composer.R(flags & 1, (flags & 0x13) != 18)) {
            ScopeHandle scopeHandle = (ScopeHandle) this.sheetState.getValue();
            if (scopeHandle == null) {
                // No active session: only schedule the restart of this group.
                w0_2 recomposeScope = composer.u();
                if (recomposeScope != null) {
                    recomposeScope.d = new RenderLambda(this, clickAction, i, 0);
                    return;
                }
                return;
            }
            Integer changed = 384;
            this.content.invoke(scopeHandle, scopeHandle.source, clickAction, composer, changed);
        } else {
            composer.skipToGroupEnd();
        }
        // Reached on both the rendered and the skipped paths, but not after the null-handle
        // return.
        w0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new RenderLambda(this, clickAction, i, 1);
        }
    }
}

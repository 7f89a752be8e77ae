package weather.ui;

import runtime.Composer;
import runtime.Composer2;
import runtime.ComposerKt;
import runtime.ObjectStateHolder;
import runtime.RecomposeScope;

import mutation.Mutex;
import mutation.MutatePriority;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineState;

import composables.ComposeFunction;

import functions.ClickAction;

import kotlin.Unit;

/**
 * The Mutex lets only one run() body execute at a time. sheetState is read as the current
 * ScopeHandle, and null means no session.
 */
public final class SheetHost implements TaskRunner {
    public final Mutex mutex;
    public final ObjectStateHolder sheetState;
    public final ComposeFunction content;

    public SheetHost(ComposeFunction composeFunction) {
        super();
        this.content = composeFunction;
        this.mutex = new Mutex();
        // Starts null, so renderContent emits no content until a handle is stored.
        this.sheetState = ComposerKt.mutableStateOf(null);
    }

    @Override
    public Object run(WeatherSource weatherSource, Continuation continuation) {
        ScopeHandle scopeHandle = new ScopeHandle(weatherSource);
        MutateBlock block = new MutateBlock(this, scopeHandle, null);
        MutatePriority priority = MutatePriority.Default;
        // mutate may suspend. The suspended marker must be returned unchanged so the coroutine
        // machinery resumes the caller later.
        Object result = this.mutex.mutate(priority, block, continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void renderContent(ClickAction clickAction, Composer2 composer2, int i) {
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(723898654);
        // Adds 32 if this host changed since the last composition, else 16, to the caller's flags.
        int flags = (composer.changed(this) ? 32 : 16) | i;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ScopeHandle scopeHandle = (ScopeHandle) this.sheetState.getValue();
            if (scopeHandle == null) {
                // No active session: only schedule the restart of this group.
                RecomposeScope recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    // Reading sheetState above ties this scope to it, so the restart retries once
                    // a handle is stored.
                    recomposeScope.updateBlock = new RenderLambda(this, clickAction, i, 0);
                    return;
                }
                return;
            }
            Integer changed = 384;
            // The handle is passed both as the receiver and, through its source, as the weather
            // source.
            this.content.invoke(scopeHandle, scopeHandle.source, clickAction, composer, changed);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new RenderLambda(this, clickAction, i, 1);
        }
    }
}

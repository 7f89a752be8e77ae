/*
 * Forwards value, boxed as an Integer, to onInvoke when enabled is false or always is true, and
 * returns Unit.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvokeLambda implements Function1 {
    public final boolean enabled;
    public final boolean always;
    public final Function1 onInvoke;
    public final int value;

    public ConditionalInvokeLambda(boolean enabled, boolean always, Function1 onInvoke, int value) {
        this.enabled = enabled;
        this.always = always;
        this.onInvoke = onInvoke;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).getClass();
        // Example: enabled true with always false skips the call; every other combination runs it.
        if (!this.enabled || this.always) {
            Integer widgetId = Integer.valueOf(this.value);
            this.onInvoke.invoke(widgetId);
        }
        return Unit.INSTANCE;
    }
}

package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Condition and action are fixed at construction. Each invoke runs the action at most once and
 * always returns Unit.INSTANCE.
 */
public final class ConditionalInvoke implements Function0 {
    public final int variant;
    public final boolean condition;
    public final Function0 action;

    public ConditionalInvoke(boolean condition, Function0 action, int variant) {
        this.variant = variant;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit;
        // variant 0 runs the action when the condition is false, the others when it is true
        switch (this.variant) {
            case 0:
                if (!this.condition) {
                    this.action.invoke();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                if (this.condition) {
                    this.action.invoke();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}

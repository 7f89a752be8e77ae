/*
 * A Pager whose page count is read from a ClickAction held in state, saved through a SAVER built
 * from dispatcher case 0 and MultiFunction1(0).
 */
package app.functions;

import a0.r_2;
import a0.n0_2;

import lambdas.ClickAction;

import state.SerializerRegistry;

import saveable.SaverFactory;

public final class ListItemState extends Pager {
    public static final SerializerRegistry SAVER = SaverFactory.saver(new FunctionDispatcher(0), new MultiFunction1(0));
    public final n0_2 countState;

    public ListItemState(int i, float f7, ClickAction clickAction) {
        super(f7, i);
        this.countState = r_2.v(clickAction);
    }

    @Override
    public final int getCount() {
        // Runs the stored action on every call, so the count follows whichever action the state
        // holds; its result must be a Number.
        return ((Number) ((ClickAction) this.countState.getValue()).invoke()).intValue();
    }
}

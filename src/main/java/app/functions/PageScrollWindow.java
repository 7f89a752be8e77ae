/*
 * Gives a window of item indices for a ListLayoutState. The start is currentIndex minus margin,
 * floored at 0. The end is the index of the row picked by o4.l_2.f0 plus margin, capped at
 * itemCount - 1. Example: currentIndex 2, margin 4, that row at 9 and 12 items give 0 and 11.
 */
package app.functions;

import java.util.Collection;
import java.util.List;

public final class PageScrollWindow implements z.t_2 {
    public final ListLayoutState state;
    public final int margin;

    public PageScrollWindow(ListLayoutState state, int i) {
        this.state = state;
        this.margin = i;
    }

    @Override
    public final int a() {
        return this.state.itemCount();
    }

    @Override
    public final int b() {
        ListLayoutState state = this.state;
        return Math.min(state.itemCount() - 1, ((MeasuredRow) o4.l_2.f0((List) state.layoutInfo().a)).index + this.margin);
    }

    @Override
    public final int c() {
        ListLayoutState state = this.state;
        if (((List) state.layoutInfo().a).size() == 0) {
            return 0;
        }
        // Divides F2.x_2.w of the layout info by the sum of its b and c, never returning less than
        // 1; it returns 0 only when no rows are laid out.
        int w = F2.x_2.w(state.layoutInfo());
        int i = state.layoutInfo().b + state.layoutInfo().c;
        if (i == 0) {
            return 1;
        }
        int i2 = w / i;
        return i2 >= 1 ? i2 : 1;
    }

    @Override
    public final int d() {
        return Math.max(0, this.state.currentIndex - this.margin);
    }

    @Override
    public final boolean e() {
        return !((Collection) this.state.layoutInfo().a).isEmpty();
    }
}

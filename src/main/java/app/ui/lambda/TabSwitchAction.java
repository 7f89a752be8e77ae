/*
 * Selects tab 1 on nav when index is 0, and tab 3 for any other index.
 */
package app.ui.lambda;

import com.allalia.weather.ui.TabNav;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSwitchAction implements Function0 {
    public final int index;
    public final TabNav nav;

    @Override
    public final Object invoke() {
        nav.select(index == 0 ? 1 : 3);
        return Unit.INSTANCE;
    }

    public TabSwitchAction(final TabNav nav, final int index) {
        this.index = index;
        this.nav = nav;
    }
}

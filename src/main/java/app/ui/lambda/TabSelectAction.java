/*
 * Handles a tab tap. When the target equals the current tab, CwxAppKt._access$CwxMain$lambda$15
 * first receives the state and false. In every case nav.select(target) follows, so the selection
 * happens after that call.
 */
package app.ui.lambda;

import com.allalia.weather.ui.CwxAppKt;
import com.allalia.weather.ui.TabNav;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSelectAction implements Function0 {
    public final int current;
    public final int target;
    public final TabNav nav;
    public final a0.d0_2 state;

    @Override
    public final Object invoke() {
        // selecting the tab that is already shown resets the state first
        if (current == target) {
            CwxAppKt._access$CwxMain$lambda$15(this.state, false);
        }
        nav.select(target);
        return Unit.INSTANCE;
    }

    public TabSelectAction(int current, int target, TabNav nav, a0.d0_2 state) {
        this.current = current;
        this.target = target;
        this.nav = nav;
        this.state = state;
    }
}

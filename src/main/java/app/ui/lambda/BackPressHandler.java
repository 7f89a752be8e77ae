/*
 * Handles a back press in three ways. When the confirmed flag is set, it runs the exit action.
 * Otherwise it asks the tab navigation to step back, and when that returns false it arms a
 * pending-exit flag and shows a short toast.
 */
package app.ui.lambda;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.allalia.weather.ui.TabNav;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressHandler implements Function0 {
    public final boolean confirmed;
    public final Function0 onExit;
    public final TabNav tabNav;
    public final Context context;
    public final MutableState pendingExit;

    public BackPressHandler(boolean confirmed, Function0 onExit, TabNav tabNav, Context context, MutableState pendingExit) {
        this.confirmed = confirmed;
        this.onExit = onExit;
        this.tabNav = tabNav;
        this.context = context;
        this.pendingExit = pendingExit;
    }

    @Override
    public final Object invoke() {
        MutableState pendingExit = this.pendingExit;
        TabNav tabNav = this.tabNav;
        // confirmed is a snapshot taken at construction, so a changed flag only takes effect
        // through a new instance.
        boolean z = this.confirmed;
        if (z) {
            this.onExit.invoke();
        } else if (!tabNav.back()) {
            // nothing left to go back to: ask for a second press
            pendingExit.setValue(Boolean.TRUE);
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, "Press back again to exit", 0).show();
        }
        return Unit.INSTANCE;
    }
}

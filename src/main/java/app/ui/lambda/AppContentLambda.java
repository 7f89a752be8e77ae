/*
 * Picks which top-level screen to show from the page value fixed at construction, passing the view
 * model along. invoke casts its first argument to a0.l_2 and hands it, with flags from
 * a0.r_2.F(1), to the chosen screen function. The second argument and the constructor's changed
 * value are never read.
 */
package app.ui.lambda;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.ui.CwxAppKt;
import com.allalia.weather.ui.SetupScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppContentLambda implements Function2 {

    public final MainViewModel viewModel;

    public final int page;

    public AppContentLambda(MainViewModel viewModel, int changed, int page) {
        this.page = page;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int page = this.page;
        a0.l_2 composer = (a0.l_2) composerArg;
        // Pages 0 and 1 make the identical CwxApp call; every other page, negative values
        // included, falls through to SetupHost.
        switch (page) {
            case 0:
                CwxAppKt.CwxApp(a0.r_2.F(1), composer, viewModel);
                return Unit.INSTANCE;
            case 1:
                CwxAppKt.CwxApp(a0.r_2.F(1), composer, viewModel);
                return Unit.INSTANCE;
            default:
                SetupScreenKt.SetupHost(a0.r_2.F(1), composer, viewModel);
                return Unit.INSTANCE;
        }
    }
}

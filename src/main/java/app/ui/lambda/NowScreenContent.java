package app.ui.lambda;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.UiState;
import com.allalia.weather.ui.NowScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NowScreenContent implements Function2 {
    public final UiState uiState;
    public final MainViewModel viewModel;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;

    public NowScreenContent(UiState uiState, MainViewModel viewModel, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int i) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
    }

    /**
     * The five Function0 fields are forwarded strictly by position, first to fifth. They share one
     * type, so a reordering compiles and silently rewires the screen. The last argument is always
     * built from 1.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        NowScreenKt.NowScreen(this.uiState, this.viewModel, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, composer, a0.r_2.F(1));
        return Unit.INSTANCE;
    }
}

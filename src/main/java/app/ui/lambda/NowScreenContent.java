package app.ui.lambda;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.UiState;
import com.allalia.weather.ui.NowScreenKt;
import kotlin.Unit;

public final class NowScreenContent implements B4.e_2 {
    public final UiState uiState;
    public final MainViewModel viewModel;
    public final B4.a_2 firstAction;
    public final B4.a_2 secondAction;
    public final B4.a_2 thirdAction;
    public final B4.a_2 fourthAction;
    public final B4.a_2 fifthAction;

    public NowScreenContent(UiState uiState, MainViewModel viewModel, B4.a_2 firstAction, B4.a_2 secondAction, B4.a_2 thirdAction, B4.a_2 fourthAction, B4.a_2 fifthAction, int i) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
    }

    /**
     * The five B4.a_2 fields are forwarded strictly by position, first to fifth. They share one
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

/*
 * Wraps a CommunityNowCard call as a composable content lambda over a captured UiState and click
 * action.
 */
package app.ui.lambda;

import com.allalia.weather.UiState;
import com.allalia.weather.ui.NowScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityNowCardContent implements Function2 {
    public final int variant;
    public final UiState uiState;
    public final Function0 onClick;

    public CommunityNowCardContent(UiState uiState, Function0 onClick, int i, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        UiState uiState = this.uiState;
        // All three branches make the same call with the same arguments, so variant does not
        // change the output. The incoming Integer is only cast and null-checked, and the last
        // argument is always built from 1.
        switch (i) {
            case 0:
                NowScreenKt.CommunityNowCard(uiState, this.onClick, composer, a0.r_2.F(1));
                break;
            case 1:
                NowScreenKt.CommunityNowCard(uiState, this.onClick, composer, a0.r_2.F(1));
                break;
            default:
                NowScreenKt.CommunityNowCard(uiState, this.onClick, composer, a0.r_2.F(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * One Function2 class leads to four different screen pieces, picked by screenKind, which each
 * constructor fixes at 0 to 3. Kinds 0 and 1 first call composerImpl.R with bit 0 and a changed
 * test taken from the Integer. When R returns true they build nested content through k0.f_2.e and
 * hand it on; when it returns false they call U. Kinds 2 and 3 skip that test and call SetupScreen
 * or StormMap directly. The Object fields hold different types for each kind, and invoke's casts
 * match only the constructor that set them.
 */
package app.compose;

import com.allalia.weather.data.LatLon;
import com.allalia.weather.ui.SetupScreenKt;
import com.allalia.weather.ui.StormCenterKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRouteLambda implements Function2 {
    public final int screenKind;
    public final Object primaryAction;
    public final Object secondaryAction;
    public final boolean enabled;
    public final Object navigationState;
    public final Object title;

    /**
     * Kind 0 keeps navState and title so invoke can wrap them in an A.V_2 with the leading 6.
     */
    public ScreenRouteLambda(Function0 primary, q0.q_2 secondary, boolean enabled, E0.f_2 navState, String title) {
        this.screenKind = 0;
        this.primaryAction = primary;
        this.secondaryAction = secondary;
        this.enabled = enabled;
        this.navigationState = navState;
        this.title = title;
    }

    /**
     * Kind 1 invoke reads only colorScheme's f field. It puts barTab, barTabState, enabled and
     * pagerState into a Q6.
     */
    public ScreenRouteLambda(L6 colorScheme, j.z_2 barTab, o_2 barTabState, boolean enabled, v0.l_2 pagerState) {
        this.screenKind = 1;
        this.primaryAction = colorScheme;
        this.secondaryAction = barTab;
        this.navigationState = barTabState;
        this.enabled = enabled;
        this.title = pagerState;
    }

    /**
     * Kind 2 puts onNavigateBack in primaryAction and onSearchLog in navigationState; the final
     * int is ignored.
     */
    public ScreenRouteLambda(String title, Function1 listState, boolean hasFocus, Function0 onNavigateBack, Function0 onSearchLog, int unused) {
        this.screenKind = 2;
        this.title = title;
        this.secondaryAction = listState;
        this.enabled = hasFocus;
        this.primaryAction = onNavigateBack;
        this.navigationState = onSearchLog;
    }

    /**
     * Kind 3 puts storms in primaryAction, activeLocation in navigationState and inset in
     * secondaryAction; the final int is ignored.
     */
    public ScreenRouteLambda(List storms, LatLon activeLocation, String emptyMessage, boolean showEmptyMessage, q0.q_2 inset, int unused) {
        this.screenKind = 3;
        this.primaryAction = storms;
        this.navigationState = activeLocation;
        this.title = emptyMessage;
        this.enabled = showEmptyMessage;
        this.secondaryAction = inset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.screenKind) {
            case 0:
                a0.l_2 composer = (a0.l_2) obj;
                int intValue = (Integer) obj2;
                a0.J_2 composerImpl = (a0.J_2) composer;
                // R's second argument is false only when the Integer's low two bits equal 2, as
                // for 2 or 6.
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    // The nested content is created inside this branch, so it is built only when R
                    // returns true.
                    E_2.i((Function0) this.primaryAction, (q0.q_2) this.secondaryAction, this.enabled, null, null, k0.f_2.e(-1301085432, new A.V_2(6, (E0.f_2) this.navigationState, (String) this.title), composer), composer, 1572864, 56);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            case 1:
                a0.l_2 composer2 = (a0.l_2) obj;
                int intValue2 = (Integer) obj2;
                a0.J_2 composerImpl2 = (a0.J_2) composer2;
                if (composerImpl2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // colorScheme's f is wrapped in an x0.t_2 and given to P0_2.a.a. That result
                    // and the Q6-based content become the first two arguments of a0.r_2.a.
                    a0.r_2.a(P0_2.a.a(new x0.t_2(((L6) this.primaryAction).f)), k0.f_2.e(-596940007, new Q6((j.z_2) this.secondaryAction, (o_2) this.navigationState, this.enabled, (v0.l_2) this.title), composer2), composer2, 56);
                } else {
                    composerImpl2.U();
                }
                return Unit.INSTANCE;
            case 2:
                a0.l_2 composer3 = (a0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed = a0.r_2.F(1);
                // SetupScreen gets constant 1 through a0.r_2.F, whatever the Integer holds.
                SetupScreenKt.SetupScreen((String) this.title, (Function1) this.secondaryAction, this.enabled, (Function0) this.primaryAction, (Function0) this.navigationState, composer3, changed);
                return Unit.INSTANCE;
            default:
                a0.l_2 composer4 = (a0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = a0.r_2.F(24577);
                // StormMap takes the active location from navigationState and the inset from
                // secondaryAction, following the kind 3 constructor's placement.
                StormCenterKt.StormMap((List) this.primaryAction, (LatLon) this.navigationState, (String) this.title, this.enabled, (q0.q_2) this.secondaryAction, composer4, changed2);
                return Unit.INSTANCE;
        }
    }
}

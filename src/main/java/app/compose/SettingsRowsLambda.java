/*
 * Replays either A6.b (kind 0) or SettingsScreenKt.LightningSettingsRows (kind 1) from stored
 * arguments, with kind fixed by the constructor used. The Object and kotlin.Function fields carry
 * different types for each kind. changedBits has two roles: kind 0 ORs it with 1 and passes it
 * through a0.r_2.F. Kind 1 forwards it unchanged as a plain argument and uses the constant
 * 14352385 for the flag word.
 */
package app.compose;

import com.allalia.weather.data.Settings;
import com.allalia.weather.ui.SettingsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsRowsLambda implements Function2 {
    public final int kind;
    public final Object settings;
    public final boolean enabled;
    public final Object viewModel;
    public final kotlin.Function content;
    public final Object listState;
    public final boolean checked;
    public final int changedBits;
    public final Object extra;

    /**
     * The last int is ignored. changedBits here is a value argument that LightningSettingsRows
     * receives as is.
     */
    public SettingsRowsLambda(Settings settings, boolean enabled, k3_2 viewModel, Function1 onChange, Function1 onSecondChange, boolean checked, int changedBits, String extra, int unused) {
        this.kind = 1;
        this.settings = settings;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.content = onChange;
        this.listState = onSecondChange;
        this.checked = checked;
        this.changedBits = changedBits;
        this.extra = extra;
    }

    /**
     * Kind 0 reuses settings for the modifier, viewModel for the colors, content for the k0.e_2
     * and extra for the shape.
     */
    public SettingsRowsLambda(q0.q_2 modifier, boolean enabled, boolean checked, w6 colors, k0.e_2 content, t.l_2 listState, x0.S shape, int changedBits) {
        this.kind = 0;
        this.settings = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.viewModel = colors;
        this.content = content;
        this.listState = listState;
        this.extra = shape;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the default arm, which covers kind 1 from the first
        // constructor.
        switch (this.kind) {
            case 0:
                a0.l_2 composer = (a0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed = a0.r_2.F(this.changedBits | 1);
                A6.b((q0.q_2) this.settings, this.enabled, this.checked, (w6) this.viewModel, (k0.e_2) this.content, (t.l_2) this.listState, (x0.S) this.extra, composer, changed);
                return Unit.INSTANCE;
            default:
                a0.l_2 composer2 = (a0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = a0.r_2.F(14352385);
                SettingsScreenKt.LightningSettingsRows((Settings) this.settings, this.enabled, (k3_2) this.viewModel, (Function1) this.content, (Function1) this.listState, this.checked, this.changedBits, (String) this.extra, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}

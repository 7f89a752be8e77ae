/*
 * Re-invokes ScaffoldKt.Scaffold with the arguments captured at construction, adding the composer
 * passed to invoke and a flag value derived from the saved $$changed.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdater implements Function2 {
    public final Function1 $content;
    public final q0.q_2 $modifier;
    public final int $$changed;
    public final boolean $containerColor;
    public final ScaffoldColors $colors;
    public final ScaffoldTypography $typography;
    public final v.t0_2 $localState;
    public final k0.e_2 $interactionSource;
    public final boolean $enabled;
    public final ScaffoldShapes $shapes;

    /**
     * Fields are filled by position, not by name: z goes to $containerColor, config to $localState
     * and composeFunction to $interactionSource. invoke hands them to Scaffold in this same order.
     */
    public ComposableUpdater(boolean z, Function1 content, q0.q_2 modifier, boolean z2, ScaffoldColors colors, ScaffoldTypography typography, ScaffoldShapes shapes, v.t0_2 config, k0.e_2 composeFunction, int i) {
        this.$containerColor = z;
        this.$content = content;
        this.$modifier = modifier;
        this.$enabled = z2;
        this.$colors = colors;
        this.$typography = typography;
        this.$shapes = shapes;
        this.$localState = config;
        this.$interactionSource = composeFunction;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer2 = (a0.l_2) obj;
        // The low bit is forced on before a0.r_2.F converts the value, so the result never depends
        // on whether that bit was set when the lambda was captured.
        int updateChangedFlags = a0.r_2.F(this.$$changed | 1);
        boolean z = this.$containerColor;
        Function1 content = this.$content;
        q0.q_2 modifier = this.$modifier;
        boolean z2 = this.$enabled;
        ScaffoldColors colors = this.$colors;
        ScaffoldTypography typography = this.$typography;
        ScaffoldShapes shapes = this.$shapes;
        v.t0_2 config = this.$localState;
        k0.e_2 composeFunction = this.$interactionSource;
        ScaffoldKt.Scaffold(z, content, modifier, z2, colors, typography, shapes, config, composeFunction, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Chooses three colors from an x5 style according to darkTheme and selected. It then looks up four
 * m.z_2 values keyed by the SlowEffects, FastEffects, FastSpatial and DefaultEffects entries of
 * Z.G_2. All of these, with the stored content, tint, alpha, colorScheme and panelShape, go to
 * C0_2.a. This work runs only when composerImpl.R returns true for the Integer's bits; otherwise U
 * is called on the composer instead.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EffectsPanelLambda implements Function2 {
    public final x5 style;
    public final boolean darkTheme;
    public final boolean selected;
    public final k0.e_2 content;
    public final c1.Q_2 tint;
    public final float alpha;
    public final w0_2 colorScheme;
    public final v.t0_2 panelShape;

    public EffectsPanelLambda(x5 effects, boolean isDark, boolean isSelected, k0.e_2 content, c1.Q_2 tint, float alpha, w0_2 colorScheme, v.t0_2 panelShape) {
        this.style = effects;
        this.darkTheme = isDark;
        this.selected = isSelected;
        this.content = content;
        this.tint = tint;
        this.alpha = alpha;
        this.colorScheme = colorScheme;
        this.panelShape = panelShape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        int intValue = (Integer) obj2;
        // changed is false only when the low two bits equal 2, as for 2 or 6. Low bits of 0, 1 or
        // 3 make it true.
        boolean changed = (intValue & 3) != 2;
        a0.J_2 composerImpl = (a0.J_2) composer;
        if (composerImpl.R(intValue & 1, changed)) {
            x5 effectsStyle = this.style;
            // Colors depend on theme first, then on selection.
            long primaryColor = !this.darkTheme ? effectsStyle.f : !this.selected ? effectsStyle.b : effectsStyle.k;
            long secondaryColor = !this.darkTheme ? effectsStyle.g : !this.selected ? effectsStyle.c_3 : effectsStyle.l;
            long tertiaryColor = !this.darkTheme ? effectsStyle.h : !this.selected ? effectsStyle.d : effectsStyle.m;
            // The four lookups take the composer and run only inside the branch R allowed, in the
            // same order on every run.
            m.z_2 slowEffectsSpec = E_2.F(Z.G_2.SlowEffects, composer);
            m.z_2 fastEffectsSpec = E_2.F(Z.G_2.FastEffects, composer);
            m.z_2 fastSpatialSpec = E_2.F(Z.G_2.FastSpatial, composer);
            m.z_2 defaultEffectsSpec = E_2.F(Z.G_2.DefaultEffects, composer);
            C0_2.a(this.content, this.tint, primaryColor, secondaryColor, tertiaryColor, this.alpha, this.colorScheme, this.panelShape, slowEffectsSpec, fastEffectsSpec, fastSpatialSpec, defaultEffectsSpec, composer, 0);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}

/*
 * One composable lambda class serves six call sites. variant picks the body that invoke runs, and
 * the four Object fields hold that body's arguments, so their types differ by variant. Variants 0
 * and 1 emit a layout node themselves and then invoke the composable held in third. Variant 0 also
 * renders a SheetHost's content with a click action that reads the shared state. Variants 2 to 4
 * and the default pass their fields on to the hour sheet, discussion sheet, hourly list and map
 * note composables.
 */
package weather.ui;

import lambdas.CaptureLambda;
import lambdas.LayerLambda;
import lambdas.ReadLambda;

import layout.LayoutModifiers;
import layout.TextStyle2;

import material.PanelDefaults;
import material.PanelState;

import panel.Panels;
import panel.ValueReference;

import a0.J_2;
import a0.l_2;
import a0.k_2;
import a0.r_2;
import a0.r0_2;
import a0.d_2;
import androidx.compose.runtime.MutableState;

import functions.ClickAction;
import functions.ComposableLambdaTwo;
import functions.KeyHandler;

import node.ComposeNode;
import node.ComposeNodeCompanion;

import k0.e_2;

import ui.AlignmentCompanion;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLocalProvider;

import graphics.ModifierFactory;

import foundation.Config;
import foundation.TextStyleProvider;

import com.allalia.weather.data.Discussion$Afd;
import com.allalia.weather.data.Ensemble$Raw;
import com.allalia.weather.data.Hour;
import com.allalia.weather.data.Settings;
import com.allalia.weather.ui.DetailsKt;
import com.allalia.weather.ui.DiscussionSheetKt;
import com.allalia.weather.ui.ForecastScreenKt;
import com.allalia.weather.ui.Visuals;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import kotlin.Unit;

public final class ComposeBlock implements ComposableLambdaTwo {
    /**
     * Selects the branch in invoke; any value other than 0 through 4 falls through to the map-note
     * branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * General constructor, and the only way to reach variants 2 to 4; the variant comes from the
     * last argument.
     */
    public ComposeBlock(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    public ComposeBlock(Modifier modifier, MutableState mutableState, e_2 composeFunction, SheetHost sheetHost) {
        this.variant = 0;
        this.first = modifier;
        this.second = mutableState;
        this.third = composeFunction;
        this.fourth = sheetHost;
    }

    /**
     * Map-note variant. The modifier goes into first and the strings into second and fourth, and
     * the default branch reads them back in BasicMapNote's argument order.
     */
    public ComposeBlock(String str, ClickAction clickAction, Modifier modifier, String str2, int i) {
        this.variant = 5;
        this.second = str;
        this.third = clickAction;
        this.first = modifier;
        this.fourth = str2;
    }

    /**
     * Container variant: first holds the panel state and fourth holds the Config that the layer
     * lambda receives.
     */
    public ComposeBlock(MutableState mutableState, PanelState panelState, Config config, e_2 composeFunction) {
        this.variant = 1;
        this.second = mutableState;
        this.first = panelState;
        this.fourth = config;
        this.third = composeFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                l_2 composer2 = (l_2) obj;
                int changed = (Integer) obj2;
                // z is false only when the two low bits of changed equal 2. z and bit 0 are passed
                // to composer.R, and a false result skips the whole group.
                boolean z = (changed & 3) != 2;
                J_2 composer = (J_2) composer2;
                if (composer.R(changed & 1, z)) {
                    // The object from composer.O() is kept unless it is the k_2.a marker. In that
                    // case a CaptureLambda over the same state is built and handed to composer.m0,
                    // so later passes reuse one instance.
                    Object next = composer.O();
                    d_2 empty = k_2.a;
                    MutableState mutableState = (MutableState) this.second;
                    if (next == empty) {
                        next = new CaptureLambda(mutableState, 5);
                        composer.m0(next);
                    }
                    KeyHandler keyHandler = (KeyHandler) next;
                    // The cached handler is attached to the caller's modifier before the node
                    // materializes it.
                    Modifier clickable = LayoutModifiers.observe((Modifier) this.first, keyHandler);
                    TextStyle2 style = TextStyleProvider.measurePolicy(AlignmentCompanion.topStart, true);
                    int hashCode = Long.hashCode(composer.T_2);
                    r0_2 compositionContext = composer.m();
                    Modifier materialized = ComposedModifierKt.materialize(composer2, clickable);
                    ComposeNodeCompanion factory = ComposeNode.factory;
                    // createNode runs when composer.S is set and useNode runs otherwise. Either
                    // way the setters below run in the same order, and the key hash is applied
                    // after it is stored.
                    composer.startNode();
                    if (composer.S) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    r_2.D(ComposeNode.setMeasurePolicy, composer2, style);
                    r_2.D(ComposeNode.setContext, composer2, compositionContext);
                    Integer valueOf = hashCode;
                    r_2.D(ComposeNode.setKeyHash, composer2, valueOf);
                    r_2.z(composer2, ComposeNode.applyKeyHash);
                    r_2.D(ComposeNode.setModifier, composer2, materialized);
                    Integer zero = 0;
                    ((e_2) this.third).invoke(composer2, zero);
                    // Same caching pattern as above, here for a ReadLambda over the state, which
                    // becomes the sheet's click action.
                    Object next2 = composer.O();
                    if (next2 == empty) {
                        next2 = new ReadLambda(mutableState, 4);
                        composer.m0(next2);
                    }
                    ClickAction clickAction = (ClickAction) next2;
                    ((SheetHost) this.fourth).renderContent(clickAction, composer2, 6);
                    composer.q(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                l_2 composer2 = (l_2) obj;
                int changed = (Integer) obj2;
                boolean z = (changed & 3) != 2;
                J_2 composer = (J_2) composer2;
                if (composer.R(changed & 1, z)) {
                    Modifier modifierA = LayoutModifiers.tagged(ModifierCompanion.Instance, "Container");
                    // The state is passed as a reference to its getValue getter rather than as its
                    // current value.
                    ValueReference reference = new ValueReference((MutableState) this.second, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
                    ModifierLocalProvider modifierLocalProvider = Panels.alignmentOf((PanelState) this.first);
                    float size = PanelDefaults.size;
                    // The layered modifier wraps a LayerLambda built from the state reference, the
                    // Config and the panel's alignment provider.
                    Modifier modifier = ModifierFactory.layered(modifierA, new LayerLambda(reference, (Config) this.fourth, modifierLocalProvider, 11));
                    TextStyle2 style2 = TextStyleProvider.measurePolicy(AlignmentCompanion.topStart, true);
                    int hashCode2 = Long.hashCode(composer.T_2);
                    r0_2 compositionContext2 = composer.m();
                    Modifier materialized2 = ComposedModifierKt.materialize(composer2, modifier);
                    ComposeNodeCompanion factory2 = ComposeNode.factory;
                    composer.startNode();
                    if (composer.S) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    r_2.D(ComposeNode.setMeasurePolicy, composer2, style2);
                    r_2.D(ComposeNode.setContext, composer2, compositionContext2);
                    Integer valueOf2 = hashCode2;
                    r_2.D(ComposeNode.setKeyHash, composer2, valueOf2);
                    r_2.z(composer2, ComposeNode.applyKeyHash);
                    r_2.D(ComposeNode.setModifier, composer2, materialized2);
                    Integer zero = 0;
                    ((e_2) this.third).invoke(composer2, zero);
                    composer.q(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                l_2 composer3 = (l_2) obj;
                // Only the composer argument is used from here on; obj2 is ignored in variants 2
                // through 5.
                DetailsKt.HourSheet((Hour) this.first, (Settings) this.second, (LocalDate) this.third, (ClickAction) this.fourth, composer3, r_2.F(3073));
                return unit;
            }
            case 3: {
                l_2 composer22 = (l_2) obj;
                DiscussionSheetKt.DiscussionSheet((Discussion$Afd) this.first, (ZoneId) this.second, (LocalDate) this.third, (ClickAction) this.fourth, composer22, r_2.F(3073));
                return unit;
            }
            case 4: {
                l_2 composer23 = (l_2) obj;
                ForecastScreenKt.HourlyList((List) this.first, (LocalDateTime) this.second, (Settings) this.third, (Ensemble$Raw) this.fourth, composer23, r_2.F(1));
                return unit;
            }
            default: {
                l_2 composer24 = (l_2) obj;
                // Fields are read as second, third, first and fourth to undo the map-note
                // constructor's storage order.
                Visuals.BasicMapNote((String) this.second, (ClickAction) this.third, (Modifier) this.first, (String) this.fourth, composer24, r_2.F(1));
                return unit;
            }
        }
    }
}

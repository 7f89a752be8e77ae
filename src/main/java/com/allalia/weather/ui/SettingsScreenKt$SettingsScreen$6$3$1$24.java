package com.allalia.weather.ui;

import U.F6;
import app.compose.ThemeValues;
import app.compose.LocalTextStyle;

import app.ui.lambda.SettingsFlowSetterLambda;

import a0.J_2;
import a0.e1_2;
import a0.r0_2;
import a0.r_2;

import app.text.TextStyle2;

import com.allalia.weather.data.Settings;

import java.util.List;

import app.layout.ClickableDefaults;
import app.layout.ColorScheme;
import app.layout.ColumnScope;
import app.layout.ColumnKt;
import app.layout.ImageSource;
import app.layout.Arrangement;

import app.ui.fn.ComposableLambdaThree;
import app.ui.fn.KeyHandler;
import app.ui.node.ComposeNode;
import app.ui.node.ComposeNodeCompanion;
import app.ui.node.NodeFactory;
import app.ui.modifier.AlignmentCompanion;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier;
import app.ui.modifier.ComposedModifierKt;
import a0.l_2;
import a0.k_2;
import app.util.OverflowHelpers;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.internal.Checks;
import kotlin.Unit;

/**
 * Lazy-list item for location precision. It shows a title, a Precise/Approximate choice, and an
 * explanation line whose text and colour follow both the setting and the permission state.
 */
final class SettingsScreenKt$SettingsScreen$6$3$1$24 implements ComposableLambdaThree {
    final Settings settings;
    final SettingsFlows flows;
    final PermState perms;

    public SettingsScreenKt$SettingsScreen$6$3$1$24(Settings settings, SettingsFlows flows, PermState state) {
        this.settings = settings;
        this.flows = flows;
        this.perms = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        l_2 composer2 = (l_2) o1;
        int intValue = ((Number) o2).intValue();
        Checks.checkNotNullParameter("$this$riseItem", item);
        J_2 composer;
        // When the change flags report nothing new and the composer allows skipping, the whole
        // item is skipped and its earlier output is kept.
        if ((intValue & 0x11) == 0x10 && (composer = (J_2) composer2).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ColorScheme colors = ClickableDefaults.INSTANCE;
            float f = 8;
            Modifier paddedModifier = ColumnScope.padding(colors, 24, f);
            ImageSource policy = ColumnKt.columnPolicy(Arrangement.defaultArrangement, AlignmentCompanion.defaultAlignment, composer2, 0);
            J_2 composerImpl = (J_2) composer2;
            int hashCode = Long.hashCode(composerImpl.T_2);
            r0_2 compositionContext = composerImpl.m();
            Modifier composedModifier = ComposedModifierKt.materialize(composer2, paddedModifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNode.Constructor;
            // Emit the column node, creating it when inserting or reusing the existing one
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition context, key hash and modifier are written to the
            // node before any child text is emitted. Every path from here on must reach the
            // endGroup(true) that closes this node.
            r_2.D(ComposeNode.SetMeasurePolicy, composer2, policy);
            r_2.D(ComposeNode.SetCompositionContext, composer2, compositionContext);
            Integer integer = hashCode;
            r_2.D(ComposeNode.SetCompoundKeyHash, composer2, integer);
            r_2.z(composer2, ComposeNode.UpdateBlock);
            r_2.D(ComposeNode.SetModifier, composer2, composedModifier);
            e1_2 localTextStyle = LocalTextStyle.local;
            TextStyle2 j = ((ThemeValues) composerImpl.k(localTextStyle)).typography.titleStyle;
            F6.b("Location precision", ColumnScope.paddingValues(modifier, 0.0F, 0.0F, 0.0F, f, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, j, composer2, 54, 0, 131068);
            List list = OverflowHelpers.listOf(new String[]{"Precise", "Approximate"});
            Settings settingsLocal = settings;
            // Index 0 is "Precise" and 1 is "Approximate", matching the order of the list above.
            int i = !settingsLocal.getPrecise() ? 1 : 0;
            composerImpl.startReplaceableGroup(5004770);
            SettingsFlows flowsLocal = flows;
            // The setter is rebuilt only when flows changes or nothing is remembered yet.
            // Otherwise the same instance is reused across recompositions.
            boolean g = composerImpl.changed(flowsLocal);
            Object o3 = composerImpl.O();
            if (g || o3 == k_2.a) {
                o3 = new SettingsFlowSetterLambda(flowsLocal, 4);
                composerImpl.m0(o3);
            }
            KeyHandler keyHandler = (KeyHandler) o3;
            composerImpl.q(false);
            Visuals.ConnectedChoice(list, i, keyHandler, null, false, true, composer2, 0x180006, 56);
            boolean precise = settingsLocal.getPrecise();
            PermState state = perms;
            // There are three cases: approximate chosen; precise chosen but the system grants only
            // coarse location; or precise in effect.
            String s = !precise ? "City level: forecasts for your town, about 1 km accuracy. Uses less battery."
                    : state.getCoarseOnly()
                    ? "Android is only giving the app approximate location. Tap Precise again to allow exact location."
                    : "Hyper-local: GPS fix and your exact coordinates for every forecast and alert, labeled by neighborhood or street.";
            TextStyle2 l = ((ThemeValues) composerImpl.k(localTextStyle)).typography.bodyStyle;
            long w;
            // Alert colour is used only for precise-but-coarse-only, the same case that gets the
            // warning text. Each branch has its own group key so the composer keeps them apart
            // when the condition flips.
            if (settingsLocal.getPrecise() && state.getCoarseOnly()) {
                composerImpl.startReplaceableGroup(305283721);
                w = ((ThemeValues) composerImpl.k(localTextStyle)).colors.alertColor;
            } else {
                composerImpl.startReplaceableGroup(305284916);
                w = ((ThemeValues) composerImpl.k(localTextStyle)).colors.mutedColor;
            }
            composerImpl.q(false);
            F6.b(s, ColumnScope.paddingValues(modifier, 0.0F, 6, 0.0F, 0.0F, 13), w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, l, composer2, 48, 0,
                    131064);
            // This closes the column node opened by startReusableNode and must stay paired with
            // it.
            composerImpl.q(true);
        }
        return Unit.INSTANCE;
    }
}

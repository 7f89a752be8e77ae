/*
 * Builds the location-precision settings item: it passes the "Location precision" label to F6.b,
 * then a Precise/Approximate list to Visuals.ConnectedChoice, then an explanatory string and its
 * color to F6.b again. The saved precise flag picks the selected index, the message and the color.
 * The perms field is consulted only when precise is true. A choice is handled by a
 * SettingsFlowSetterLambda built around flows, so the settings object is only read here. When the
 * composer reports it may skip, nothing is emitted.
 */
package com.allalia.weather.ui;

import U.F6;

import app.ui.lambda.SettingsFlowSetterLambda;

import a0.J_2;
import a0.e1_2;
import a0.r0_2;
import a0.r_2;

import com.allalia.weather.data.Settings;

import java.util.List;

import a0.l_2;
import a0.k_2;
import app.util.OverflowHelpers;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SettingsScreenKt$SettingsScreen$6$3$1$24 implements Function3 {
    final Settings settings;
    final SettingsFlows flows;
    /**
     * Read only through getCoarseOnly(), and only matters when settings.getPrecise() is true.
     */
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
        Intrinsics.checkNotNullParameter(item, "$this$riseItem");
        J_2 composer;
        // The 0x11 bits of the flags word decide skipping: only when they mask to 0x10 (for
        // example 0x10 or 0x30) and getSkipping() is true does the item jump to its group end;
        // masked values 0x11, 0x01 or 0x00 always emit the content.
        if ((intValue & 0x11) == 0x10 && (composer = (J_2) composer2).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            q0.n_2 modifier = q0.n_2.a;
            v.G_2 colors = v.C0_2.a;
            float f = 8;
            q0.q_2 paddedModifier = v.c_2.B(colors, 24, f);
            v.y_2 policy = v.x_2.a(v.j_2.c, q0.b_2.r, composer2, 0);
            J_2 composerImpl = (J_2) composer2;
            int hashCode = Long.hashCode(composerImpl.T_2);
            r0_2 compositionContext = composerImpl.m();
            q0.q_2 composedModifier = q0.a_2.c(composer2, paddedModifier);
            R0.h_2.b.getClass();
            R0.f_2 factory = R0.g_2.b;
            // Emit the column node, creating it when inserting or reusing the existing one
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            r_2.D(R0.g_2.f, composer2, policy);
            r_2.D(R0.g_2.e, composer2, compositionContext);
            Integer integer = hashCode;
            r_2.D(R0.g_2.g, composer2, integer);
            r_2.z(composer2, R0.g_2.h);
            r_2.D(R0.g_2.d, composer2, composedModifier);
            e1_2 localTextStyle = U.N3_2.b;
            c1.Q_2 j = ((U.J3_2) composerImpl.k(localTextStyle)).b.j;
            F6.b("Location precision", v.c_2.E(modifier, 0.0F, 0.0F, 0.0F, f, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, j, composer2, 54, 0, 131068);
            List list = OverflowHelpers.listOf(new String[]{"Precise", "Approximate"});
            Settings settingsLocal = settings;
            // Index 0 is "Precise" and 1 is "Approximate", so precise=true selects 0 and false
            // selects 1; the label order must stay in step with this mapping.
            int i = !settingsLocal.getPrecise() ? 1 : 0;
            composerImpl.startReplaceableGroup(5004770);
            SettingsFlows flowsLocal = flows;
            // A new SettingsFlowSetterLambda(flows, 4) is built and handed to m0 only when
            // changed(flows) is true or O() returns the k_2.a marker; otherwise the object from
            // O() is used as the handler.
            boolean g = composerImpl.changed(flowsLocal);
            Object o3 = composerImpl.O();
            if (g || o3 == k_2.a) {
                o3 = new SettingsFlowSetterLambda(flowsLocal, 4);
                composerImpl.m0(o3);
            }
            Function1 keyHandler = (Function1) o3;
            composerImpl.q(false);
            Visuals.ConnectedChoice(list, i, keyHandler, null, false, true, composer2, 0x180006, 56);
            boolean precise = settingsLocal.getPrecise();
            PermState state = perms;
            // Three cases: not precise gives the city-level text, precise with coarseOnly gives
            // the notice that only approximate location is granted, and precise without coarseOnly
            // gives the hyper-local text; coarseOnly has no effect while precise is false.
            String s = !precise ? "City level: forecasts for your town, about 1 km accuracy. Uses less battery."
                    : state.getCoarseOnly()
                    ? "Android is only giving the app approximate location. Tap Precise again to allow exact location."
                    : "Hyper-local: GPS fix and your exact coordinates for every forecast and alert, labeled by neighborhood or street.";
            c1.Q_2 l = ((U.J3_2) composerImpl.k(localTextStyle)).b.l;
            long w;
            // The color follows the same split as the message: a.w only for the precise-but-coarse
            // case and a.s otherwise, each branch opening a replaceable group under its own key.
            if (settingsLocal.getPrecise() && state.getCoarseOnly()) {
                composerImpl.startReplaceableGroup(305283721);
                w = ((U.J3_2) composerImpl.k(localTextStyle)).a.w;
            } else {
                composerImpl.startReplaceableGroup(305284916);
                w = ((U.J3_2) composerImpl.k(localTextStyle)).a.s;
            }
            composerImpl.q(false);
            F6.b(s, v.c_2.E(modifier, 0.0F, 6, 0.0F, 0.0F, 13), w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, l, composer2, 48, 0,
                    131064);
            composerImpl.q(true);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Renders the "Home community" settings row together with its dropdown of towns. A Boolean state,
 * created once in the composer's slot and starting false, holds whether the menu is expanded. The
 * row's subtitle is the label of the town matching the saved home town. Two cached
 * StateToggleLambda instances over that state serve as the row's click action and the menu's
 * dismiss action. TownMenuContent receives the same state and the view model to fill the menu. The
 * row and the menu are emitted inside one layout node created or reused here.
 */
package com.allalia.weather.ui;

import P0.P_2;

import U.u_2;

import a0.J_2;
import a0.d0_2;
import a0.r0_2;
import a0.r_2;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.Community;
import com.allalia.weather.data.Settings;

import app.ui.lambda.StateToggleLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class HomeCommunityRowContent implements Function3 {
    final Settings $settings;
    final MainViewModel $vm;

    public HomeCommunityRowContent(Settings settings, MainViewModel vm) {
        this.$settings = settings;
        this.$vm = vm;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        x.b_2 scope = (x.b_2)scopeArg;
        a0.l_2 composer = (a0.l_2)composerArg;
        int changed = ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$riseItem");
        if ((changed & 17) == 16 && ((J_2)composer).D()) {
            ((J_2)composer).U();
        } else {
            J_2 composerImpl = (J_2)composer;
            composerImpl.b0(1849434622);
            Object remembered = composerImpl.O();
            a0.d_2 empty = a0.k_2.a;
            if (remembered == empty) {
                // Created only when the slot is empty, so the flag starts false and keeps its
                // value on later passes; both menu callbacks and TownMenuContent share this one
                // object.
                remembered = r_2.v(Boolean.FALSE);
                composerImpl.m0(remembered);
            }

            d0_2 menuExpanded = (d0_2)remembered;
            composerImpl.q(false);
            q0.n_2 modifier = q0.n_2.a;
            P_2 measurePolicy = v.p_2.d(q0.b_2.f, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T_2);
            r0_2 localMap = composerImpl.m();
            q0.q_2 materializedModifier = q0.a_2.c(composer, modifier);
            R0.h_2.b.getClass();
            R0.f_2 nodeFactory = R0.g_2.b;
            composerImpl.f0();
            // Create the layout node on first composition, reuse it afterwards
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }

            r_2.D(R0.g_2.f, composer, measurePolicy);
            r_2.D(R0.g_2.e, composer, localMap);
            r_2.D(R0.g_2.g, composer, compositeKeyHash);
            r_2.z(composer, R0.g_2.h);
            r_2.D(R0.g_2.d, composer, materializedModifier);
            E0.f_2 icon = E4.b_2.o();
            Community community = Community.INSTANCE;
            Community.Town homeTown = Community.town(this.$settings.getHomeTown());
            String label;
            // Falls back to "Not picked" both when Community.town finds no match for the saved
            // home town and when the matching town's label is null.
            if (homeTown == null || (label = homeTown.getLabel()) == null) {
                label = "Not picked";
            }

            composerImpl.b0(5004770);
            Object openMenu = composerImpl.O();
            // No key check here, unlike the other rows: menuExpanded is itself kept in the slot,
            // so a toggle built from it once stays bound to the same object.
            if (openMenu == empty) {
                openMenu = new StateToggleLambda(menuExpanded, 2);
                composerImpl.m0(openMenu);
            }

            Function0 onClickAction = (Function0)openMenu;
            composerImpl.q(false);
            SettingsScreenKt.SettingsGroupRow(icon, "Home community", label, 1, 5, onClickAction, composer, 224304);
            boolean expanded = (Boolean)menuExpanded.getValue();
            composerImpl.b0(5004770);
            Object dismissMenu = composerImpl.O();
            if (dismissMenu == empty) {
                dismissMenu = new StateToggleLambda(menuExpanded, 3);
                composerImpl.m0(dismissMenu);
            }

            onClickAction = (Function0)dismissMenu;
            composerImpl.q(false);
            // expanded is read from menuExpanded on each pass, so flipping the flag through the
            // open or dismiss lambda changes what this call receives on the next pass. The menu
            // content gets that same state along with the view model.
            u_2.a(expanded, onClickAction, v.c_2.E(modifier, 0, 0.0F, 0.0F, 0.0F, 14), 0L, null, null, null, 0L, 0.0F, 0.0F, k0.f_2.e(-232898602, new TownMenuContent(this.$vm, menuExpanded), composer), composer, 432);
            composerImpl.q(true);
        }

        return Unit.INSTANCE;
    }
}

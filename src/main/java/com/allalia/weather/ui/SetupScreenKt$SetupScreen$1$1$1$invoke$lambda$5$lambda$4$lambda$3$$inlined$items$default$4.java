/*
 * Row builder for the town list. For the item at the given index, it decides selection by
 * comparing the town id with picked and tags the row "town_" plus the id. It then reuses or
 * rebuilds the click action that calls onPick with that id. The label and icon lambdas, the
 * selectable modifier and the captured colors clear are passed to q3_2.a.
 */
package com.allalia.weather.ui;

import U.k3_2;
import U.q3_2;

import a0.J_2;

import com.allalia.weather.data.Community;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;


public final class SetupScreenKt$SetupScreen$1$1$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$4
        implements Function4 {
    final List items;
    final String picked;
    final Function1 onPick;
    final k3_2 clear;

    public SetupScreenKt$SetupScreen$1$1$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$4(List items,
            String picked, Function1 onPick, k3_2 clear) {
        this.items = items;
        this.picked = picked;
        this.onPick = onPick;
        this.clear = clear;
    }

    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        x.b_2 itemScope = (x.b_2) scopeObj;
        int index = ((Number) indexObj).intValue();
        a0.l_2 composer = (a0.l_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        int dirty;
        // When bits 1-2 of changed are 0, g(itemScope) contributes 4 or 2. Likewise, when bits 4-5
        // are 0, e(index) contributes 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (((J_2) composer).g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((J_2) composer).e(index) ? 32 : 16;
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 128+16+2. For example, dirty 18 (16+2) masks
        // to 18, not 146, so shouldCompose is true; it is false only with bits 1, 4 and 7 set and
        // bit 0 clear.
        boolean shouldCompose = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        J_2 composerImpl = (J_2) composer;
        if (composerImpl.R(forceFlag, shouldCompose)) {
            Community.Town town = (Community.Town) this.items.get(index);
            composerImpl.b0(-1822666765);
            // Intrinsics.areEqual accepts nulls, so while picked is null no row is selected unless
            // a town's id is itself null.
            boolean selected = Intrinsics.areEqual(town.getId(), this.picked);
            // For example, a town with id "x1" gets the tag "town_x1", so two towns sharing an id
            // would share a tag.
            q0.q_2 taggedModifier = S0.J_2.x(q0.n_2.a, "town_" + town.getId());
            Z0.k_2 role = new Z0.k_2(3);
            composerImpl.b0(-1633490746);
            Function1 pickHandler = this.onPick;
            boolean inputsChanged = composerImpl.g(pickHandler) | composerImpl.i(town);
            Object onClick = composerImpl.O();
            // The click action is rebuilt only when g(pickHandler) or i(town) returns true, or the
            // slot read returns the marker a0.k_2.a. Otherwise the instance stored earlier with m0
            // is reused.
            if (inputsChanged || onClick == a0.k_2.a) {
                onClick = new SetupScreenKt$SetupScreen$1$1$1$1$1$1$2$1$1(pickHandler, town);
                composerImpl.m0(onClick);
            }
            Function0 clickAction = (Function0) onClick;
            composerImpl.q(false);
            q0.q_2 selectableModifier = C.c_2.b(taggedModifier, selected, role, clickAction);
            q3_2.a(k0.f_2.e(50808227, new SetupScreenKt$SetupScreen$1$1$1$1$1$1$2$2(town, selected), composer), selectableModifier, null, null,
                    k0.f_2.e(-2114959298, new SetupScreenKt$SetupScreen$1$1$1$1$1$1$2$3(selected), composer), this.clear, 0.0F,
                    0.0F, composer, 196614, 412);
            composerImpl.q(false);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}

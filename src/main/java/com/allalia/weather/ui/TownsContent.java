/*
 * Fills the towns screen list with an intro entry, then a middle section, then a footer entry. The
 * middle section is one empty-state entry when the UI state holds no towns, and otherwise one
 * entry per element of the captured towns list. Intro and footer go through MotionKt.riseItem with
 * the shared RiseIn value and the fixed keys "intro" and "footer". Each town entry gets the select
 * and remove holders, view model, UI state, selected name and compact flag captured at
 * construction.
 */
package com.allalia.weather.ui;

import U.u2_2;

import a0.d0_2;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.UiState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TownsContent implements Function1 {
    public final boolean $compact;
    public final RiseIn $riseIn;
    public final String $selectedName;
    public final UiState $uiState;
    public final d0_2 $onTownSelect;
    public final d0_2 $onTownRemove;
    public final List $towns;
    public final MainViewModel $viewModel;

    public TownsContent(d0_2 onTownSelect, d0_2 onTownRemove, MainViewModel viewModel, UiState uiState, RiseIn riseIn, String str, List list, boolean z) {
        this.$riseIn = riseIn;
        this.$uiState = uiState;
        this.$towns = list;
        this.$viewModel = viewModel;
        this.$compact = z;
        this.$selectedName = str;
        this.$onTownSelect = onTownSelect;
        this.$onTownRemove = onTownRemove;
    }

    @Override
    public final Object invoke(Object obj) {
        x.p_2 $this$LazyColumn = (x.p_2) obj;
        // Fails before anything is added if the receiver is null.
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        k0.e_2 composeFunction = ComposableSingletons$TownsScreenKt.getLambda$73248199$app_release();
        MotionKt.riseItem($this$LazyColumn, this.$riseIn, "intro", null, composeFunction);
        UiState $uiState2 = this.$uiState;
        // The branch is decided by the UI state's own towns, while the entry count below comes
        // from the separately captured towns list; the code does not compare the two.
        if ($uiState2.getTowns().isEmpty()) {
            TownsScreenKt$TownsScreen$1$4$1$1$1 emptyContent = new TownsScreenKt$TownsScreen$1$4$1$1$1($uiState2, this.$viewModel);
            x.p_2.b($this$LazyColumn, null, new k0.e_2(emptyContent, true, -594725450), 3);
        } else {
            List list = this.$towns;
            // The count and the key object both use this same list, so entries and keys stay
            // index-aligned.
            int size = list.size();
            u2_2 itemKey = new u2_2(3, list);
            d0_2 mutableState = this.$onTownSelect;
            d0_2 mutableState2 = this.$onTownRemove;
            boolean z = this.$compact;
            String str = this.$selectedName;
            TownsScreenKt$TownsScreen$1$4$1$1$3 townItem = new TownsScreenKt$TownsScreen$1$4$1$1$3(mutableState, mutableState2, this.$viewModel, $uiState2, this.$riseIn, str, list, z);
            x.p_2.a($this$LazyColumn, size, itemKey, new k0.e_2(townItem, true, 653413732), 4);
        }
        // Added after either branch, so the footer is always last, even when only the empty-state
        // entry is shown.
        MotionKt.riseItem($this$LazyColumn, this.$riseIn, "footer", null, ComposableSingletons$TownsScreenKt.getLambda$_767184144$app_release());
        return Unit.INSTANCE;
    }
}

/*
 * Builds the entries of a town-picker list shown during setup. When invoked on a list-builder
 * receiver, it adds a leading entry from a shared lambda, then one entry per town from
 * Community.getTowns() keyed by town id, then a footer entry. The selected town, pick callback and
 * list state captured at construction go only to the per-town content. The intro flag and continue
 * callback go only to the footer.
 */
package com.allalia.weather.ui;

import U.k3_2;

import com.allalia.weather.data.Community;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class SetupTownsContent implements Function1 {
    public final Function0 $onContinue;
    public final Function1 $onTownPicked;
    public final k3_2 $listState;
    public final String $selectedTown;
    public final boolean $showIntro;

    public SetupTownsContent(String str, Function1 onTownPicked, k3_2 listState, boolean z, Function0 onContinue) {
        this.$selectedTown = str;
        this.$onTownPicked = onTownPicked;
        this.$listState = listState;
        this.$showIntro = z;
        this.$onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object obj) {
        x.p_2 $this$LazyColumn = (x.p_2) obj;
        // Fails before any entry is added if the receiver is null, so a partial list is never
        // built.
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        x.p_2.b($this$LazyColumn, null, ComposableSingletons$SetupScreenKt.getLambda$366193181$app_release(), 3);
        Community community = Community.INSTANCE;
        // The list is read once per invocation. The count and the key, content-type and item
        // objects below all share this one instance, so re-fetching it for any one of them could
        // make the count and the per-index lookups disagree.
        List list = Community.getTowns();
        // Each town's id becomes its entry key. This function reaches the list only through the
        // keys object built next.
        Function1 townKey = town -> ((Community.Town) town).getId();
        int size = list.size();
        SetupScreenKt$SetupScreen$1$1$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$2 keys = new SetupScreenKt$SetupScreen$1$1$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$2(townKey, list);
        SetupScreenKt$SetupScreen$1$1$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$3 contentTypes = new SetupScreenKt$SetupScreen$1$1$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$3(list);
        String str = this.$selectedTown;
        Function1 onTownPicked = this.$onTownPicked;
        k3_2 listState = this.$listState;
        SetupScreenKt$SetupScreen$1$1$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$4 itemContent = new SetupScreenKt$SetupScreen$1$1$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$4(list, str, onTownPicked, listState);
        k0.e_2 composableLambdaInstance = new k0.e_2(itemContent, true, 802480018);
        ((x.g_2) $this$LazyColumn).r(size, keys, contentTypes, composableLambdaInstance);
        boolean $showIntro2 = this.$showIntro;
        Function0 $onContinue2 = this.$onContinue;
        // Created after the town entries are registered, so the footer is added last and follows
        // every town.
        SetupScreenKt$SetupScreen$1$1$1$1$1$1$3 footerContent = new SetupScreenKt$SetupScreen$1$1$1$1$1$1$3($showIntro2, $onContinue2);
        x.p_2.b($this$LazyColumn, null, new k0.e_2(footerContent, true, 1538628756), 3);
        return Unit.INSTANCE;
    }
}

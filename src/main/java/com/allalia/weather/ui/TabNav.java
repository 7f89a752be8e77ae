/*
 * Tracks the selected tab and a back stack of earlier tabs in Compose state holders, with tab 0
 * acting as a home that clears the history. select pushes the tab being left and switches to the
 * new one. back returns to the tab chosen by o4.r_2.R from the stack, or to 0. Saver flattens the
 * tab and the stack into one list and rebuilds a TabNav from it.
 */
package com.allalia.weather.ui;

import a0.k0_2;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TabNav {
    // Restored from [tab, stack...]: the first element is the tab and the rest the stack.
    static final Saver Saver = n0.j_2.b((Function2) (scope, nav) -> saveState((SaverScope) scope, (TabNav) nav),
            (Function1) saved -> new TabNav(((Number) ((List) saved).get(0)).intValue(), ((List) saved).subList(1, ((List) saved).size())));
    private final k0_2 tab;
    private final SnapshotStateList<Integer> stack;

    /**
     * Entries equal to initialTab are dropped so the current tab is kept out of its own back
     * stack; the rest pass through o4.l_2.W before filling the stack.
     */
    public TabNav(int initialTab, List<Integer> initialHistory) {
        Intrinsics.checkNotNullParameter(initialHistory, "initialHistory");
        tab = new k0_2(initialTab);
        ArrayList filtered = new ArrayList<>();
        Iterator<Integer> iterator = initialHistory.iterator();
        while (iterator.hasNext()) {
            Integer entry = iterator.next();
            if (((Number) entry).intValue() != initialTab) {
                filtered.add(entry);
            }
        }
        List history = o4.l_2.W(filtered);
        SnapshotStateList<Integer> newStack = new SnapshotStateList<>();
        newStack.addAll(history);
        stack = newStack;
    }

    // Saved form: the current tab followed by the back stack
    public static ArrayList saveState(SaverScope scope, TabNav nav) {
        Intrinsics.checkNotNullParameter(scope, "$this$listSaver");
        Intrinsics.checkNotNullParameter(nav, "it");
        List list = n1.n_2.q(nav.tab.f());
        SnapshotStateList<Integer> stack = nav.stack;
        stack.getClass();
        return o4.l_2.o0(list, stack.toList());
    }

    public final boolean back() {
        k0_2 tabState = tab;
        int current = tabState.f();
        int fallback = 0;
        // On tab 0 there is nowhere to go back to, so it returns false and changes nothing.
        if (current == 0) {
            return false;
        }
        SnapshotStateList<Integer> stack = this.stack;
        Integer previous = (Integer) o4.r_2.R(stack);
        // A null from o4.r_2.R sends the tab to 0. Landing on 0 by either route empties the stack.
        tabState.h(previous != null ? previous.intValue() : fallback);
        if (tabState.f() == 0) {
            stack.clear();
        }
        return true;
    }

    public final int getTab() {
        return tab.f();
    }

    /**
     * Selecting 0 wipes the history. Otherwise the target and the current tab are each removed
     * once before the current tab is appended, so the tab just left moves to the end instead of
     * being added twice. Example: on tab 1 with stack [2,3], select(3) removes 3 to give [2],
     * finds no 1 to remove, adds 1 to give [2,1], and the tab becomes 3.
     */
    public final void select(int index) {
        k0_2 tabState = tab;
        if (index == tabState.f()) {
            return;
        }
        SnapshotStateList<Integer> stack = this.stack;
        if (index == 0) {
            stack.clear();
        } else {
            stack.remove(Integer.valueOf(index));
            stack.remove(Integer.valueOf(tabState.f()));
            stack.add(Integer.valueOf(tabState.f()));
        }
        tabState.h(index);
    }
}

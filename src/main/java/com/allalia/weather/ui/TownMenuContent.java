/*
 * Fills the town dropdown with one entry per town returned by Community.getTowns(). Each entry's
 * label is a TownLabelContent for that town. Its click action is a RealWeatherLambda built from
 * the view model, the shared menu-open state and the town. That action is cached per entry in the
 * composer's slot and rebuilt when the view model or town changes.
 */
package com.allalia.weather.ui;

import U.u_2;

import a0.J_2;
import a0.d0_2;

import actions.RealWeatherLambda;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.Community;

import java.util.Iterator;
import java.util.List;


import v.z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class TownMenuContent implements Function3 {
    final MainViewModel $vm;
    final d0_2 openDelegate;

    public TownMenuContent(MainViewModel vm, d0_2 openDelegate) {
        this.$vm = vm;
        this.openDelegate = openDelegate;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Untyped Function3 entry point: casts the scope and composer and unboxes the changed
        // flags, then delegates to the typed overload below.
        return this.invoke((z_2)scopeArg, (a0.l_2)composerArg, ((Number)changedArg).intValue());
    }

    public final kotlin.Unit invoke(z_2 scope, a0.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        if ((changed & 17) == 16 && ((J_2)composer).D()) {
            ((J_2)composer).U();
        } else {
            Community community = Community.INSTANCE;
            // An empty town list leaves the dropdown with no entries.
            Iterator<Community.Town> towns = ((List<Community.Town>)Community.getTowns()).iterator();

            // One menu entry per known town
            while(towns.hasNext()) {
                Community.Town town = towns.next();
                k0.e_2 townLabel = k0.f_2.e(-497093579, new TownLabelContent(town), composer);
                J_2 composerImpl = (J_2)composer;
                composerImpl.b0(-1746271574);
                MainViewModel vm = this.$vm;
                // Both i(...) checks run on every iteration, so the callback is rebuilt if either
                // the view model or the town differs from what this slot last saw.
                boolean vmChanged = composerImpl.i(vm);
                boolean townChanged = composerImpl.i(town);
                Object onClick = composerImpl.O();
                if (vmChanged || townChanged || onClick == a0.k_2.a) {
                    onClick = new RealWeatherLambda(vm, this.openDelegate, town, 13);
                    composerImpl.m0(onClick);
                }

                Function0 onClickAction = (Function0)onClick;
                composerImpl.q(false);
                u_2.b(townLabel, onClickAction, null, false, null, null, composer, 6);
            }
        }

        return Unit.INSTANCE;
    }
}

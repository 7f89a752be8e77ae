/*
 * Zero-argument action built by the town list for one row: each invoke reads the captured town's
 * id at call time and hands it to the captured pick function, then returns Unit.
 */
package com.allalia.weather.ui;

import com.allalia.weather.data.Community;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


final class SetupScreenKt$SetupScreen$1$1$1$1$1$1$2$1$1 implements Function0 {
    final Function1 onPick;
    final Community.Town town;

    public SetupScreenKt$SetupScreen$1$1$1$1$1$1$2$1$1(Function1 keyHandler, Community.Town town) {
        this.onPick = keyHandler;
        this.town = town;
    }

    @Override
    public final Object invoke() {
        String id = this.town.getId();
        this.onPick.invoke(id);
        return Unit.INSTANCE;
    }
}

package com.allalia.weather.ui;

import com.allalia.weather.data.Community;
import kotlin.Unit;


final class SetupScreenKt$SetupScreen$1$1$1$1$1$1$2$1$1 implements B4.a_2 {
    final B4.c_2 onPick;
    final Community.Town town;

    public SetupScreenKt$SetupScreen$1$1$1$1$1$1$2$1$1(B4.c_2 keyHandler, Community.Town town) {
        this.onPick = keyHandler;
        this.town = town;
    }

    @Override
    public final Object invoke() {
        // The id is read at click time from the town this row was built for, so onPick receives
        // that town's id.
        String id = this.town.getId();
        this.onPick.invoke(id);
        return Unit.INSTANCE;
    }
}

package com.allalia.weather.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Actions the settings screen hands off: notification toggle, follow start and precise-location toggle. */
public final class SettingsFlows {
    private final Function2 setNotif;
    private final Function0 startFollow;
    private final Function1 setPrecise;
    public SettingsFlows(final Function2 setNotif, final Function0 startFollow, final Function1 setPrecise) {
        // All three are passed to Intrinsics.checkNotNullParameter by name before being stored. The fields are final, so
        // none can be replaced later.
        Intrinsics.checkNotNullParameter(setNotif, "setNotif");
        Intrinsics.checkNotNullParameter(startFollow, "startFollow");
        Intrinsics.checkNotNullParameter(setPrecise, "setPrecise");

        this.setNotif = setNotif;
        this.startFollow = startFollow;
        this.setPrecise = setPrecise;
    }
    public final Function2 getSetNotif() { return this.setNotif; }
    public final Function1 getSetPrecise() { return this.setPrecise; }
    public final Function0 getStartFollow() { return this.startFollow; }
}

package com.allalia.weather.data.nowcast;

public final class NowcastNotif$Decision$WetNow extends NowcastNotif$Decision {
    /**
     * This is one shared instance, and equals is not overridden, so comparison is by identity.
     */
    public static final NowcastNotif$Decision$WetNow INSTANCE = new NowcastNotif$Decision$WetNow();
}

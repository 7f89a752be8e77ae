package com.allalia.weather.data.nowcast;

public final class NowcastNotif$Decision$Dry extends NowcastNotif$Decision {
    /**
     * This is the sole instance, and equals is not overridden, so comparison is by identity.
     */
    public static final NowcastNotif$Decision$Dry INSTANCE = new NowcastNotif$Decision$Dry();
}

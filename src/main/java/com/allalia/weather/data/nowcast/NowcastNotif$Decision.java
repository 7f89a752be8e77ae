package com.allalia.weather.data.nowcast;

/** What to tell the user about a nowcast. */
public abstract class NowcastNotif$Decision {
}

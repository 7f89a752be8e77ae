/*
 * Three push outcomes, IGNORE, CANCEL_STALE and FETCH, with no attached behaviour.
 */
package com.allalia.weather.update;

import o4.z_2;

public enum PushLogic$Action {
    IGNORE,
    CANCEL_STALE,
    FETCH;

    static {
        z_2.e(values());
    }

    PushLogic$Action() {}
}

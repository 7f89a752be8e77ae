package com.allalia.weather.ui;

/** TabSwipeGate's answer before its owner sets one: every point may start a swipe (was the merged U.H4_2 case 7). */
final class SwipeAllowed implements B4.e_2 {
    @Override
    public final Object invoke(Object x, Object y) {
        return Boolean.TRUE;
    }
}

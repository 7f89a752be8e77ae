/*
 * Holds two fixed lists of four colours, one for rain and one for snow, built once in the static
 * initializer, and picks a colour from one of them by precipitation rate.
 */
package com.allalia.weather.ui;

import com.allalia.weather.data.Rain;

import java.util.List;

import x0.A_2;
import x0.t_2;

/** Rain and snow intensity colours, one per intensity class. */
public abstract class RainColors {
    private static final List<t_2> rain;
    public static final int ZERO = 0;
    private static final List<t_2> snow;
    /**
     * Returns the same static list object on every call.
     */
    public static List getRain() {
        return rain;
    }
    public static List getSnow() {
        return snow;
    }
    public static long of_WaAFU9c(final double rate, final boolean isSnow) {
        // Rain.cls(rate) is used directly as the index, so it must return 0 to 3, or get throws;
        // isSnow only chooses the list, so the same index picks the matching class in either list.
        return (isSnow ? snow : rain).get(Rain.cls(rate)).a;
    }
    static {
        // Entries are filled in index order, so position n is the colour for class n of Rain.cls;
        // reordering them changes which class gets which colour.
        final t_2[] rainColors = new t_2[4];
        final long rain0 = A_2.d(4284790262L);
        rainColors[0] = new t_2(rain0);
        final long rain1 = A_2.d(4280191205L);
        rainColors[1] = new t_2(rain1);
        final long rain2 = A_2.d(4281944491L);
        rainColors[2] = new t_2(rain2);
        final long rain3 = A_2.d(4287505578L);
        rainColors[3] = new t_2(rain3);
        rain = o4.m_2.H(rainColors);
        final t_2[] snowColors = new t_2[4];
        final long snow0 = A_2.d(4286635754L);
        snowColors[0] = new t_2(snow0);
        final long snow1 = A_2.d(4280731354L);
        snowColors[1] = new t_2(snow1);
        final long snow2 = A_2.d(4278234305L);
        snowColors[2] = new t_2(snow2);
        final long snow3 = A_2.d(4278223759L);
        snowColors[3] = new t_2(snow3);
        snow = o4.m_2.H(snowColors);
    }
}

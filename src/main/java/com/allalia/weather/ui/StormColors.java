/*
 * Picks packed color values for storms. of checks a Storm's classification and wind speed. forMph
 * maps a wind speed in mph to one of seven fixed tier colors, or to POST when the speed is null.
 * gradient builds a two-stop list from any color by blending it toward two fixed colors. The
 * constants are set once in the static block, and the getters return them unchanged.
 */
package com.allalia.weather.ui;

import com.allalia.weather.data.Storm;

import java.util.List;

import x0.A_2;
import x0.t_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class StormColors {
    public static final int zero;
    private static final long tropicalDepressionColor;
    private static final long tropicalStormColor;
    private static final long category1Color;
    private static final long category2Color;
    private static final long category3Color;
    private static final long category4Color;
    private static final long category5Color;
    private static final long POST;

    static {
        zero = 0;
        tropicalDepressionColor = A_2.d(4280640491L);
        tropicalStormColor = A_2.d(4279673674L);
        category1Color = A_2.d(4293571336L);
        category2Color = A_2.d(4293548044L);
        category3Color = A_2.d(4292617766L);
        category4Color = A_2.d(4290782931L);
        category5Color = A_2.d(4286456526L);
        POST = A_2.d(4285231744L);
    }

    /**
     * Thresholds are tested from the highest down, and each lower bound is inclusive. 157 and up
     * gives category5, 130–156 category4, 111–129 category3, 96–110 category2, 74–95 category1,
     * 39–73 the tropical storm color, and anything below 39, including zero or negative values,
     * the tropical depression color. For example, 100 fails 157, 130 and 111, then matches 96.
     */
    public static long forMph_vNxB06k(Integer mph) {
        if (mph == null) {
            return POST;
        }
        if (mph.intValue() >= 157) {
            return category5Color;
        }
        if (mph.intValue() >= 130) {
            return category4Color;
        }
        if (mph.intValue() >= 111) {
            return category3Color;
        }
        if (mph.intValue() >= 96) {
            return category2Color;
        }
        if (mph.intValue() >= 74) {
            return category1Color;
        }
        if (mph.intValue() >= 39) {
            return tropicalStormColor;
        }
        return tropicalDepressionColor;
    }

    public static long getC1_0d7_KjU() {
        return category1Color;
    }

    public static long getC2_0d7_KjU() {
        return category2Color;
    }

    public static long getC3_0d7_KjU() {
        return category3Color;
    }

    public static long getC4_0d7_KjU() {
        return category4Color;
    }

    public static long getC5_0d7_KjU() {
        return category5Color;
    }

    public static long getPOST_0d7_KjU() {
        return POST;
    }

    public static long getTD_0d7_KjU() {
        return tropicalDepressionColor;
    }

    public static long getTS_0d7_KjU() {
        return tropicalStormColor;
    }

    public static List gradient_8_81llA(long color) {
        t_2[] colors = new t_2[2];
        // The first stop moves the color 35% toward t_2.b and the second only 5% toward another
        // fixed color, so the second stop stays closer to the input.
        long darkened = lerp(0.35F, color, t_2.b);
        colors[0] = new t_2(darkened);
        long tinted = lerp(0.05F, color, A_2.d(4280166715L));
        colors[1] = new t_2(tinted);
        return o4.m_2.H(colors);
    }

    /**
     * Each of red, green and blue becomes from + (to − from) × t. For example, red 0.8 blended
     * toward 0.0 at t = 0.35 gives 0.52. Alpha is fixed at 1 rather than blended, and the result
     * is built in y0.d_2.e.
     */
    private static long lerp(float t, long from, long to) {
        float fromRed = t_2.h(from);
        float red = (t_2.h(to) - t_2.h(from)) * t + fromRed;
        float fromGreen = t_2.g(from);
        float green = (t_2.g(to) - t_2.g(from)) * t + fromGreen;
        float fromBlue = t_2.e(from);
        return A_2.b(red, green, (t_2.e(to) - t_2.e(from)) * t + fromBlue, 1.0F, y0.d_2.e);
    }

    public static long of_vNxB06k(Storm s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // A classification of exactly "PC" or "RL" returns POST whatever the wind. Any other
        // value, including null, goes through forMph.
        if (!Intrinsics.areEqual(s.getClassification(), "PC") && !Intrinsics.areEqual(s.getClassification(), "RL")) {
            return forMph_vNxB06k(s.getWindMph());
        }
        return POST;
    }
}

/*
 * Chooses how the Now screen's sections are split into columns for a given WidthClass. phoneOrder
 * is built once from NowSection.values(); nowColumns reuses it for the single-column cases and
 * builds a fixed two-column split otherwise.
 */
package com.allalia.weather.ui;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class Adaptive {
    public static final int ZERO;
    private static final List<NowSection> phoneOrder;
    static {
        ZERO = 0;
        phoneOrder = o4.k_2.M(NowSection.values());
    }
    public static List nowColumns(WidthClass wc) {
        List listOf;
        Intrinsics.checkNotNullParameter(wc, "wc");
        // Branches on the ordinal rather than the constant, so reordering the WidthClass constants
        // changes which branch each class takes; any ordinal other than 0, 1 or 2 throws
        // NoWhenBranchMatchedException.
        int i = wc.ordinal();
        // Compact and medium widths get one column in phone order; expanded widths get two columns.
        if (i == 1 || i == ZERO) {
            listOf = n1.n_2.q(phoneOrder);
        } else {
            if (i != 2) {
                throw new NoWhenBranchMatchedException();
            }
            // The first column gets the eight sections BANNER through CONDITIONS and the second
            // gets the six sections RAIN through FOOTER.
            listOf = o4.m_2.H(new List[]{o4.m_2.H(new NowSection[]{NowSection.BANNER, NowSection.ERROR, NowSection.ALERTS, NowSection.HERO, NowSection.LIGHTNING, NowSection.SEVERE, NowSection.HOURLY, NowSection.CONDITIONS}), o4.m_2.H(new NowSection[]{NowSection.RAIN, NowSection.STORM, NowSection.DAILY, NowSection.SUN, NowSection.COMMUNITY, NowSection.FOOTER})});
        }
        return listOf;
    }
}

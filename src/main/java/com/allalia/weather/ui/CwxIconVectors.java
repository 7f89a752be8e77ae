/*
 * Acts as a no-argument function whose result depends on the icon number fixed at construction.
 * invoke switches on that number and creates an E0.e_2 named for the icon, with 24.0F for each
 * size. It hands that object one or more path strings through E0.e_2.b, each with fixed arguments,
 * and returns what c() gives. Numbers outside 13 to 16 throw.
 */
package com.allalia.weather.ui;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Builds CwxIcons' own vectors on first use: 13 PartlyCloud, 14 PartlySun, 15 PartlyMoon, 16 OpenUmbrella. The
 * same builders stand as cases of the merged app.compose.DefaultValueProvider (the U.r6 of
 * the shrunk code), which stays out of the build.
 */
final class CwxIconVectors implements Function0 {
    /**
     * Set once by the constructor and read by every invoke; only 13, 14, 15 and 16 lead to a
     * result.
     */
    final int icon;

    CwxIconVectors(int icon) {
        this.icon = icon;
    }

    @Override
    public final Object invoke() {
        switch (this.icon) {
            case 13:
                E0.e_2 builder2 = new E0.e_2("PartlyCloud", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // Only case 13 calls E0.e_2.a before adding its path and d() after it; the other
                // cases go straight from their paths to c().
                E0.e_2.a(builder2, null, null, 271);
                E0.e_2.b(builder2, E0.I_2.a("M19.37 10.04C18.68 6.59 15.65 4 12.01 4c-2.89 0-5.4 1.64-6.65 4.04C2.35 8.36.01 10.91.01 14c0 3.31 2.69 6 6 6h13c2.76 0 5-2.24 5-5 0-2.64-2.05-4.78-4.64-4.96z"), new x0.U_2(x0.t_2.b), 0.0F, null, 0.0F, 0, 16374);
                builder2.d();
                return builder2.c();
            case 14:
                E0.e_2 builder3 = new E0.e_2("PartlySun", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                long color;
                // The colour read here is kept in color so the second path can get the same value
                // in its fourth argument instead of its second, with 1.5F beside it.
                E0.e_2.b(builder3, E0.I_2.a("M3.9,8a4.1,4.1 0 1,0 8.2,0a4.1,4.1 0 1,0 -8.2,0z"), new x0.U_2(color = x0.t_2.b), 0.0F, null, 0.0F, 0, 16374);
                E0.e_2.b(builder3, E0.I_2.a("M13.60,8.00L15.40,8.00M11.96,11.96L13.23,13.23M8.00,13.60L8.00,15.40M4.04,11.96L2.77,13.23M2.40,8.00L0.60,8.00M4.04,4.04L2.77,2.77M8.00,2.40L8.00,0.60M11.96,4.04L13.23,2.77"), null, 0.0F, new x0.U_2(color), 1.5F, 1, 15966);
                return builder3.c();
            case 15:
                E0.e_2 builder4 = new E0.e_2("PartlyMoon", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                E0.e_2.b(builder4, E0.I_2.a("M9.5 2.2a6.2 6.2 0 1 0 5.6 8.9 5 5 0 0 1-5.6-8.9z"), new x0.U_2(x0.t_2.b), 0.0F, null, 0.0F, 0, 16374);
                return builder4.c();
            case 16:
                E0.e_2 builder5 = new E0.e_2("OpenUmbrella", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // Each pair holds path data and its alpha.
                kotlin.Pair[] pairs = new kotlin.Pair[6];
                pairs[0] = new kotlin.Pair("M1.4,12 C1.9,6.3 6.3,2.6 12,2.6 C8.6,3.0 6.9,7.0 6.7,12 Q4.05,9.5 1.4,12 Z", Float.valueOf(1.0F));
                pairs[1] = new kotlin.Pair("M12,2.6 C8.6,3.0 6.9,7.0 6.7,12 Q9.35,9.5 12,12 Z", Float.valueOf(0.72F));
                pairs[2] = new kotlin.Pair("M12,2.6C15.4,3 17.1,7 17.3,12Q14.65,9.5,12,12Z", Float.valueOf(1.0F));
                pairs[3] = new kotlin.Pair("M22.6,12C22.1,6.3,17.7,2.6,12,2.6C15.4,3 17.1,7 17.3,12Q19.95,9.5,22.6,12Z", Float.valueOf(0.72F));
                pairs[4] = new kotlin.Pair("M11.4,2.9 L11.4,1.6 A0.6,0.6 0 0 1 12.6,1.6 L12.6,2.9 Z", Float.valueOf(1.0F));
                pairs[5] = new kotlin.Pair("M11.35,11.6 L12.65,11.6 L12.65,19.2 A2.75,2.75 0 0 1 7.15,19.2 L7.15,18.7 A0.65,0.65 0 0 1 8.45,18.7 L8.45,19.2 A1.45,1.45 0 0 0 11.35,19.2 Z", Float.valueOf(1.0F));
                // Paths are added in array order. Each pair's alpha goes in the third argument,
                // where the other cases pass 0.0F, and the last argument is 16358 rather than
                // 16374.
                for (kotlin.Pair pair : (List<kotlin.Pair>) o4.m_2.H(pairs)) {
                    String pathData = (String) pair.getFirst();
                    float alpha = ((Number) pair.getSecond()).floatValue();
                    E0.e_2.b(builder5, E0.I_2.a(pathData), new x0.U_2(x0.t_2.b), alpha, null, 0.0F, 0, 16358);
                }
                return builder5.c();
            default:
                // The constructor does not check the number, so a bad one fails here, when invoke
                // is called.
                throw new IllegalArgumentException("no icon " + this.icon);
        }
    }
}

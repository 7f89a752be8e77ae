/*
 * A factory callback whose selector picks one of 30 branches. Several branches build fresh
 * objects: o1.f_2, DefaultFactory, a W4.x_2 made from a configured W4.w_2, TabNav and SettingsNav.
 * Others return new holders from a0.r_2.v seeded with FALSE, null or a string, or fixed values
 * such as WidthClass.COMPACT or Z.m0_2.a. Four branches build 24×24 vector images with E0.e_2, and
 * some branches only read a static marker field. Nothing is cached, so each call to a constructing
 * branch returns a new object.
 */
package app.compose;

import com.allalia.weather.ui.FloatingBarKt;
import com.allalia.weather.ui.LightningKt;
import com.allalia.weather.ui.SettingsNav;
import com.allalia.weather.ui.TabNav;
import com.allalia.weather.ui.WidthClass;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int selector;

    /**
     * Any value outside 0–28, negatives included, reaches the default branch and yields a new
     * SettingsNav(null).
     */
    public DefaultValueProvider(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                return new o1.f_2(i);
            case 1:
                return Z.m0_2.a;
            case 2:
                // Reading the field triggers class initialisation.
                v.t0_2 defaultConfig = LayoutDefaults.DEFAULT;
                return Boolean.TRUE;
            case 3:
                // Same pattern as case 2: reading RegistryDefaults.DEFAULT is the only effect, and
                // TRUE is returned whatever the field holds.
                N2.l_2 registries = RegistryDefaults.DEFAULT;
                return Boolean.TRUE;
            case 4:
                return new DefaultFactory();
            case 5:
                W4.w_2 builder = new W4.w_2();
                TimeUnit unit2 = TimeUnit.SECONDS;
                // A fresh W4.w_2 receives 6 through a() and 15 through b(), and a new W4.x_2 is
                // built from it on every call.
                builder.a(6L);
                builder.b(15L);
                return new W4.x_2(builder);
            case 6:
                return WidthClass.COMPACT;
            case 7:
                return new o1.f_2(i);
            case 8:
                return new TabNav(i, o4.t_2.f);
            case 9:
                // Cases 9–12, 17 and 20 each return a separate new holder. A caller that needs
                // shared state must keep the returned object rather than invoke this again.
                return a0.r_2.v(Boolean.FALSE);
            case 10:
                return a0.r_2.v(Boolean.FALSE);
            case 11:
                return a0.r_2.v(Boolean.FALSE);
            case 12:
                return a0.r_2.v(Boolean.FALSE);
            case 13:
                E0.e_2 builder2 = new E0.e_2("PartlyCloud", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // Only this image calls E0.e_2.a before its path and d() after it; the other three
                // add paths straight to the builder and then call c().
                E0.e_2.a(builder2, null, null, 271);
                E0.e_2.b(builder2, E0.I_2.a("M19.37 10.04C18.68 6.59 15.65 4 12.01 4c-2.89 0-5.4 1.64-6.65 4.04C2.35 8.36.01 10.91.01 14c0 3.31 2.69 6 6 6h13c2.76 0 5-2.24 5-5 0-2.64-2.05-4.78-4.64-4.96z"), new x0.U_2(x0.t_2.b), 0.0F, null, 0.0F, 0, 16374);
                builder2.d();
                return builder2.c();
            case 14:
                E0.e_2 builder3 = new E0.e_2("PartlySun", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                long color;
                // color is captured here so the second path can reuse it. That path passes null
                // where the first passes a fill, and supplies the colour, 1.5F and 1 in later
                // argument positions.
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
                // Paths are added to the builder in array order with the same colour. Pieces 1 and
                // 3 get alpha 0.72 and the other four get 1.0.
                for (kotlin.Pair pair : (List<kotlin.Pair>) o4.m_2.H(pairs)) {
                    String pathData = (String) pair.getFirst();
                    float alpha = ((Number) pair.getSecond()).floatValue();
                    E0.e_2.b(builder5, E0.I_2.a(pathData), new x0.U_2(x0.t_2.b), alpha, null, 0.0F, 0, 16358);
                }
                return builder5.c();
            case 17:
                return a0.r_2.v(Boolean.FALSE);
            case 18:
                return a0.r_2.v(null);
            case 19:
                return a0.r_2.v(null);
            case 20:
                return a0.r_2.v(Boolean.FALSE);
            case 21:
                return a0.r_2.v("");
            case 22:
                return a0.r_2.v("");
            case 23:
                // Reading FloatingBarKt.INIT_MARKER is the only effect; TRUE is returned whatever
                // the field holds.
                int floatingBarMarker = FloatingBarKt.INIT_MARKER;
                return Boolean.TRUE;
            case 24:
                return new o1.f_2(i);
            case 25:
                return new a0.k0_2(i);
            case 26:
                // Returns a provider rather than a value. Invoking that provider later runs case
                // 27, which reads LightningKt.INIT_MARKER and returns Unit.
                return new DefaultValueProvider(27);
            case 27:
                int lightningMarker = LightningKt.INIT_MARKER;
                return Unit.INSTANCE;
            case 28:
                return unit;
            default:
                return new SettingsNav(null);
        }
    }
}

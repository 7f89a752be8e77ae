/*
 * Serves as a set of no-argument default factories chosen by kind. Some kinds wrap a starting
 * value through a0.r_2.v, some call an Updates action and return Unit, and some build a new object
 * or return a fixed value or null. Several throw IllegalStateException naming a missing
 * CompositionLocal. Any kind outside 0 to 23, negatives included, reaches default and throws for
 * the saved-state registry owner.
 */
package app.ui.lambda;


import com.allalia.weather.data.Community$Period;
import com.allalia.weather.update.Updates;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;

public final class DefaultProviderLambda implements Function0 {
    public final int kind;

    public DefaultProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kinds 0, 1 and 3 wrap FALSE, kinds 2 and 5 wrap null and kind 4 wraps
                // Community$Period.TODAY, each through a0.r_2.v.
                return a0.r_2.v(Boolean.FALSE);
            case 1:
                return a0.r_2.v(Boolean.FALSE);
            case 2:
                return a0.r_2.v(null);
            case 3:
                return a0.r_2.v(Boolean.FALSE);
            case 4:
                return a0.r_2.v(Community$Period.TODAY);
            case 5:
                return a0.r_2.v(null);
            case 6:
                int marker = Updates.initMarker;
                Updates.dismissWhatsNew();
                return result;
            case 7:
                marker = Updates.initMarker;
                Updates.declinePermission();
                return result;
            case 8:
                marker = Updates.initMarker;
                Updates.cancelUpdate();
                return result;
            case 9:
                return new Y.t_2(new m.c_2(Float.valueOf(0.0F), m.d_2.j, null, 12));
            case 10:
                W4.w_2 builder = new W4.w_2();
                @SuppressWarnings("unused") TimeUnit unit = TimeUnit.SECONDS;
                // builder receives 10 through a and 30 through b before W4.x_2 is built from it.
                builder.a(10L);
                builder.b(30L);
                return new W4.x_2(builder);
            case 11:
                // Kind 11 reports through a0.m_2.b and then throws anyway, so a caller never gets
                // a value from it.
                a0.m_2.b("Unexpected call to default provider");
                throw new NoWhenBranchMatchedException();
            case 12:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 13:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 14:
                a0.e1_2 local = l0.b_2.a;
                // Kind 14 returns l0.a_2.f, while kinds 16, 20 and 21 return null.
                return l0.a_2.f;
            case 15:
                // Each call to kind 15 creates its own LinkedHashMap, so no two results share a
                // map.
                return new n0.c_2(new LinkedHashMap<>());
            case 16:
                local = n0.g_2.a;
                return null;
            case 17:
                a0.w_2 key = o.p0_2.a;
                return o.U_2.a;
            case 18:
                return new o.E0_2();
            case 19:
                return new o.Q0_2(0);
            case 20:
                local = p0.e_2.a;
                return null;
            case 21:
                local = p0.g_2.a;
                return null;
            case 22:
                float value = r.j0_2.a;
                // Kind 22 returns TRUE and kind 23 returns Unit.
                return Boolean.TRUE;
            case 23:
                value = r.j0_2.a;
                return result;
            default:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}

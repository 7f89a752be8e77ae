// Stand-in: androidx.lifecycle.ViewModelLazy under its shrunk name, filled in by field as MainActivity
// does: f the view model's class (KClass or Class), g the ViewModelStore producer, h the factory
// producer, i the CreationExtras producer. getValue creates the view model once, through the
// factory, in the store (ViewModelProvider). The shrinker merged okhttp3.Request.Builder into the same
// class: k_2(int) starts one (the int selects nothing), z url, t header, l build (as W4.z_2).
package L2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class k_2 implements Lazy<ViewModel> {
    public Object f;
    public Function0<?> g;
    public Function0<?> h;
    public Function0<?> i;
    private ViewModel cached;
    private okhttp3.Request.Builder request;

    public k_2() {
    }

    public k_2(int kind) {
        this.request = new okhttp3.Request.Builder();
    }

    public void z(String url) {
        request.url(url);
    }

    public void t(String name, String value) {
        request.header(name, value);
    }

    public W4.z_2 l() {
        return new W4.z_2(request.build());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModel getValue() {
        if (cached == null) {
            KClass type = f instanceof KClass ? (KClass) f : JvmClassMappingKt.getKotlinClass((Class) f);
            cached = ViewModelProvider.Companion.create((ViewModelStore) g.invoke(),
                    (ViewModelProvider.Factory) h.invoke(), (CreationExtras) i.invoke()).get(type);
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}

// Stand-in: androidx.lifecycle.ViewModelLazy under its shrunk name, filled in by field as MainActivity
// does: f the view model's class (KClass or Class), g the ViewModelStore producer, h the factory
// producer, i the CreationExtras producer. getValue creates the view model once, through the
// factory, in the store (ViewModelProvider).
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

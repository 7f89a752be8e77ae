// Stand-in: kotlin.jvm.internal.Reflection under its shrunk name. a(Class) is getOrCreateKotlinClass;
// the field a is the reflection factory that shrunk code null-checks.
package C4;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class A_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private A_2() {
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}

/*
 * Acts as a bound, read-only property reference whose get depends on kind. Kind 1 returns the
 * receiver's simple class name; every other kind reads the receiver's value through d1_2.getValue.
 * The constructor's first int goes to PropertyReference0 as flags and the second selects the kind,
 * while invoke just calls get and computeReflected returns this object.
 */
package app.functions;

import a0.d1_2;

public final class ReflectedPropertyGetter extends kotlin.jvm.internal.PropertyReference0 implements kotlin.reflect.KProperty0 {
    public final int kind;

    public ReflectedPropertyGetter(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(obj, cls, str, str2, i);
        this.kind = i2;
    }

    @Override
    public final kotlin.reflect.KCallable computeReflected() {
        C4.A_2.a.getClass();
        return this;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((d1_2) this.receiver).getValue();
            case 1:
                return this.receiver.getClass().getSimpleName();
            case 2:
                return ((d1_2) this.receiver).getValue();
            default:
                return ((d1_2) this.receiver).getValue();
        }
    }

    @Override
    public final Object invoke() {
        return get();
    }
}

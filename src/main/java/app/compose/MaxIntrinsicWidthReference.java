/*
 * A singleton function reference of arity 2. invoke casts its first argument to P0.O_2, calls
 * maxIntrinsicWidth with the second argument's int value and returns the boxed result.
 */
package app.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxIntrinsicWidthReference extends FunctionReferenceImpl implements Function2 {
    public static final MaxIntrinsicWidthReference INSTANCE = new MaxIntrinsicWidthReference(2, P0.O_2.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(((P0.O_2) obj).maxIntrinsicWidth(((Number) obj2).intValue()));
    }

    public MaxIntrinsicWidthReference(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}

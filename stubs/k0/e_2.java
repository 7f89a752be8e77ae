// Stand-in: androidx.compose.runtime.internal.ComposableLambdaImpl under its shrunk name. It holds a
// real ComposableLambdaImpl whose block calls the Java body with the composer
// wrapped as a0.J_2, so the body can use the shrunk Composer names. Invoking it as a Function2..5
// (composer and changed last; getArity gives the body's arity, as Kotlin casts check it) passes the call on to the real lambda, which keeps its restart group and
// recomposes when the body changes. The function types are implemented raw, so Java can hand a value to
// Kotlin functions that take a typed composable lambda (such as Function3<LazyItemScope, Composer, Int, Unit>).
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.TypeIntrinsics;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 implements FunctionBase, Function2, Function3, Function4, Function5 {
    /** The real lambda. */
    public final ComposableLambdaImpl a;
    private Object body;

    /** ComposableLambdaImpl(key, tracked, block), here given as (block, tracked, key). */
    public e_2(Object block, boolean tracked, int key) {
        this.body = block;
        this.a = new ComposableLambdaImpl(key, tracked, new Body(block));
    }

    /** update(block): a new body replaces the old one and recomposes the places that invoked it. */
    public void update(Object block) {
        if (block != body) {
            body = block;
            a.update(new Body(block));
        }
    }

    /** The arity of the body, so that Kotlin casts to the function type the code invokes it as hold. */
    @Override
    public int getArity() {
        return TypeIntrinsics.getFunctionArity(body);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return a.invoke((Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return a.invoke(p1, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return a.invoke(p1, p2, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return a.invoke(p1, p2, p3, (Composer) composer, ((Number) changed).intValue());
    }

    /** The block the real lambda calls: the Java body, with the composer wrapped. */
    static final class Body implements FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>,
            Function5<Object, Object, Object, Object, Object, Object> {
        final Object fn;

        Body(Object fn) {
            this.fn = fn;
        }

        @Override
        public int getArity() {
            return TypeIntrinsics.getFunctionArity(fn);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) fn).invoke(a0.J_2.of((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) fn).invoke(p1, a0.J_2.of((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) fn).invoke(p1, p2, a0.J_2.of((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return ((Function5) fn).invoke(p1, p2, p3, a0.J_2.of((Composer) composer), changed);
        }
    }
}

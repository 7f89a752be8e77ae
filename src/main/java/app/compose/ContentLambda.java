/*
 * Two-argument function object that captures a width, a height, a brush and content, and when
 * invoked either calls v.c_2.b with those values or calls U() on the composer.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final float width;
    public final float height;
    public final o1.m_2 brush;
    public final k0.e_2 content;

    public ContentLambda(float width, float height, o1.m_2 brush, k0.e_2 content) {
        this.width = width;
        this.height = height;
        this.brush = brush;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        a0.l_2 composer = (a0.l_2) obj;
        int intValue = (Integer) flags;
        // Only bits 0 and 1 of flags are used: flags 2 gives changed false and force 0, while
        // flags 3 gives changed true and force 1, and R's result on the pair picks the branch.
        boolean changed = (intValue & 3) != 2;
        int force = intValue & 1;
        a0.J_2 composerImpl = (a0.J_2) composer;
        if (composerImpl.R(force, changed)) {
            v.b_2 arrangement = v.j_2.a;
            v.c_2.b(null, v.j_2.g(this.width), v.j_2.g(this.height), null, 0, 0, k0.f_2.e(879927511, new A.u_2(this.brush, this.content), composer), composer,
                    1572864, 57);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}

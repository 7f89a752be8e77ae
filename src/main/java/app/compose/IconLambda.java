/*
 * Captures the arguments of z7.a and replays that call with a given composer, returning Unit. The
 * Integer matters only in that it must be non-null. The flag word is changedBits with bit 0 set,
 * passed through a0.r_2.F.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final B7 iconSet;
    public final q0.n_2 painter;
    public final float size;
    public final x0.S tint;
    public final long startOffset;
    public final long endOffset;
    public final float startAlpha;
    public final float endAlpha;
    public final k0.e_2 contentDescription;
    public final int changedBits;

    public IconLambda(B7 iconSet, q0.n_2 painter, float size, x0.S tint, long startOffset, long endOffset, float startAlpha, float endAlpha, k0.e_2 contentDescription, int changedBits) {
        this.iconSet = iconSet;
        this.painter = painter;
        this.size = size;
        this.tint = tint;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.contentDescription = contentDescription;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        // The getClass call above throws NullPointerException for a null Integer and otherwise has
        // no effect. For changedBits 0 the value handed to a0.r_2.F is 1.
        int changed = a0.r_2.F(this.changedBits | 1);
        k0.e_2 contentDescription = this.contentDescription;
        // startOffset and endOffset are both long, and startAlpha and endAlpha both float. Their
        // order here must match z7.a's parameters, because a swap would still compile.
        z7.a(this.iconSet, this.painter, this.size, this.tint, this.startOffset, this.endOffset, this.startAlpha, this.endAlpha, contentDescription, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Attaches a shadow action to an E.f_2 state under a fixed group key. It builds a ShadowAction
 * from the captured shape, flags and size, then enters a group by mixing the key into f, pushing
 * it onto the j.z_2 stack and zeroing g. If k is set, the action runs at once. Otherwise it is
 * stored in the current node's E.o_2 table, either replacing the entry whose key matches f^g or
 * being appended as a new entry. On exit, g and f are recomputed from the stack and from the value
 * mixed in on entry.
 */
package app.compose;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class CachedPainterApplier implements E.i_2 {
    public final m.z_2 $elevation;
    public final ShapeHolder $shape;
    public final boolean $clip;
    public final boolean $enabled;
    public final float $shadowSize;

    /**
     * Note the parameter order: z is stored as $enabled and z2 as $clip, and ShadowAction later
     * receives enabled before clip.
     */
    public CachedPainterApplier(m.z_2 scope, ShapeHolder shapeHolder, boolean z, boolean z2, float f) {
        this.$elevation = scope;
        this.$shape = shapeHolder;
        this.$enabled = z;
        this.$clip = z2;
        this.$shadowSize = f;
    }

    @Override
    public final void a(E.f_2 composerState) {
        boolean z = this.$clip;
        float f2 = this.$shadowSize;
        ShapeHolder shapeHolder = this.$shape;
        boolean z2 = this.$enabled;
        ShadowAction shadowAction = new ShadowAction(shapeHolder, z2, z, f2);
        composerState.i |= 0x10;
        int key = composerState.g;
        // Enter a keyed group: mix the key into the running hash and push it.
        int i = key ^ 0x4e95b218;
        int i2 = composerState.f;
        E.f_2 composerStateKt = E.g_2.a;
        composerState.f = Integer.rotateLeft(i2, 3) ^ i;
        j.z_2 cache = composerState.h;
        if (cache == null) {
            cache = new j.z_2();
            composerState.h = cache;
        }
        cache.a(key);
        int i5 = 0;
        composerState.g = 0;
        if (!composerState.k) {
            E.x_2 node = composerState.l;
            Intrinsics.checkNotNull(node);
            E.o_2 table = node.j;
            if (table == null) {
                table = new E.o_2(node);
                node.j = table;
            }
            // g was set to 0 just above, so this lookup key equals the freshly updated f.
            int i4 = composerState.f ^ composerState.g;
            E.n_2[] entryArr = table.c;
            int count = table.d;
            E.n_2 entry;
            while (true) {
                if (i5 >= count) {
                    entry = null;
                    break;
                }
                entry = entryArr[i5];
                if (entry != null && entry.a == i4) {
                    break;
                }
                i5++;
            }
            // A matching entry keeps its slot and only gets the new action. Its g field moves from
            // 1 to 2 or from 4 to 3, and any other value is left as it is.
            if (entry != null) {
                entry.b = shadowAction;
                int i6 = entry.g;
                if (i6 == 1) {
                    entry.g = 2;
                } else if (i6 == 4) {
                    entry.g = 3;
                }
            } else {
                int i7 = table.d + 1;
                E.n_2[] entryArr2 = table.c;
                int length = entryArr2.length;
                // The array grows only when full: capacity doubles with a floor of 2, so 0 becomes
                // 2, 2 becomes 4 and 4 becomes 8.
                if (i7 > length) {
                    Object[] copyOf = Arrays.copyOf(entryArr2, Math.max(length * 2, 2));
                    table.c = (E.n_2[]) copyOf;
                }
                int i8 = table.d;
                m.z_2 scope = this.$elevation;
                table.c[i8] = new E.n_2(table, i4, shadowAction, scope, scope);
                table.d++;
            }
        } else {
            shadowAction.a(composerState);
        }
        // Leave the group: restore the previous key and hash.
        composerState.g = cache.f(cache.b - 1) + 1;
        // XORing with the same i and rotating right by 3 exactly inverts the entry step. So f gets
        // back its pre-entry value, provided nothing inside the group changed it.
        composerState.f = Integer.rotateRight(composerState.f ^ i, 3);
    }
}

/*
 * Groups many no-argument callbacks in one class, with kind choosing which body runs against the
 * single captured object. Some bodies return Unit after a side effect. Others return a computed
 * value: download progress, a lazily cached graphics object, a lifecycle or coroutine-derived
 * value, a saved Bundle or null. Kind 11 drains pending state-change notifications in a loop under
 * a lock.
 */
package app.ui.lambda;

import android.content.Context;
import android.os.Bundle;

import com.allalia.weather.MainActivity;
import com.allalia.weather.update.Updates$Download$Running;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {

  /** Selects which of the grouped lambda bodies runs. */
  public final int kind;
  /**
   * Each case casts this to its own type, so a content object that does not match its kind fails
   * with ClassCastException.
   */
  public final Object content;

  public DeferredAction(int kind, Object content) {
    this.kind = kind;
    this.content = content;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        { ((d.j_2) content).a(MainActivity.LOCATION_PERMISSIONS);
     kotlin.Unit unit = Unit.INSTANCE; ; return unit; }
      case 1:
        { return ((Updates$Download$Running) content).getProgress(); }
      case 2:
        { R0.l_2.m((X.a_2) content);
     kotlin.Unit unit = Unit.INSTANCE; ; return unit; }
      case 3:
        { N2.v_2 cacheHolder = (N2.v_2) content;
     A0.d_2 cached = (A0.d_2) cacheHolder.h;
     if (cached == null) {
      cached = ((S0.w_2) R0.l_2.z((X.a_2) cacheHolder.i)).getGraphicsContext().c();
      cacheHolder.h = cached;
     } ; return cached; }
      case 4:
        { return ((Y.t_2) content).a(); }
      case 5:
        { return androidx.lifecycle.S.f((androidx.activity.ComponentActivity) content); }
      case 6:
        { return m.d_2.q(((kotlinx.coroutines.CoroutineScope) content).getCoroutineContext()); }
      case 7:
        { m1.b_2 animatedValue = (m1.b_2) content;
     // A value is returned only when the stored value differs from this constant and w0.e_2.c
     // reports false for it; every other path returns null.
     if (((w0.e_2) animatedValue.c.getValue()).a != 9205357640488583168L) {
      long offset = ((w0.e_2) animatedValue.c.getValue()).a;
      boolean offset2 = w0.e_2.c(offset);
      if (!offset2) {
       return animatedValue.a.c(((w0.e_2) animatedValue.c.getValue()).a);
      }
     }; return null; }
      case 8:
        { n0.a_2 entry = (n0.a_2) content;
     n0.i_2 saveable = entry.f;
     Object obj = entry.i;
     // An entry whose value was never set cannot be saved, so this fails fast instead of handing
     // null to the saver.
     if (obj == null) { throw new IllegalArgumentException("Value should be initialized"); }
     return saveable.e(entry, obj); }
      case 9:
        { n0.h_2 registry = (n0.h_2) content;
     s2.f_2 bundler = registry.h;
     Bundle bundle = null;
     if (bundler != null) {
     // The bundler writes into an empty Bundle, and an empty result is turned into null, as is a
     // missing bundler, so callers never see an empty Bundle.
     Bundle bundle2 = z3.a_2.i(Arrays.copyOf(new kotlin.Pair[0], 0)); bundler.b(bundle2);
     if (!bundle2.isEmpty()) { bundle = bundle2; }
     } return bundle; }
      case 10:
        { o.S0_2 holder = (o.S0_2) content;
    o.v_2 holder2 = (o.v_2) R0.l_2.h(holder, o.H0_2.a);
    // Stores the looked-up holder in p first, then builds q from its fields, so q is null exactly
    // when the lookup gave null.
    holder.p = holder2;
    o.u_2 state;
    if (holder.p != null) {
     Context context = holder2.a;
     v.t0_2 config = holder2.d;
     state = new o.u_2(context, holder2.b, holder2.c_3, config);
    } else {
     state = null;
    }
    holder.q = state;
 kotlin.Unit unit = Unit.INSTANCE ; return unit; }
      case 11:
        { o0.w_2 stateObserver = (o0.w_2) content;
        while (true) {
            // The flag c, read and set under lock g, stops a nested call from draining again while
            // a drain is running, and the finally clears it even if a callback throws.
            synchronized (stateObserver.g) {
                if (!stateObserver.c) {
                    stateObserver.c = true;
                    try {
                        b0.e_2 entries = stateObserver.f;
                        Object[] entryArray = entries.f;
                        int size = entries.h;
                        for (int i = 0; i < size; i++) {
                            o0.v_2 entry = (o0.v_2) entryArray[i];
                            j.L_2 pending = entry.g;
                            Object[] elements = pending.b;
                            long[] metadata = pending.a;
                            // With a metadata length of 3, lastGroup is 1, so group 0 and group 1
                            // are scanned.
                            int lastGroup = metadata.length - 2;
                            // Each metadata word holds eight control bytes; a byte below 0x80 marks an occupied slot.
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // A word is skipped only when none of its eight bytes marks an
                                    // occupied slot.
                                    if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                        // This is 8 for every group before the last and 7 for the
                                        // last one. For group 0 with lastGroup 1, ~(-1) is 0 and
                                        // gives 8; for group 1, ~0 is -1 and gives 7.
                                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotsInGroup; slot++) {
                                            if ((255 & word) < 128) {
                                                // The slot index is group times 8 plus the slot
                                                // position, so group 1, slot 2 reads element 10.
                                                Object element = elements[(group << 3) + slot];
                                                entry.a.invoke(element);
                                            }
                                            word >>= 8;
                                        }
                                        if (slotsInGroup != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // The pending set is cleared only after every element in it has been
                            // dispatched.
                            pending.b();
                        }
                    } finally {
                        stateObserver.c = false;
                    }
                }
            }
            // The drain repeats while b() reports true, so changes that arrive during a drain are
            // handled before returning.
            if (!stateObserver.b()) {
                kotlin.Unit unit2 = Unit.INSTANCE;
                ; return unit2;
            }
        }
    }
      default:
        { androidx.lifecycle.LifecycleOwner host = (s2.g_2) content;
    host.getLifecycle().a(new s2.b_2(0, host));
 kotlin.Unit unit = Unit.INSTANCE ; return unit; }
    }
  }
}

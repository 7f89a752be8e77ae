/*
 * Updates two captured mutable states from one input. Kinds 0 to 2 treat the input as text: they
 * shape it with K4.k_2 helpers, store the result in the first state and clear the second. Any
 * other kind reads a map of Boolean results and stores whether any of them is true in both states.
 */
package app.ui.lambda;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateAction implements Function1 {

  /** Selects which of the grouped lambda bodies runs. */
  public final int kind;
  public final a0.d0_2 primaryState;
  public final a0.d0_2 secondaryState;

  public StateUpdateAction(int kind, a0.d0_2 primaryState, a0.d0_2 secondaryState) {
    this.kind = kind;
    this.primaryState = primaryState;
    this.secondaryState = secondaryState;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        {
          String it = (String) obj;
          Intrinsics.checkNotNullParameter(it, "it");
          // Kind 0 passes the text through v0 with 4200. Kind 1 uses 100. Kind 2 uses 200, then
          // applies x0 and toString. The first state is always set before the second is cleared.
          String takeFirst = K4.k_2.v0(4200, it);
          { primaryState.setValue(takeFirst); secondaryState.setValue(null); return Unit.INSTANCE; }
        }
      case 1:
        {
          String it = (String) obj;
          Intrinsics.checkNotNullParameter(it, "it");
          String takeFirst = K4.k_2.v0(100, it);
          { primaryState.setValue(takeFirst); secondaryState.setValue(null); return Unit.INSTANCE; }
        }
      case 2:
        {
          String it = (String) obj;
          Intrinsics.checkNotNullParameter(it, "it");
          String takeFirst = K4.k_2.x0(K4.k_2.v0(200, it)).toString();
          { primaryState.setValue(takeFirst); secondaryState.setValue(null); return Unit.INSTANCE; }
        }
      default:
        {
          Map res = (Map) obj;
          Intrinsics.checkNotNullParameter(res, "res");
          // True as soon as any result value is true.
          boolean z = false;
          for (Object value : res.values()) {
            // Each value is unboxed as a Boolean, so a null value throws here. An empty map leaves
            // both states false, and a map with values false and true sets both to true.
            if ((Boolean) value) {
              z = true;
              break;
            }
          }
          { primaryState.setValue(z); secondaryState.setValue(z); return Unit.INSTANCE; }
        }
    }
  }
}

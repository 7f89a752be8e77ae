/*
 * Graphics-layer callback that derives two layer properties from the current animated progress
 * read through d(). The kind-0 body and the default body compute the same values.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerAlpha implements Function1 {

  /** Selects which of the grouped lambda bodies runs. */
  public final int kind;
  public final m.c_2 progress;

  public GraphicsLayerAlpha(m.c_2 progress, int kind) {
    this.kind = kind;
    this.progress = progress;
  }

  @Override
  public final Object invoke(Object obj) {
    int kind = this.kind;
    x0.O_2 gl = (x0.O_2) obj;
    switch (kind) {
      case 0:
        {
          Intrinsics.checkNotNullParameter(gl, "$this$graphicsLayer");
          float f = ((Number) progress.d()).floatValue();
          // The first property scales c() by 28 times the unfinished fraction. With c() of 2 and
          // progress 0.25 it gets 2 × 28 × 0.75 = 42, and at progress 1 it gets 0.
          gl.A(gl.c() * 28 * (1.0F - f));
          // The second property is the progress passed through a.a_2.m with bounds 0 and 1.
          gl.b(a.a_2.m(((Number) progress.d()).floatValue(), 0.0F, 1.0F));
          return Unit.INSTANCE;
        }
      default:
        {
          Intrinsics.checkNotNullParameter(gl, "$this$graphicsLayer");
          float f = ((Number) progress.d()).floatValue();
          gl.A(gl.c() * 28 * (1.0F - f));
          gl.b(a.a_2.m(f, 0.0F, 1.0F));
          return Unit.INSTANCE;
        }
    }
  }
}

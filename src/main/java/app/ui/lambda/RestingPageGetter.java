/*
 * Supplier that returns the captured pager's restingPage() on each call, so it reflects the
 * pager's current state. Every kind runs the same body.
 */
package app.ui.lambda;

import com.allalia.weather.ui.TabPager;
import kotlin.jvm.functions.Function0;

public final class RestingPageGetter implements Function0 {

  /** Selects which of the grouped lambda bodies runs. */
  public final int kind;
  public final TabPager pager;

  public RestingPageGetter(TabPager tabPager, int kind) {
    this.kind = kind;
    pager = tabPager;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        { return pager.restingPage(); }
      default:
        { return pager.restingPage(); }
    }
  }
}

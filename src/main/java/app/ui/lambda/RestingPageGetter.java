package app.ui.lambda;

import com.allalia.weather.ui.TabPager;

/**
 * Both kinds return the pager's current restingPage value on each call.
 */
public final class RestingPageGetter implements B4.a_2 {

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

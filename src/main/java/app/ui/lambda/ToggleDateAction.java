/*
 * Action on a captured mutable set of dates. Kind 0 removes the captured date, and any other kind
 * toggles its membership.
 */
package app.ui.lambda;

import java.time.LocalDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleDateAction implements Function0 {

  /** Selects which of the grouped lambda bodies runs. */
  public final int kind;
  public final o0.q_2 dates;
  public final LocalDateTime date;

  public ToggleDateAction(o0.q_2 dateSet, LocalDateTime date, int kind) {
    this.kind = kind;
    this.dates = dateSet;
    this.date = date;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        { dates.remove(date); return Unit.INSTANCE; }
      default:
        { o0.q_2 dateSet = dates;
    LocalDateTime localDateTime = date;
    // The toggle removes the date when it is in the set and adds it when it is not, so two calls
    // in a row leave the set unchanged.
    if (dateSet.contains(localDateTime)) {
     dateSet.remove(localDateTime);
    } else {
     dateSet.add(localDateTime);
    } return Unit.INSTANCE; }
    }
  }
}

/*
 * Composable callback that unboxes and ignores its int argument and draws the storm center sheet.
 * It passes the captured storm, expanded flag, title, location, name, items and three actions to
 * StormCenterKt.StormCenterSheet.
 */
package app.ui.lambda;

import com.allalia.weather.data.LatLon;
import com.allalia.weather.data.StormData;
import com.allalia.weather.ui.StormCenterKt;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StormCenterSheetCall implements Function2 {

  public final StormData storm;
  public final boolean expanded;
  public final String title;
  public final LatLon location;
  public final String name;
  public final ArrayList items;
  public final Function0 onDismiss;
  public final Function0 onOpen;
  public final Function0 onShare;

  /**
   * Only the nine values before defaultsMask are kept. invoke passes them to StormCenterSheet in
   * the same order the constructor takes them.
   */
  public StormCenterSheetCall(StormData storm, boolean expanded, String title, LatLon location, String name, ArrayList items, Function0 onDismiss, Function0 onOpen, Function0 onShare, int defaultsMask) {
    this.storm = storm;
    this.expanded = expanded;
    this.title = title;
    this.location = location;
    this.name = name;
    this.items = items;
    this.onDismiss = onDismiss;
    this.onOpen = onOpen;
    this.onShare = onShare;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    a0.l_2 composer = (a0.l_2) obj;
    ((Number) obj2).intValue();
    { int changed = a0.r_2.F(1);
    StormCenterKt.StormCenterSheet(this.storm, this.expanded, this.title, this.location, this.name, this.items, this.onDismiss, this.onOpen, this.onShare, composer, changed);
 return Unit.INSTANCE; }
  }
}

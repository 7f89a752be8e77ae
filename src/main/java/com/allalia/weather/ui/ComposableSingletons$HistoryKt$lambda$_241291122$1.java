/*
 * Supplies one shared Function3 whose invoke null-checks its first argument, then either returns
 * early through the J_2 path or passes the fixed label "OK" to F6.b with the composer; every call
 * returns Unit.INSTANCE.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import a0.l_2;



import v.z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$HistoryKt$lambda$_241291122$1 implements Function3 {
   public static final ComposableSingletons$HistoryKt$lambda$_241291122$1 INSTANCE = new ComposableSingletons$HistoryKt$lambda$_241291122$1();

   @Override
   public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
      z0_2 scope = (z0_2)scopeObject;
      l_2 composer = (l_2)composerObject;
      int changed = ((Number)changedObject).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
      J_2 composerImpl;
      // Only values with bit 16 set and bit 1 clear can take the early return: changed 16 or 18
      // qualifies, 17 does not.
      if ((changed & 17) == 16) {
         composerImpl = (J_2)composer;
         if (composerImpl.D()) {
            composerImpl.U();
            return Unit.INSTANCE;
         }
      }

      F6.b("OK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
      return Unit.INSTANCE;
   }

   public ComposableSingletons$HistoryKt$lambda$_241291122$1() {
   }
}

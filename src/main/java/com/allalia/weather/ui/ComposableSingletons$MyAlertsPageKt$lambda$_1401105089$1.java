/*
 * Supplies one shared Function2 that, unless it returns early through the J_2 path, passes the
 * fixed sentence "Follows the place your notifications use" to F6.b with the composer.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$MyAlertsPageKt$lambda$_1401105089$1 implements Function2 {
   public static final ComposableSingletons$MyAlertsPageKt$lambda$_1401105089$1 INSTANCE = new ComposableSingletons$MyAlertsPageKt$lambda$_1401105089$1();

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      l_2 composer = (l_2)composerObject;
      int changed = ((Number)changedObject).intValue();
      J_2 composerImpl;
      // Only the low two bits matter: changed = 6 gives 2, so it returns early if D() is true,
      // while changed = 7 gives 3 and always reaches F6.b.
      if ((changed & 3) == 2) {
         composerImpl = (J_2)composer;
         if (composerImpl.D()) {
            composerImpl.U();
            return Unit.INSTANCE;
         }
      }

      F6.b("Follows the place your notifications use", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
      return Unit.INSTANCE;
   }

   public ComposableSingletons$MyAlertsPageKt$lambda$_1401105089$1() {
   }
}

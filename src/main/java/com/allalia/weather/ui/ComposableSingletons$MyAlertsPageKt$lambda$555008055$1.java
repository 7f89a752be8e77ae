/*
 * Supplies one shared Function2 that, unless it returns early through the J_2 path, passes the
 * icon from f5.k_2.n() with the description "More" to f3_2.a.
 */
package com.allalia.weather.ui;

import U.f3_2;

import a0.J_2;
import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$MyAlertsPageKt$lambda$555008055$1 implements Function2 {
   public static final ComposableSingletons$MyAlertsPageKt$lambda$555008055$1 INSTANCE = new ComposableSingletons$MyAlertsPageKt$lambda$555008055$1();

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      l_2 composer = (l_2)composerObject;
      int changed = ((Number)changedObject).intValue();
      J_2 composerImpl;
      if ((changed & 3) == 2) {
         composerImpl = (J_2)composer;
         if (composerImpl.D()) {
            composerImpl.U();
            return Unit.INSTANCE;
         }
      }

      // The same f5.k_2.n() source also feeds the icon of the "Add an alert" lambda, which passes
      // a null description instead of a string.
      f3_2.a(f5.k_2.n(), "More", null, 0L, composer, 48, 12);
      return Unit.INSTANCE;
   }

   public ComposableSingletons$MyAlertsPageKt$lambda$555008055$1() {
   }
}

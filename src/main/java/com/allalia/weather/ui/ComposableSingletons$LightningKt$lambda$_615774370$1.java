/*
 * Supplies one shared Function2 that, unless it returns early, hands the icon from x_2.t() and the
 * description "Back" to f3_2.a along with the composer.
 */
package com.allalia.weather.ui;

import F2.x_2;

import U.f3_2;

import a0.J_2;
import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$LightningKt$lambda$_615774370$1 implements Function2 {
   public static final ComposableSingletons$LightningKt$lambda$_615774370$1 INSTANCE = new ComposableSingletons$LightningKt$lambda$_615774370$1();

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

      // The arguments 48 and 12 are the same fixed pair passed by every f3_2.a call in these
      // classes that supplies a description string.
      f3_2.a(x_2.t(), "Back", null, 0L, composer, 48, 12);
      return Unit.INSTANCE;
   }

   public ComposableSingletons$LightningKt$lambda$_615774370$1() {
   }
}

/*
 * Supplies one shared Function2 that either returns early through the J_2 path or passes the icon
 * from N2.f_2.r() with the description "Reset map" to f3_2.a; it always returns Unit.INSTANCE.
 */
package com.allalia.weather.ui;

import U.f3_2;

import a0.J_2;
import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$LightningKt$lambda$584188213$1 implements Function2 {
   public static final ComposableSingletons$LightningKt$lambda$584188213$1 INSTANCE = new ComposableSingletons$LightningKt$lambda$584188213$1();

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      l_2 composer = (l_2)composerObject;
      int changed = ((Number)changedObject).intValue();
      J_2 composerImpl;
      // The early return is possible only when the low two bits equal 2: changed 2 or 6 qualifies,
      // 3 does not.
      if ((changed & 3) == 2) {
         composerImpl = (J_2)composer;
         if (composerImpl.D()) {
            composerImpl.U();
            return Unit.INSTANCE;
         }
      }

      f3_2.a(N2.f_2.r(), "Reset map", null, 0L, composer, 48, 12);
      return Unit.INSTANCE;
   }

   public ComposableSingletons$LightningKt$lambda$584188213$1() {
   }
}

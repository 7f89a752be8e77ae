/*
 * Supplies one shared Function3 that checks its first argument for null, then either returns early
 * through the J_2 path or passes the label "Delete" to F6.b with the composer.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import a0.l_2;



import v.z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$MyAlertsPageKt$lambda$50612989$1 implements Function3 {
   public static final ComposableSingletons$MyAlertsPageKt$lambda$50612989$1 INSTANCE = new ComposableSingletons$MyAlertsPageKt$lambda$50612989$1();

   @Override
   public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
      z0_2 scope = (z0_2)scopeObject;
      l_2 composer = (l_2)composerObject;
      int changed = ((Number)changedObject).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
      J_2 composerImpl;
      if ((changed & 17) == 16) {
         composerImpl = (J_2)composer;
         if (composerImpl.D()) {
            composerImpl.U();
            return Unit.INSTANCE;
         }
      }

      // The trailing numbers 6, 0 and 262142 are the same fixed values that every F6.b call in
      // these classes passes.
      F6.b("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
      return Unit.INSTANCE;
   }

   public ComposableSingletons$MyAlertsPageKt$lambda$50612989$1() {
   }
}

/*
 * Supplies one shared Function3 that null-checks its first argument and, unless it returns early,
 * makes three calls on the composer in order: f3_2.a with the icon from f5.k_2.n() and no
 * description, then c_2.h, then F6.b with "Add an alert".
 */
package com.allalia.weather.ui;

import U.F6;
import U.f3_2;

import a0.J_2;
import a0.l_2;



import q0.n_2;

import v.C0_2;
import v.c_2;
import v.z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$MyAlertsPageKt$lambda$_1443814502$1 implements Function3 {
   public static final ComposableSingletons$MyAlertsPageKt$lambda$_1443814502$1 INSTANCE = new ComposableSingletons$MyAlertsPageKt$lambda$_1443814502$1();

   @Override
   public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
      z0_2 scope = (z0_2)scopeObject;
      l_2 composer = (l_2)composerObject;
      int changed = ((Number)changedObject).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
      J_2 composerImpl;
      if ((changed & 17) == 16) {
         composerImpl = (J_2)composer;
         if (composerImpl.D()) {
            composerImpl.U();
            return Unit.INSTANCE;
         }
      }

      E0.f_2 icon = f5.k_2.n();
      n_2 modifier = n_2.a;
      // This icon call passes 432 and 8, unlike the 48 and 12 used where a description string is
      // given; C0_2.j gets 18 here and C0_2.n gets 8 on the next line.
      f3_2.a(icon, (String)null, C0_2.j(modifier, 18), 0L, composer, 432, 8);
      c_2.h(composer, C0_2.n(modifier, 8));
      F6.b("Add an alert", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
      return Unit.INSTANCE;
   }

   public ComposableSingletons$MyAlertsPageKt$lambda$_1443814502$1() {
   }
}

/*
 * Supplies one shared Function2 that gets an icon and passes it with the description "Less" to
 * f3_2.a. The first call that reaches the icon step builds the icon and stores it in the static
 * field N3.b_2.g. The early return through the J_2 path skips both the build and the f3_2.a call.
 */
package com.allalia.weather.ui;

import E0.I_2;
import E0.u_2;
import E0.y_2;

import U.f3_2;

import a0.J_2;
import a0.l_2;


import x0.U_2;
import x0.t_2;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MyAlertsPageKt$lambda$978951246$1 implements Function2 {
   public static final ComposableSingletons$MyAlertsPageKt$lambda$978951246$1 INSTANCE = new ComposableSingletons$MyAlertsPageKt$lambda$978951246$1();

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

      E0.f_2 icon;
      // Build the "Rounded.Remove" vector once and cache it
      if (N3.b_2.g == null) {
         // The builder is given the name "Rounded.Remove" and four 24.0F values. The node list
         // starts with capacity 32 but holds only the eight entries added below, ending with the
         // shared E0.k_2.c.
         E0.e_2 builder = new E0.e_2("Rounded.Remove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillDefault = I_2.a;
         U_2 brush = new U_2(t_2.b);
         ArrayList nodes = new ArrayList(32);
         nodes.add(new E0.o_2(18.0F, 13.0F));
         nodes.add(new E0.m_2(6.0F));
         nodes.add(new E0.t_2(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F));
         nodes.add(new y_2(0.45F, -1.0F, 1.0F, -1.0F));
         nodes.add(new u_2(12.0F));
         nodes.add(new E0.t_2(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F));
         nodes.add(new y_2(-0.45F, 1.0F, -1.0F, 1.0F));
         nodes.add(E0.k_2.c);
         E0.e_2.b(builder, nodes, brush, 1.0F, null, 1.0F, 0, 14336);
         // Once the icon is stored, later calls take the else branch and skip the builder and node
         // list, as long as N3.b_2.g stays non-null.
         icon = builder.c();
         N3.b_2.g = icon;
      } else {
         icon = N3.b_2.g;
      }

      f3_2.a(icon, "Less", null, 0L, composer, 48, 12);
      return Unit.INSTANCE;
   }

   public ComposableSingletons$MyAlertsPageKt$lambda$978951246$1() {
   }
}

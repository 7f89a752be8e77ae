/*
 * Creates six e_2 objects in the static block, each wrapping one lambda singleton with the flag
 * false and a key equal to the number in its name, negative where the name starts with an
 * underscore. The getters return these same objects on every call and never build new ones.
 */
package com.allalia.weather.ui;

import k0.e_2;

public abstract class ComposableSingletons$MyAlertsPageKt {
   private static final e_2 _lambda$_1401105089;
   private static final e_2 _lambda$_1443814502;
   private static final e_2 lambda$1301548600;
   private static final e_2 lambda$50612989;
   private static final e_2 lambda$555008055;
   private static final e_2 lambda$978951246;

   static {
      // Each assignment reads INSTANCE, which initializes that lambda class if it has not been
      // initialized yet; the key -1443814502 mirrors the name _lambda$_1443814502.
      _lambda$_1443814502 = new e_2(ComposableSingletons$MyAlertsPageKt$lambda$_1443814502$1.INSTANCE, false, -1443814502);
      lambda$978951246 = new e_2(ComposableSingletons$MyAlertsPageKt$lambda$978951246$1.INSTANCE, false, 978951246);
      lambda$555008055 = new e_2(ComposableSingletons$MyAlertsPageKt$lambda$555008055$1.INSTANCE, false, 555008055);
      _lambda$_1401105089 = new e_2(ComposableSingletons$MyAlertsPageKt$lambda$_1401105089$1.INSTANCE, false, -1401105089);
      lambda$50612989 = new e_2(ComposableSingletons$MyAlertsPageKt$lambda$50612989$1.INSTANCE, false, 50612989);
      lambda$1301548600 = new e_2(ComposableSingletons$MyAlertsPageKt$lambda$1301548600$1.INSTANCE, false, 1301548600);
   }

   public static e_2 getLambda$_1401105089$app_release() {
      return _lambda$_1401105089;
   }

   public static e_2 getLambda$_1443814502$app_release() {
      return _lambda$_1443814502;
   }

   public static e_2 getLambda$1301548600$app_release() {
      return lambda$1301548600;
   }

   public static e_2 getLambda$50612989$app_release() {
      return lambda$50612989;
   }

   public static e_2 getLambda$555008055$app_release() {
      return lambda$555008055;
   }

   public static e_2 getLambda$978951246$app_release() {
      return lambda$978951246;
   }
}

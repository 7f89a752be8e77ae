/*
 * Creates three e_2 objects when the class initializes, each wrapping one lambda singleton with
 * the flag false and a key that repeats the number in its name. Each is exposed through a getter
 * that returns the same shared object every time.
 */
package com.allalia.weather.ui;

import k0.e_2;

public abstract class ComposableSingletons$LightningKt {
   private static final e_2 _lambda$_615774370;
   private static final e_2 lambda$584188213;
   private static final e_2 lambda$732653246;

   static {
      lambda$584188213 = new e_2(ComposableSingletons$LightningKt$lambda$584188213$1.INSTANCE, false, 584188213);
      lambda$732653246 = new e_2(ComposableSingletons$LightningKt$lambda$732653246$1.INSTANCE, false, 732653246);
      _lambda$_615774370 = new e_2(ComposableSingletons$LightningKt$lambda$_615774370$1.INSTANCE, false, -615774370);
   }

   public static e_2 getLambda$_615774370$app_release() {
      return _lambda$_615774370;
   }

   public static e_2 getLambda$584188213$app_release() {
      return lambda$584188213;
   }

   public static e_2 getLambda$732653246$app_release() {
      return lambda$732653246;
   }
}

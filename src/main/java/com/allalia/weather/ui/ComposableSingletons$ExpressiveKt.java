/*
 * Wraps the Expressive body once at class load under key 1409359661 and returns that same object
 * from its getter on every call.
 */
package com.allalia.weather.ui;

public abstract class ComposableSingletons$ExpressiveKt {
   private static final k0.e_2 lambda$1409359661;

   static {
      lambda$1409359661 = new k0.e_2(ComposableSingletons$ExpressiveKt$lambda$1409359661$1.INSTANCE, false, 1409359661);
   }

   public static k0.e_2 getLambda$1409359661$app_release() {
      return ComposableSingletons$ExpressiveKt.lambda$1409359661;
   }
}

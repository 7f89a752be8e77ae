/*
 * Holds thirteen e_2 objects, each built once when the class initializes. Each one wraps the
 * INSTANCE of a matching lambda class, with the flag false and an int key equal to the number in
 * its name, negative where the name starts with an underscore. The field initializers run first
 * and the static block second, in textual order, and all of this finishes before any getter can
 * return. Each getter hands back the same object on every call, so callers share these instances
 * rather than rebuilding them.
 */
package com.allalia.weather.ui;

import k0.e_2;

public abstract class ComposableSingletons$HistoryKt {
   private static final e_2 _lambda$_1279875696;
   private static final e_2 _lambda$_1557764568;
   private static final e_2 _lambda$_1926695721;
   private static final e_2 _lambda$_2030732560;
   private static final e_2 _lambda$_241291122;
   private static final e_2 _lambda$_457626568;
   /**
    * Building an e_2 here reads INSTANCE, which initializes the referenced lambda class; that
    * class creates its single instance in its own static field.
    */
   private static final e_2 lambda$1058689767 = new e_2(ComposableSingletons$HistoryKt$lambda$1058689767$1.INSTANCE, false, 1058689767);
   private static final e_2 lambda$1779421009 = new e_2(ComposableSingletons$HistoryKt$lambda$1779421009$1.INSTANCE, false, 1779421009);
   private static final e_2 lambda$204655001 = new e_2(ComposableSingletons$HistoryKt$lambda$204655001$1.INSTANCE, false, 204655001);
   private static final e_2 lambda$366210643 = new e_2(ComposableSingletons$HistoryKt$lambda$366210643$1.INSTANCE, false, 366210643);
   private static final e_2 lambda$507248612 = new e_2(ComposableSingletons$HistoryKt$lambda$507248612$1.INSTANCE, false, 507248612);
   private static final e_2 lambda$616871794 = new e_2(ComposableSingletons$HistoryKt$lambda$616871794$1.INSTANCE, false, 616871794);
   private static final e_2 lambda$726046629 = new e_2(ComposableSingletons$HistoryKt$lambda$726046629$1.INSTANCE, false, 726046629);

   static {
      // The key follows the name, with the leading underscore read as a minus sign: the field
      // _lambda$_1926695721 gets -1926695721.
      _lambda$_1926695721 = new e_2(ComposableSingletons$HistoryKt$lambda$_1926695721$1.INSTANCE, false, -1926695721);
      _lambda$_1557764568 = new e_2(ComposableSingletons$HistoryKt$lambda$_1557764568$1.INSTANCE, false, -1557764568);
      _lambda$_241291122 = new e_2(ComposableSingletons$HistoryKt$lambda$_241291122$1.INSTANCE, false, -241291122);
      _lambda$_1279875696 = new e_2(ComposableSingletons$HistoryKt$lambda$_1279875696$1.INSTANCE, false, -1279875696);
      _lambda$_457626568 = new e_2(ComposableSingletons$HistoryKt$lambda$_457626568$1.INSTANCE, false, -457626568);
      _lambda$_2030732560 = new e_2(ComposableSingletons$HistoryKt$lambda$_2030732560$1.INSTANCE, false, -2030732560);
   }

   /**
    * Each getter only reads a static final field, so once the class is initialized it never
    * returns null and never creates a new object.
    */
   public static e_2 getLambda$_1279875696$app_release() {
      return _lambda$_1279875696;
   }

   public static e_2 getLambda$_1557764568$app_release() {
      return _lambda$_1557764568;
   }

   public static e_2 getLambda$_1926695721$app_release() {
      return _lambda$_1926695721;
   }

   public static e_2 getLambda$_2030732560$app_release() {
      return _lambda$_2030732560;
   }

   public static e_2 getLambda$_241291122$app_release() {
      return _lambda$_241291122;
   }

   public static e_2 getLambda$_457626568$app_release() {
      return _lambda$_457626568;
   }

   public static e_2 getLambda$1058689767$app_release() {
      return lambda$1058689767;
   }

   public static e_2 getLambda$1779421009$app_release() {
      return lambda$1779421009;
   }

   public static e_2 getLambda$204655001$app_release() {
      return lambda$204655001;
   }

   public static e_2 getLambda$366210643$app_release() {
      return lambda$366210643;
   }

   public static e_2 getLambda$507248612$app_release() {
      return lambda$507248612;
   }

   public static e_2 getLambda$616871794$app_release() {
      return lambda$616871794;
   }

   public static e_2 getLambda$726046629$app_release() {
      return lambda$726046629;
   }
}

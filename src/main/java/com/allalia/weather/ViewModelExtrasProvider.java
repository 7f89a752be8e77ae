/*
 * Function returning MainActivity's default view model creation extras each time it is invoked,
 * used as the extras producer for its view model delegate.
 */
package com.allalia.weather;


import C4.n_2;
import kotlin.jvm.functions.Function0;

public final class ViewModelExtrasProvider extends n_2 implements Function0 {
  final MainActivity activity;

  public ViewModelExtrasProvider(MainActivity mainActivity) {
    super(0);
    this.activity = mainActivity;
  }

  @Override
  public final Object invoke() {
    return this.activity.getDefaultViewModelCreationExtras();
  }
}

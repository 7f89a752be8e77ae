package com.allalia.weather;

import B4.a_2;

import C4.n_2;

/**
 * Returns the activity's default creation extras, read when invoked.
 */
public final class ViewModelExtrasProvider extends n_2 implements a_2 {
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

package com.allalia.weather;

import B4.a_2;

import C4.n_2;

/**
 * Returns the activity's default view-model factory each time invoke() runs; nothing is cached
 * here.
 */
public final class ViewModelFactoryProvider extends n_2 implements a_2 {
    final MainActivity activity;

    public ViewModelFactoryProvider(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override // B4.a_2
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}

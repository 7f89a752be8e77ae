package com.allalia.weather;

import B4.a_2;

import C4.n_2;

/**
 * Returns the activity's ViewModelStore when invoked, not at construction.
 */
public final class ViewModelStoreProvider extends n_2 implements a_2 {
    final MainActivity activity;

    public ViewModelStoreProvider(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override // B4.a_2
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}

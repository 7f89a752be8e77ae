/*
 * Function returning MainActivity's default view model factory when invoked, so the delegate in
 * MainActivity can be built in its constructor.
 */
package com.allalia.weather;


import C4.n_2;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends n_2 implements Function0 {
    final MainActivity activity;

    public ViewModelFactoryProvider(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override // Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}

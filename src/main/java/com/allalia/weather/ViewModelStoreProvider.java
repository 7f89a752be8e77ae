/*
 * Function returning MainActivity's view model store when invoked, passed as the store producer to
 * the delegate built in MainActivity's constructor.
 */
package com.allalia.weather;


import C4.n_2;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends n_2 implements Function0 {
    final MainActivity activity;

    public ViewModelStoreProvider(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override // Function0
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}

/*
 * Hosts the app's screen. The constructor builds the view model delegate from three provider
 * functions. onCreate installs a splash screen, then sets Compose content that applies the theme
 * settings from the view model's state around CwxApp. Launch and new intents go to Updates and
 * LightningNav. onResume and onStop are forwarded to the view model, and onResume also notifies
 * Updates.
 */
package com.allalia.weather;

import C4.A_2;

import F2.s_2;

import L2.k_2;

import kotlinx.coroutines.flow.StateFlow;

import a.a_2;

import a0.J_2;
import a0.d1_2;
import a0.l_2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import c.o_2;

import com.allalia.weather.ui.CwxAppKt;
import com.allalia.weather.ui.LightningNav;
import com.allalia.weather.ui.LightningTiles;
import com.allalia.weather.ui.theme.ThemeKt;
import com.allalia.weather.update.Updates;

import d.g_2;

import k0.e_2;
import k0.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class MainActivity extends ComponentActivity {
    /**
     * k_2 receives the model class plus producers for the store, factory and extras. The producers
     * call the activity only when invoked, so nothing is read from it during construction.
     */
    private final k_2 viewModelDelegate;
    /**
     * Both Android location permissions, fine and coarse.
     */
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    public MainActivity() {
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        kotlin.reflect.KClass viewModel = A_2.a(MainViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(this);
        ViewModelExtrasProvider extrasProducer = new ViewModelExtrasProvider(this);
        k_2 lazyViewModel = new k_2();
        lazyViewModel.f = viewModel;
        lazyViewModel.g = storeProducer;
        lazyViewModel.h = factoryProducer;
        lazyViewModel.i = extrasProducer;
        this.viewModelDelegate = lazyViewModel;
    }

    /**
     * True until the current UiState reports ready, read from the state flow's value at the time
     * of the call.
     */
    public static boolean isLoading(MainActivity mainActivity) {
        Object stateFlow = ((MainViewModel) mainActivity.viewModelDelegate.getValue()).getState();
        return !((UiState) ((StateFlow) stateFlow).getValue()).getReady();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        N2.l_2 splashScreen;
        // From API 31 (Android 12) E1.e_2 is used; older versions get N2.l_2. Both are driven
        // through q() before super.onCreate and s() after it.
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen = new E1.e_2(this);
        } else {
            splashScreen = new N2.l_2(this);
        }
        splashScreen.q();
        super.onCreate(savedInstanceState);
        splashScreen.s(new s_2(2, this));
        o_2.a(this);

      g_2.a(this, new e_2(new Function2() {
            @Override // Function2
            public final Object invoke(Object obj, Object obj2) {
                l_2 composer = (l_2) obj;
                // When the low two flag bits equal 2 and composerImpl.D() is true, U() is called
                // and nothing is composed in this pass.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    J_2 composerImpl = (J_2) composer;
                    if (composerImpl.D()) {
                        composerImpl.U();
                        return Unit.INSTANCE;
                    }
                }
                d1_2 settingsValue = a_2.r(((MainViewModel) MainActivity.this.viewModelDelegate.getValue()).getState(), composer);
                // Theme and dynamic colour both come from the settings of the same state value.
                ThemeKt.CwxTheme(
                        ((UiState)settingsValue.getValue()).getSettings().getTheme(),
                        ((UiState)settingsValue.getValue()).getSettings().getDynamicColor(),
                        true,
                        f_2.e(
                            -1287666042,
                            new Function2() {
                                @Override // Function2
                                public final Object invoke(Object obj, Object obj2) {
                                    l_2 composer = (l_2) obj;
                                    // Same skip check as the outer function.
                                    if ((((Number) obj2).intValue() & 3) == 2) {
                                        J_2 composerImpl = (J_2) composer;
                                        if (composerImpl.D()) {
                                            composerImpl.U();
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // CwxApp receives the same view model instance the activity
                                    // holds.
                                    CwxAppKt.CwxApp(0, composer, (MainViewModel) MainActivity.this.viewModelDelegate.getValue());
                                    return Unit.INSTANCE;
                                }
                            },
                            composer
                        ),
                        composer,
                        3456,
                        0);
                return Unit.INSTANCE;
            }
        }, true, 1838393307));

      Updates.onLaunch(this, getIntent());
      // LightningTiles is initialised with the cache directory before LightningNav handles the
      // launch intent.
      LightningTiles.init(getCacheDir());
      LightningNav.handle(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // An intent delivered to the running activity is handled as at launch, without
        // re-initialising LightningTiles.
        Updates.handleIntent(this, intent);
        LightningNav.handle(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((MainViewModel) this.viewModelDelegate.getValue()).onResume();

        Updates.onResume(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((MainViewModel) this.viewModelDelegate.getValue()).onStop();
    }
}

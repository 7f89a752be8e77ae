// Stand-in: androidx.activity.ComponentActivity (Android-only; no reachable registry serves it),
// with the members the app uses: an android.app.Activity that is a LifecycleOwner (its lifecycle
// follows the activity's own callbacks), a ViewModelStoreOwner with a default factory that builds
// view models with the Application (as AndroidViewModel needs), and an OnBackPressedDispatcher for
// BackHandler. setContent (androidx.activity.compose) hosts the Compose content in an
// ImageComposeScene that the device host reads through getComposeScene().
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.compose.ui.ImageComposeScene;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import java.lang.reflect.Constructor;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ComponentActivity extends Activity
        implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private final LifecycleRegistry lifecycleRegistry = LifecycleRegistry.Companion.createUnsafe(this);
    private ViewModelStore viewModelStore;
    private ViewModelProvider.Factory defaultFactory;
    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(() -> ComponentActivity.super.onBackPressed());
    private ImageComposeScene composeScene;

    public ComponentActivity() {
        // The lifecycle moves after onCreate/onStart/onResume and before onPause/onStop/onDestroy.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }

            @Override
            public void onActivityPrePaused(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            @Override
            public void onActivityPreStopped(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            @Override
            public void onActivityPreDestroyed(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            // Unlike androidx.activity, which takes back the store it kept through a configuration
            // change, this stub always makes a new one, so view models do not outlive a recreated
            // activity.
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    /** Builds a view model through its (Application) constructor, or its no-argument one. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            final Application application = getApplication();
            // androidx.activity gives a SavedStateViewModelFactory that also serves
            // SavedStateHandle constructors. This one takes only a one-parameter constructor that
            // accepts an Application (a Context or Object parameter also matches), else a
            // no-argument one, and it ignores the extras.
            defaultFactory = new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                    Class<T> type = JvmClassMappingKt.getJavaClass(modelClass);
                    try {
                        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                            Class<?>[] params = constructor.getParameterTypes();
                            if (params.length == 1 && params[0].isAssignableFrom(Application.class)) {
                                constructor.setAccessible(true);
                                return type.cast(constructor.newInstance(application));
                            }
                        }
                        Constructor<T> constructor = type.getDeclaredConstructor();
                        constructor.setAccessible(true);
                        return constructor.newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("Cannot create an instance of " + type, e);
                    }
                }
            };
        }
        return defaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // androidx.activity fills these extras with the Application, the saved-state and
        // view-model-store owners, and the intent extras. This stub returns them empty.
        return new MutableCreationExtras();
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** Back goes to the innermost enabled BackHandler, else to the activity (which finishes). */
    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    /** The scene that setContent made, for the device host to render and to send input to. */
    public final ImageComposeScene getComposeScene() {
        return composeScene;
    }

    /** Set by setContent. */
    public final void setComposeScene(ImageComposeScene scene) {
        if (composeScene != null && composeScene != scene) {
            composeScene.close();
        }
        composeScene = scene;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (composeScene != null) {
            composeScene.close();
            composeScene = null;
        }
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}

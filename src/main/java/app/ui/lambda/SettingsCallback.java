/*
 * Each invoke takes one UI value and, according to variant, either reports a permission result or
 * builds a settings update for MainViewModel.updateSettings. Variants 1 to 6 wrap an Integer in a
 * SettingsUpdate whose second argument is variant + 2, that is 3 to 8. Any other variant wraps a
 * Boolean in a SettingsUpdater with 6.
 */
package app.ui.lambda;

import app.compose.SettingsUpdate;
import app.compose.SettingsUpdater;

import com.allalia.weather.MainViewModel;

import java.util.Collection;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Passes permission results and individual setting changes from the UI to MainViewModel.
public final class SettingsCallback implements Function1 {
    public final int variant;
    public final MainViewModel model;

    @Override
    public final Object invoke(Object object) {
        switch (variant) {
            case 0: {
                Map map = (Map) object;
                Iterable values = map.values();
                // granted as soon as any requested permission was granted
                boolean granted = false;
                // An empty collection skips the loop and reports false. All-false values also give
                // false, while a single true is enough: values false and true give true.
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    for (Object next : values) {
                        // Each value is unboxed as a Boolean, so a null or non-Boolean value fails
                        // here.
                        if ((Boolean) next) {
                            granted = true;
                            break;
                        }
                    }
                }
                model.onPermissionResult(granted);
                break;
            }
            case 1: {
                // For variants 1 to 6 the argument must be an Integer; for example, variant 1 with
                // 12 yields SettingsUpdate(12, 3).
                model.updateSettings((kotlin.jvm.functions.Function1) new SettingsUpdate(((Integer) object).intValue(), 3));
                break;
            }
            case 2: {
                model.updateSettings((kotlin.jvm.functions.Function1) new SettingsUpdate(((Integer) object).intValue(), 4));
                break;
            }
            case 3: {
                model.updateSettings((kotlin.jvm.functions.Function1) new SettingsUpdate(((Integer) object).intValue(), 5));
                break;
            }
            case 4: {
                model.updateSettings((kotlin.jvm.functions.Function1) new SettingsUpdate(((Integer) object).intValue(), 6));
                break;
            }
            case 5: {
                model.updateSettings((kotlin.jvm.functions.Function1) new SettingsUpdate(((Integer) object).intValue(), 7));
                break;
            }
            case 6: {
                model.updateSettings((kotlin.jvm.functions.Function1) new SettingsUpdate(((Integer) object).intValue(), 8));
                break;
            }
            default: {
                // Variant 7 and any value outside 0 to 6, including negative ones, arrive here,
                // and the argument must then be a Boolean.
                model.updateSettings((kotlin.jvm.functions.Function1) new SettingsUpdater(6, ((Boolean) object).booleanValue()));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The model comes first and the variant second in this constructor.
     */
    public SettingsCallback(MainViewModel mainViewModel, int i) {
        this.variant = i;
        this.model = mainViewModel;
    }
}

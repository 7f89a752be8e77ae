/*
 * Runs one MainViewModel action, chosen by the stored variant, whenever it is invoked with no
 * arguments. Variant 0 calls loadStorms(true), 1 calls toggleStormSample(), 2 to 4 call
 * refresh(true), and 5 or any other value calls loadCommunity(true). It returns Unit.
 */
package app.ui.lambda;

import com.allalia.weather.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final int variant;
    public final MainViewModel model;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                model.loadStorms(true);
                break;
            case 1:
                model.toggleStormSample();
                break;
            case 2:
                model.refresh(true);
                break;
            case 3:
                model.refresh(true);
                break;
            case 4:
                model.refresh(true);
                break;
            case 5:
                model.loadCommunity(true);
                break;
            default:
                model.loadCommunity(true);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The model comes first and the variant second in this constructor.
     */
    public RefreshAction(MainViewModel mainViewModel, int i) {
        this.variant = i;
        this.model = mainViewModel;
    }
}

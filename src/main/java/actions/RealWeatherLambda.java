package actions;

import a0.d0_2;
import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.Community;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A pick in the settings' home-community menu: closes the menu and makes the town the home community. */
public final class RealWeatherLambda implements Function0 {
    private final MainViewModel vm;
    private final d0_2 menuOpen;
    private final Community.Town town;

    public RealWeatherLambda(MainViewModel vm, d0_2 menuOpen, Community.Town town, int kind) {
        this.vm = vm;
        this.menuOpen = menuOpen;
        this.town = town;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        vm.setHome(town.getId());
        return Unit.INSTANCE;
    }
}

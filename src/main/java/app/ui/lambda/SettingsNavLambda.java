/*
 * Maps kind to a navigation action on the stored SettingsNav. Kinds 0 and 1 go back, and kinds 2
 * to 6 open NOTIFICATIONS, MY_ALERTS, LOCATIONS, UNITS and LOOK in that order. Any other kind
 * opens ABOUT. Every branch returns Unit.
 */
package app.ui.lambda;


import com.allalia.weather.ui.SettingsNav;
import com.allalia.weather.ui.SettingsPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsNavLambda implements Function0 {
    public final int kind;
    public final SettingsNav nav;

    /**
     * kind is not range-checked, so a negative or large value reaches default and opens ABOUT.
     */
    public SettingsNavLambda(SettingsNav nav, int kind) {
        this.kind = kind;
        this.nav = nav;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.nav.back();
                return Unit.INSTANCE;
            case 1:
                this.nav.back();
                return Unit.INSTANCE;
            case 2:
                SettingsPage page = SettingsPage.NOTIFICATIONS;
                this.nav.open(page);
                return Unit.INSTANCE;
            case 3:
                page = SettingsPage.MY_ALERTS;
                this.nav.open(page);
                return Unit.INSTANCE;
            case 4:
                page = SettingsPage.LOCATIONS;
                this.nav.open(page);
                return Unit.INSTANCE;
            case 5:
                page = SettingsPage.UNITS;
                this.nav.open(page);
                return Unit.INSTANCE;
            case 6:
                page = SettingsPage.LOOK;
                this.nav.open(page);
                return Unit.INSTANCE;
            default:
                page = SettingsPage.ABOUT;
                this.nav.open(page);
                return Unit.INSTANCE;
        }
    }
}

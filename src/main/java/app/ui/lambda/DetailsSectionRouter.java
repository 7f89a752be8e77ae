/*
 * Dispatches a two-argument callback to one of five DetailsKt section functions that need only a
 * Weather, chosen by a key fixed at construction. invoke casts the first argument to l_2 and
 * checks that the second is an Integer. It then passes the captured int, the l_2 value and the
 * Weather, in that order, and returns Unit.
 */
package app.ui.lambda;

import com.allalia.weather.data.Weather;
import com.allalia.weather.ui.DetailsKt;

import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas for the Details sections that take only the weather. */
public final class DetailsSectionRouter implements Function2 {
    /**
     * 0 renders the sun section, 1 the moon, 2 UV and 3 visibility. Any other value renders the
     * humidity section.
     */
    public final int key;
    public final Weather weather;
    public final int modifier;

    /**
     * The last parameter is the key and the middle one the forwarded int, the same order
     * DetailsHistoryRouter uses.
     */
    public DetailsSectionRouter(Weather weather, int i, int i2) {
        this.key = i2;
        this.weather = weather;
        this.modifier = i;
    }

    @Override // Function2
    public Object invoke(Object obj, Object callback) {
        switch (this.key) {
        case 0: {
            l_2 composer2 = (l_2) obj;
            ((Integer) callback).getClass();
            Weather weather = this.weather;
            DetailsKt.SunSection(this.modifier, composer2, weather);
            return Unit.INSTANCE;
        }
        case 1: {
            l_2 composer3 = (l_2) obj;
            ((Integer) callback).getClass();
            Weather weather2 = this.weather;
            DetailsKt.MoonSection(this.modifier, composer3, weather2);
            return Unit.INSTANCE;
        }
        case 2: {
            l_2 composer4 = (l_2) obj;
            ((Integer) callback).getClass();
            Weather weather3 = this.weather;
            DetailsKt.UvSection(this.modifier, composer4, weather3);
            return Unit.INSTANCE;
        }
        case 3: {
            l_2 composer5 = (l_2) obj;
            ((Integer) callback).getClass();
            Weather weather4 = this.weather;
            DetailsKt.VisibilitySection(this.modifier, composer5, weather4);
            return Unit.INSTANCE;
        }
        default: {
            l_2 composer6 = (l_2) obj;
            ((Integer) callback).getClass();
            Weather weather5 = this.weather;
            DetailsKt.HumiditySection(this.modifier, composer6, weather5);
            return Unit.INSTANCE;
        }
        }
    }
}

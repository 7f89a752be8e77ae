/*
 * Dispatches a two-argument callback to one of eleven section functions, chosen by an integer key
 * fixed at construction. Each instance captures a Weather, a Settings and an int that is forwarded
 * unchanged. invoke casts its first argument to l_2 and hands it, with the captured values, to the
 * selected function, then returns Unit. Keys 0 to 5 reach DetailsKt, and keys 6 to 9 and every
 * other value reach HistoryKt.
 */
package app.ui.lambda;

import com.allalia.weather.data.Settings;
import com.allalia.weather.data.Weather;
import com.allalia.weather.ui.DetailsKt;
import com.allalia.weather.ui.HistoryKt;

import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas for the Details and History sections that take settings and weather. */
public final class DetailsHistoryRouter implements Function2 {
    /**
     * Selects the callee in invoke. Values 0 to 9 map to distinct sections, and any other value,
     * negatives included, falls through to HistoryHumidity.
     */
    public final int key;
    /**
     * Holds the Settings passed as the second constructor argument, despite its name. Every branch
     * forwards it as the third argument of the section call.
     */
    public final Settings callback;
    public final Weather weather;
    /**
     * Forwarded as the first argument of every section call, ahead of the l_2 value.
     */
    public final int modifier;

    /**
     * The last int becomes the key and the one before it the forwarded value. So new
     * DetailsHistoryRouter(w, s, 0, 7) ends up calling HistoryKt.HistoryPrecip(0, the l_2
     * argument, s, w).
     */
    public DetailsHistoryRouter(Weather weather, Settings settings, int i, int i2) {
        this.key = i2;
        this.weather = weather;
        this.callback = settings;
        this.modifier = i;
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        // Every branch has the same shape and only the callee differs. In each branch the second
        // argument is cast to Integer and getClass is called on it. A non-Integer value fails the
        // cast and a null fails the getClass call, both before any section runs. Otherwise its
        // number is ignored.
        switch (this.key) {
            case 0: {
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                Weather weather = this.weather;
                Settings settings = this.callback;
                DetailsKt.WindSection(this.modifier, composer2, settings, weather);
                return Unit.INSTANCE;
            }
            case 1: {
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                Weather weather = this.weather;
                DetailsKt.PrecipSection(this.modifier, composer2, this.callback, weather);
                return Unit.INSTANCE;
            }
            case 2: {
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                Weather weather = this.weather;
                DetailsKt.PressureSection(this.modifier, composer2, this.callback, weather);
                return Unit.INSTANCE;
            }
            case 3: {
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                Weather weather = this.weather;
                DetailsKt.TemperatureSection(this.modifier, composer2, this.callback, weather);
                return Unit.INSTANCE;
            }
            case 4: {
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                Weather weather = this.weather;
                Settings settings = this.callback;
                DetailsKt.FeelsLikeSection(this.modifier, composer2, settings, weather);
                return Unit.INSTANCE;
            }
            case 5: {
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                Weather weather = this.weather;
                Settings settings = this.callback;
                DetailsKt.DewPointSection(this.modifier, composer2, settings, weather);
                return Unit.INSTANCE;
            }
            case 6: {
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                Weather weather = this.weather;
                HistoryKt.HistoryTemperature(this.modifier, composer2, this.callback, weather);
                return Unit.INSTANCE;
            }
            case 7: {
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                Weather weather = this.weather;
                HistoryKt.HistoryPrecip(this.modifier, composer2, this.callback, weather);
                return Unit.INSTANCE;
            }
            case 8: {
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                Weather weather = this.weather;
                HistoryKt.HistoryWind(this.modifier, composer2, this.callback, weather);
                return Unit.INSTANCE;
            }
            case 9: {
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                Weather weather = this.weather;
                HistoryKt.HistoryPressure(this.modifier, composer2, this.callback, weather);
                return Unit.INSTANCE;
            }
            default: {
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                Weather weather = this.weather;
                Settings settings = this.callback;
                HistoryKt.HistoryHumidity(this.modifier, composer2, settings, weather);
                return Unit.INSTANCE;
            }
        }
    }
}

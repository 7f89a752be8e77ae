/*
 * Runs a suspending task for a WeatherSource; SheetHost implements it.
 */
package weather.ui;

import kotlin.coroutines.Continuation;

public interface TaskRunner {
    Object run(WeatherSource weatherSource, Continuation continuation);
}

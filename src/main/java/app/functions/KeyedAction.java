/*
 * Pairs a key function with a four-argument action. getKey returns the key as given, and the
 * action is reachable only through its field.
 */
package app.functions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class KeyedAction implements z.v_2 {

    public final Function1 key;

    public final Function4 action;

    public KeyedAction(Function1 key, Function4 action) {
        this.key = key;
        this.action = action;
    }

    @Override
    public final Function1 getKey() {
        return key;
    }
}

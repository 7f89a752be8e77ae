package app.functions;

/**
 * Holds a key function beside an action. Only the key is exposed through getKey.
 */
public final class KeyedAction implements z.v_2 {

    public final B4.c_2 key;

    public final B4.g_2 action;

    public KeyedAction(B4.c_2 key, B4.g_2 action) {
        this.key = key;
        this.action = action;
    }

    @Override
    public final B4.c_2 getKey() {
        return key;
    }
}

// Stand-in: kotlin.jvm.internal.Intrinsics under a readable alias whose callers pass (name, value),
// the reverse of the real order.
package internal;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}

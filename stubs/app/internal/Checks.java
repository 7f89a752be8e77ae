// Stand-in: kotlin.jvm.internal.Intrinsics.checkNotNullParameter under a readable alias whose callers
// pass (name, value), the reverse of the real order.
package app.internal;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}

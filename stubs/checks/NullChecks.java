// Stand-in: kotlin.jvm.internal.Intrinsics.checkNotNullParameter under a readable alias whose callers
// pass (name, value), the reverse of the real order.
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}

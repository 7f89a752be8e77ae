// Stand-in: the failing branch of Kotlin's require(...) under a readable alias: it throws
// IllegalArgumentException with the message.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

// Stand-in: kotlin.ResultKt under its shrunk name: d = createFailure, m = throwOnFailure.
package n4;

public final class n_2 {
    private n_2() {
    }

    public static Object d(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

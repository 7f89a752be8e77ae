// Stand-in: kotlin.ResultKt.createFailure under a readable alias (both names below hand on to it).
package n4;

public final class Logger2 {
    private Logger2() {
    }

    public static Object log(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}

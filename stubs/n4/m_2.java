// Stand-in: kotlin.Result under its shrunk name: a = exceptionOrNull of a boxed result value. The real
// member has a mangled name that Java cannot call, so this reads the real Result.Failure directly.
package n4;

public final class m_2 {
    private m_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}

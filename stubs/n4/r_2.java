// Stand-in: kotlin.Unit under its shrunk name. Unit is final, so this holds the real instance.
package n4;

public final class r_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private r_2() {
    }
}

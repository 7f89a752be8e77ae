// Stand-in: kotlin.NoWhenBranchMatchedException under its shrunk name (a subclass, so it is the real
// exception type).
package D3;

public class i_2 extends kotlin.NoWhenBranchMatchedException {
    public i_2() {
        super();
    }
}

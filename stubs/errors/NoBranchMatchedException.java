// Stand-in: kotlin.NoWhenBranchMatchedException under a readable alias (a subclass, so it is the real
// exception type).
package errors;

public class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchMatchedException() {
        super();
    }
}

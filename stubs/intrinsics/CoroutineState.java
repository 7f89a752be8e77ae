// Stand-in: kotlin.coroutines.intrinsics.IntrinsicsKt's COROUTINE_SUSPENDED under a readable alias.
package intrinsics;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineState() {
    }
}

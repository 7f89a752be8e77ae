package S2;

import android.content.BroadcastReceiver;
import kotlin.jvm.functions.Function0;


/**
 * Merged lambda: the "done" callback of a receiver that went async. Every kind finishes the
 * broadcast's pending result, so the receiver's process may be let go.
 */
public final class ResultFinisher implements Function0<kotlin.Unit> {
    public final BroadcastReceiver.PendingResult result;
    public final int kind;

    public ResultFinisher(BroadcastReceiver.PendingResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        result.finish();
        return kotlin.Unit.INSTANCE;
    }
}

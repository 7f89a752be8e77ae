/*
 * Forwards one argument to Updates depending on kind. Kind 0 unboxes a Boolean and passes it to
 * Updates.setNotify. Any other kind casts the argument to UpdateManifest and passes it with the
 * context to notifyUserWithPromptPayload. Both branches return Unit.
 */
package app.ui.lambda;

import android.content.Context;



import com.allalia.weather.update.UpdateManifest;
import com.allalia.weather.update.Updates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCallbackLambda implements Function1 {
    public final int kind;
    public final Context context;

    public UpdateCallbackLambda(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        Context context = this.context;
        switch (kind) {
            case 0:
                boolean notify = ((Boolean) o).booleanValue();
                int marker = Updates.initMarker;
                Updates.setNotify(context, notify);
                return Unit.INSTANCE;
            default:
                UpdateManifest manifest = (UpdateManifest) o;
                // A null context from the constructor fails Intrinsics.checkNotNull here, before
                // Updates is called.
                Intrinsics.checkNotNull(context);
                Updates.INSTANCE.notifyUserWithPromptPayload(context, manifest); return Unit.INSTANCE;
        }
    }
}

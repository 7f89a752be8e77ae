// Stand-in: androidx.activity.compose.ManagedActivityResultLauncher (Android-only) under its shrunk
// name, for the permission contracts of g.b_2. a(input) is launch: the activity is asked for the
// permissions (requestPermissions, which Robolectric records) and the result, read from what the
// app is granted then, goes to the latest callback on the main looper.
package d;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private final Context context;
    public g.b_2 contract;
    public Function1<Object, ?> onResult;

    public j_2(Context context) {
        this.context = context;
    }

    /** launch(input) */
    public void a(Object input) {
        final String[] permissions = contract.a == 0 ? (String[]) input : new String[] {(String) input};
        Activity activity = activity(context);
        if (activity != null) {
            activity.requestPermissions(permissions, 0);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, Boolean> granted = new LinkedHashMap<>();
            for (String permission : permissions) {
                granted.put(permission, context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
            onResult.invoke(contract.a == 0 ? granted : granted.get(permissions[0]));
        });
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

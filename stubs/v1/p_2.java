// Stand-in: androidx.core.app.NotificationManagerCompat under its shrunk name, as the code reads it: made for a
// context, field b the platform NotificationManager it wraps.
package v1;

import android.app.NotificationManager;
import android.content.Context;

public final class p_2 {
    public final NotificationManager b;

    public p_2(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}

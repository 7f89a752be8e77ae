// Stand-in for androidx.core.graphics.drawable.IconCompat (androidx.core, not served by any reachable
// registry). Wraps the platform android.graphics.drawable.Icon.
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class IconCompat {
    final Icon icon;

    private IconCompat(Icon icon) {
        this.icon = icon;
    }

    public static IconCompat createWithBitmap(Bitmap bits) {
        return new IconCompat(Icon.createWithBitmap(bits));
    }

    /** The platform icon; NotificationCompat.Builder hands it to android.app.Notification.Builder. */
    public Icon toIcon() {
        return icon;
    }
}

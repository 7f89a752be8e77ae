// Stand-in: androidx.core.content.ContextCompat under its shrunk name: a checkSelfPermission (hands on to the
// ContextCompat stand-in).
package w1;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    public static int a(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}

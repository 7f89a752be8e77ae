// Stand-in: the Android 12+ implementation of androidx.core.splashscreen.SplashScreen under its
// shrunk name (MainActivity takes it from API 31 on); it behaves as N2.l_2.
package E1;

import android.app.Activity;

public class e_2 extends N2.l_2 {
    public e_2(Activity activity) {
        super(activity);
    }
}

// Stand-in: androidx.core.splashscreen.SplashScreen (Android-only) under its shrunk name, as
// MainActivity uses it: made for an activity, q() installs it, s(condition) keeps the splash on
// screen while the condition holds (the content view skips drawing until then).
package N2;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class l_2 {
    /** KeepOnScreenCondition */
    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }

    protected final Activity activity;
    private KeepOnScreenCondition condition;

    public l_2(Activity activity) {
        this.activity = activity;
    }

    /** install: the activity keeps its own theme here; the splash is its window background. */
    public void q() {
    }

    /** setKeepOnScreenCondition */
    public void s(KeepOnScreenCondition condition) {
        this.condition = condition;
        final View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (l_2.this.condition.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}

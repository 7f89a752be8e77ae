// Stand-in: androidx.core.splashscreen.SplashScreen (Android-only) under its shrunk name, as
// MainActivity uses it: made for an activity, q() installs it, s(condition) keeps the splash on
// screen while the condition holds (the content view skips drawing until then). The shrinker merged
// the object that androidx.compose.runtime.saveable.Saver(save, restore) makes into the same class:
// l_2(kind, save, restore) is that saver (the int selects nothing here).
package N2;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class l_2 implements androidx.compose.runtime.saveable.Saver<Object, Object> {
    /** KeepOnScreenCondition */
    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }

    protected final Activity activity;
    private KeepOnScreenCondition condition;

    private final kotlin.jvm.functions.Function2<Object, Object, Object> save;
    private final kotlin.jvm.functions.Function1<Object, Object> restore;

    public l_2(Activity activity) {
        this.activity = activity;
        this.save = null;
        this.restore = null;
    }

    @SuppressWarnings("unchecked")
    public l_2(int kind, kotlin.jvm.functions.Function2<?, ?, ?> save, kotlin.jvm.functions.Function1<?, ?> restore) {
        this.activity = null;
        this.save = (kotlin.jvm.functions.Function2<Object, Object, Object>) save;
        this.restore = (kotlin.jvm.functions.Function1<Object, Object>) restore;
    }

    @Override
    public Object save(androidx.compose.runtime.saveable.SaverScope scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return restore.invoke(value);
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

/*
 * Touch listener that asks the touched view's parent not to intercept the current gesture, and
 * never consumes the event itself. mode 0 does this only on ACTION_DOWN (masked action 0); any
 * other mode also repeats it on ACTION_MOVE (2).
 */
package app.ui.lambda;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchParentInterceptor implements View.OnTouchListener {

    public final int mode;

    public TouchParentInterceptor(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                if (motionEvent.getActionMasked() == 0) {
                    ViewParent parent = view.getParent();
                    // A view without a parent is skipped rather than causing a
                    // NullPointerException.
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                }
                break;
            default:
                if (motionEvent.getActionMasked() == 0 || motionEvent.getActionMasked() == 2) {
                    ViewParent parent2 = view.getParent();
                    if (parent2 != null) {
                        parent2.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                }
                break;
        }
        // Returning false in every case lets the view handle the event itself.
        return false;
    }
}

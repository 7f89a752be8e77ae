/*
 * Implements one Function1 whose invoke runs one of four bodies, chosen by caseIndex, over up to
 * five captured objects. The captured objects have different types in each body. Body 0 draws a
 * vertical line through the box that the layout reports for a mapped offset. Body 1 copies its
 * captures, plus three values read from a layout, into a target object. Body 2 flips a boolean
 * state and launches a task in a coroutine scope. The last body feeds a gesture event into two
 * trackers and writes a new value and a changed flag into two holders. The casts in each body must
 * match what the caller captured for that caseIndex, or invoke throws ClassCastException.
 */
package F;

import U.Y1_2;

import r.H1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawLambda implements Function1 {
    /**
     * Selects the body of invoke: 0, 1, 2, or any other value for the gesture body.
     */
    public final int caseIndex;
    /**
     * Typed per body: the text value in body 0 (the selection long is read from it), the text
     * value in body 1, the tracked range owner in body 2, and the float holder written by the
     * gesture body.
     */
    public final Object capturedG;
    /**
     * Holds the object read for the early-exit float in body 0, the source whose layout is read in
     * body 1, the coroutine scope in body 2, and the draggable that yields the event in the
     * gesture body.
     */
    public final Object capturedH;
    public final Object capturedI;
    public final Object capturedJ;
    public final Object capturedK;

    /**
     * Fixes caseIndex to 1, so the five typed arguments are exactly the values body 1 copies into
     * its target.
     */
    public DrawLambda(h1.w_2 textValue, O.e_2 source, h1.k_2 mapping, k_2 fieldState, H_2 handle) {
        this.caseIndex = 1;
        this.capturedG = textValue;
        this.capturedH = source;
        this.capturedI = mapping;
        this.capturedJ = fieldState;
        this.capturedK = handle;
    }

    /**
     * The parameter order (H, I, G, J, K) differs from the field order, so callers must pass
     * capturedH first and capturedG third.
     */
    public DrawLambda(Object capturedH, Object capturedI, Object capturedG, Object capturedJ, Object capturedK, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedH = capturedH;
        this.capturedI = capturedI;
        this.capturedG = capturedG;
        this.capturedJ = capturedJ;
        this.capturedK = capturedK;
    }

    // Runs the body selected by caseIndex with the captured values.
    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = Unit.INSTANCE;
        // Used only by body 1, as the value stored in target.g when the source has no layout.
        S0.U0 none = null;
        Object capturedK = this.capturedK;
        Object capturedG = this.capturedG;
        Object capturedJ = this.capturedJ;
        Object capturedI = this.capturedI;
        Object capturedH = this.capturedH;
        switch (this.caseIndex) {
            case 0: {
                // Draws the cursor line at the current selection offset.
                R0.K_2 drawScope = (R0.K_2) arg;
                drawScope.a();
                float f = ((O.m_2) capturedH).c.f();
                // A float of exactly zero draws nothing, so no paint is created or changed on that
                // pass.
                if (f == 0.0f) return unit;
                long selection = ((h1.w_2) capturedG).b;
                int rangeConstant = c1.P_2.c;
                // The high 32 bits of the captured long are mapped through capturedI before the
                // layout is asked for a box.
                int offset = ((h1.k_2) capturedI).j((int) (selection >> 32));
                i0_2 fieldState = (i0_2) capturedJ;
                S0_2 layoutResult = fieldState.d();
                // Without a layout result the box is all zeros, so the line spans y 0 to 0 and x
                // is clamped to half the stroke.
                w0.c_2 box = layoutResult != null ? layoutResult.a.c(offset) : new w0.c_2(0.0f, 0.0f, 0.0f, 0.0f);
                // The floored stroke is kept at 1 or more, so half is at least 0.5 and the clamps
                // below stay defined.
                float strokePx = (float) Math.floor(drawScope.V(z0_2.a));
                if (strokePx < 1.0f) strokePx = 1.0f;
                float half = strokePx / 2;
                float cx = box.a + half;
                z0.c_2 drawContext = drawScope.f;
                // The high 32 bits of the packed size are the float bits of the width, so they are
                // reinterpreted with intBitsToFloat rather than cast.
                int width = (int) (drawContext.f() >> 32);
                float widthF = Float.intBitsToFloat(width);
                float right = widthF - half;
                if (cx > right) cx = right;
                // The lower clamp runs last, so when the width is less than one stroke, x ends at
                // half, not at width minus half.
                if (cx < half) cx = half;
                int strokePxInt = (int) strokePx;
                // Odd stroke widths are centred on half pixels to stay sharp.
                float snapX = (strokePxInt % 2 == 1) ? ((float) Math.floor(cx)) + 0.5f : (float) Math.rint(cx);
                // Each end packs x into the high 32 bits and y into the low 32 bits. Both ends
                // share snapX and take box.b and box.d, which makes the segment vertical.
                long topLeft = ((long) Float.floatToRawIntBits(snapX) << 32) | (Float.floatToRawIntBits(box.b) & 0xFFFFFFFFL);
                long bottomRight = ((long) Float.floatToRawIntBits(snapX) << 32) | (Float.floatToRawIntBits(box.d) & 0xFFFFFFFFL);
                x0.U_2 brush = (x0.U_2) capturedK;
                x0.r_2 canvas = drawContext.f.c;
                x0.g_2 strokePaint = drawContext.i;
                x0.g_2 strokePaintRef;
                // The paint is created once, stored back into drawContext.i, and reused on later
                // draws.
                if (strokePaint == null) {
                    strokePaintRef = x0.A_2.h();
                    strokePaintRef.m(1);
                    drawContext.i = strokePaintRef;
                } else {
                    strokePaintRef = strokePaint;
                }
                // The brush writes its settings into the cached paint first, so the property
                // resets below run after it on every draw.
                brush.b(f, drawContext.f(), strokePaintRef);
                if (!Intrinsics.areEqual(strokePaintRef.d, null)) {
                    strokePaintRef.f(null);
                }
                // Each property is set only when it differs from the wanted value, which resets
                // whatever an earlier draw left on the shared paint without calling setters that
                // change nothing.
                if (strokePaintRef.b != 3) {
                    strokePaintRef.d(3);
                }
                android.graphics.Paint paint = strokePaintRef.a;
                if (paint.getStrokeWidth() != strokePx) {
                    strokePaintRef.l(strokePx);
                }
                if (paint.getStrokeMiter() != 4.0f) {
                    strokePaintRef.a.setStrokeMiter(4.0f);
                }
                if (strokePaintRef.a() != 0) {
                    strokePaintRef.j(0);
                }
                if (strokePaintRef.b() != 0) {
                    strokePaintRef.k(0);
                }
                if (!Intrinsics.areEqual(strokePaintRef.e, null)) {
                    strokePaintRef.h(null);
                }
                if (!paint.isFilterBitmap()) {
                    strokePaintRef.g(1);
                }
                canvas.i(topLeft, bottomRight, strokePaintRef);
                return unit;
            }
            case 1: {
                // Copies the captures and up to three layout-derived values into the target. When
                // the source has no layout, e, f and g become null.
                O.y_2 target = (O.y_2) arg;
                O.t_2 layout = ((O.e_2) capturedH).a;
                target.h = (h1.w_2) capturedG;
                target.i = (h1.k_2) capturedI;
                target.c = (k_2) capturedJ;
                target.d = (H_2) capturedK;
                target.e = layout != null ? layout.g : null;
                target.f = layout != null ? layout.h : null;
                target.g = layout != null ? (S0.U0) R0.l_2.h(layout, S0.n0_2.u) : none;
                return unit;
            }
            case 2: {
                // The state is flipped before the task is built, so the task starts after the
                // toggle is visible. The Integer argument is passed to the task unchanged.
                int intValue = (Integer) arg;
                a0.d0_2 toggle = (a0.d0_2) capturedI;
                toggle.setValue(!((Boolean) toggle.getValue()).booleanValue());
                Y1_2 task = new Y1_2((x.v_2) capturedG, intValue, (kotlin.ranges.IntRange) capturedJ, (V.X_2) capturedK, null);
                M4.B_2.x((kotlinx.coroutines.CoroutineScope) capturedH, null, null, task, 3);
                return unit;
            }
            default: {
                float floatValue = ((Float) arg).floatValue();
                r.U0 draggable = (r.U0) capturedH;
                // When no event is returned, nothing is recorded and the body returns false.
                r.O0_2 event = r.U0.g(draggable.g);
                if (event != null) {
                    N2.l_2 tracker = draggable.e;
                    // Calling getClass throws NullPointerException when draggable.e is null,
                    // before any tracker is touched.
                    tracker.getClass();
                    long gesturePosition = event.a;
                    // The event position packs x in the high 32 bits and y in the low 32 bits.
                    // Each half goes to its own tracker with the same event time.
                    float gestureX = Float.intBitsToFloat((int) (gesturePosition >> 32));
                    M0.c_2 velocityTracker = (M0.c_2) tracker.g;
                    long time = event.b;
                    velocityTracker.a(gestureX, time);
                    float gestureY = Float.intBitsToFloat((int) (gesturePosition & 4294967295L));
                    M0.c_2 yVelocityTracker = (M0.c_2) tracker.h;
                    yVelocityTracker.a(gestureY, time);
                    C4.z_2 state = (C4.z_2) capturedI;
                    // The new state combines the previous state with this event and replaces it,
                    // so the next call builds on this one.
                    r.O0_2 newPosition = ((r.O0_2) state.f).a(event);
                    state.f = newPosition;
                    H1_2 scaleHelper = (H1_2) capturedJ;
                    float f = scaleHelper.i(scaleHelper.e(newPosition.a));
                    C4.w_2 valueRef = (C4.w_2) capturedG;
                    valueRef.f = f;
                    // The flag is the negation of r.V0_2.a applied to the difference between the
                    // new value and the argument float.
                    boolean changed = !r.V0_2.a(f - floatValue);
                    C4.u_2 flagRef = (C4.u_2) capturedK;
                    flagRef.f = changed;
                }
                // Returns Boolean true only when an event was recorded and both holders were
                // written.
                return event != null;
            }
        }
    }
}

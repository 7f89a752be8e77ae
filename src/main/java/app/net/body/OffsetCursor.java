/*
 * Holds an axis and a position packed as two floats in one long; axisValue reads the high half for
 * Horizontal and the low half otherwise. advance shifts the position by scroll, storing the result
 * only when pan is true, and tests whether the movement has reached slop. Once slop is reached, it
 * returns the position with slop taken off the axis component while the other half is kept. With
 * no axis it uses the w0.b_2 helpers on the whole value.
 */
package app.net.body;

import r.c1_2;

// Also serves as the header-line reader: axis then holds the source and position the remaining byte limit.
public final class OffsetCursor {
    public Object axis;
    public long position;

    public OffsetCursor(long initial, c1_2 axis) {
        this.axis = axis;
        this.position = initial;
    }

    public OffsetCursor(c1_2 axis) {
        this(0L, axis);
    }

    public long advance(long scroll, float slop, boolean pan) {
        long shiftedOffset;
        if (pan) {
            shiftedOffset = w0.b_2.f(this.position, scroll);
            this.position = shiftedOffset;
        } else {
            shiftedOffset = w0.b_2.f(this.position, scroll);
        }
        // With no axis, w0.b_2.d of the shifted value is compared with slop; otherwise the
        // absolute axis component is compared.
        float axisAmount = this.axis == null ? w0.b_2.d(shiftedOffset) : Math.abs(axisValue(shiftedOffset));
        if (axisAmount >= slop) {
            if (this.axis == null) {
                long position = this.position;
                long emittedScroll = w0.b_2.g(slop, w0.b_2.b(w0.b_2.d(position), position));
                return w0.b_2.e(this.position, emittedScroll);
            }
            // Moves the axis component toward zero by slop: 30 with slop 8 gives 22, and -30 gives
            // -22.
            float remaining = axisValue(this.position) - Math.signum(axisValue(this.position)) * slop;
            long position = this.position;
            // crossValue is the half not read by axisValue: the low bits for Horizontal, the high
            // bits otherwise.
            float crossValue = Float.intBitsToFloat((int) ((c1_2) this.axis == c1_2.Horizontal ? position & 0xffffffffL : position >> 32));
            if ((c1_2) this.axis == c1_2.Horizontal) {
                // The result is repacked with each value back in the half it came from.
                long high = Float.floatToRawIntBits(remaining);
                return Float.floatToRawIntBits(crossValue) & 0xffffffffL | high << 32;
            }
            return (long) Float.floatToRawIntBits(crossValue) << 32 | Float.floatToRawIntBits(remaining) & 0xffffffffL;
        }
        // both packed float components are NaN
        return 9205357640488583168L;
    }

    public OffsetCursor() {
    }

    public float axisValue(long current) {
        return Float.intBitsToFloat((int) ((c1_2) this.axis == c1_2.Horizontal ? current >> 32 : current & 0xffffffffL));
    }
}

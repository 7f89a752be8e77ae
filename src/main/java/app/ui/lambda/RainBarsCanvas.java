/*
 * Lays out amount labels over a bar series held in a plain double array. invoke passes a fixed
 * "Now" string through O_2.a to fix the bottom of the band. Then, for each pair in list order, it
 * places the label in that band and checks it against the last label actually drawn. It maps the
 * label box's horizontal span through the Q0_2 scroll offset to bucket indices and tests those
 * buckets before handing the text to G_2.d.
 */
package app.ui.lambda;

import com.allalia.weather.data.Rain;

import java.util.List;

import a.a_2;
import c1.G_2;
import c1.M_2;
import c1.O_2;
import c1.Q_2;
import g1.l_2;
import k5.b_2;
import kotlin.Pair;
import o.Q0_2;
import x0.t_2;
import z0.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws the rain-amount labels on the timeline canvas. Labels that would overlap the one
 *  above or leave the canvas are skipped; a rounded backdrop is drawn behind a label when a
 *  rain bar under it reaches the label. */
public final class RainBarsCanvas implements Function1 {
    public final O_2 first;
    public final long callback;
    public final int key;
    public final Q0_2 state;
    public final List modifier;
    public final int changed;
    public final double[] flags;
    public final long layoutInfo;

    /**
     * Field names do not follow the parameters. modifier holds the pairs, changed the bucket
     * count, flags the bucket amounts and key the int that scales the width. callback holds the
     * labelColor argument and layoutInfo the barColor argument.
     */
    public RainBarsCanvas(O_2 textMeasurer, long labelColor, int height, Q0_2 state, List points,
                   int count, double[] plans, long barColor) {
        this.first = textMeasurer;
        this.callback = labelColor;
        this.key = height;
        this.state = state;
        this.modifier = points;
        this.changed = count;
        this.flags = plans;
        this.layoutInfo = barColor;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        e_2 drawScope = (e_2) obj;
        Iterable points = this.modifier;
        drawScope.getClass();
        Q_2 nowStyle = new Q_2(0L, b_2.f(11), null, 0L, 0, 0L, 16777213);
        M_2 nowLayout = O_2.a(this.first, "Now", nowStyle);
        float labelGap = drawScope.V(22);
        // Reads the low 32 bits of f() as a float and subtracts the low half of the "Now" result's
        // c_3 read as an int. The mask keeps the high half out of both values.
        float baseline = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) - (int) (nowLayout.c_3 & 4294967295L);
        float padding = 6;
        float bottom = baseline - drawScope.V(padding);
        float range = bottom - labelGap;
        long fontSize = b_2.f(12);
        l_2 weight = l_2.j;
        Q_2 labelStyle = new Q_2(this.callback, fontSize, weight, 0L, 0, 0L, 16777208);
        float timelineWidth = Float.intBitsToFloat((int) (drawScope.f() >> 32)) * this.key / 60;
        float scroll = this.state.a.f();
        float inset = drawScope.V(padding);
        float previousTop = Float.MAX_VALUE;
        for (Pair pair : (Iterable<Pair>) points) {
            double amount = ((Number) pair.getFirst()).doubleValue();
            M_2 label = O_2.a(this.first, (String) pair.getSecond(), labelStyle);
            long labelSize = label.c_3;
            float labelWidth = (int) (labelSize >> 32);
            float labelHeight = (int) (labelSize & 4294967295L);
            float labelBottom = bottom - Rain.level(amount) * range - drawScope.V(3);
            float labelTop = labelBottom - labelHeight;
            float spacing = 2;
            // A label is kept only if its bottom is at least V(2) above the top of the last kept
            // label and its top is not negative. previousTop starts at Float.MAX_VALUE, so the
            // first label faces only the second test. Rejected labels leave previousTop unchanged.
            if (!(labelBottom > previousTop - drawScope.V(spacing)) && !(labelTop < 0.0F)) {
                float boxWidth = inset + labelWidth + inset;
                int last = this.changed - 1;
                float lastIndex = last;
                // buckets covered horizontally by the label box
                int start = a_2.n((int) (scroll / timelineWidth * lastIndex), 0, last);
                int end = a_2.n((int) (lastIndex * ((scroll + boxWidth) / timelineWidth)), 0, last);
                if (start <= end) {
                    while (true) {
                        double bucket = this.flags[start];
                        // Buckets under 0.05 are skipped. The first qualifying bar whose top is
                        // less than labelBottom plus V(1) passes one box to e_2.v, and the scan
                        // then stops.
                        if (bucket >= 0.05) {
                            float barTop = bottom - Rain.level(bucket) * range;
                            float onePx = 1;
                            if (barTop < drawScope.V(onePx) + labelBottom) {
                                long backdrop = t_2.b(0.94F, this.layoutInfo);
                                float boxTop = labelTop - drawScope.V(onePx);
                                long left = Float.floatToRawIntBits(0.0F);
                                int topBits = Float.floatToRawIntBits(boxTop);
                                float boxHeight = drawScope.V(spacing) + labelHeight;
                                // Width goes into the high half and height into the low half of
                                // one long. The & 4294967295L stops the sign-extended bits of the
                                // int from overwriting the high half.
                                long boxSize = (long) Float.floatToRawIntBits(boxWidth) << 32
                                        | Float.floatToRawIntBits(boxHeight) & 4294967295L;
                                float radius = (drawScope.V(spacing) + labelHeight) / spacing;
                                long radiusBits = Float.floatToRawIntBits(radius);
                                e_2.v(drawScope, backdrop, left << 32 | topBits & 4294967295L, boxSize,
                                        Float.floatToRawIntBits(radius) & 4294967295L | radiusBits << 32, 240);
                                break;
                            }
                        }
                        if (start == end) {
                            break;
                        }
                        start++;
                    }
                }
                // The text starts at x = inset, which matches the inset on both sides of the box
                // drawn from x = 0.
                G_2.d(drawScope, label, (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(labelTop) & 4294967295L);
                previousTop = labelTop;
            }
        }
        return Unit.INSTANCE;
    }
}

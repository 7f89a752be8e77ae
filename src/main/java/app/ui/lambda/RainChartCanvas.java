/*
 * Renders one frame of a rain chart into the draw scope it is invoked with. It first reserves a
 * row for tick labels at the bottom and places a baseline just above that row. It then draws
 * dashed lines at three intensity thresholds. When showBands is true it fills a wave-animated area
 * over the per-sample intensities; otherwise it draws a one-line outlook summary. Last it draws
 * the baseline, the threshold legend labels (placed with overlap checks) and the time ticks. The
 * constructor captures every input, and state.f() is read during each invoke to shift the wave
 * phases.
 */
package app.ui.lambda;

import com.allalia.weather.data.Rain;
import com.allalia.weather.data.RainOutlook;

import java.time.LocalDateTime;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Draws the precipitation chart: threshold lines, the animated rain area, legend labels and time ticks.
public final class RainChartCanvas implements Function1 {
    public final long canvasColor;
    public final c1.O_2 measurer;
    /**
     * One value per horizontal sample; the samples are spread evenly from x = 0 to the full width.
     */
    public final double[] intensities;
    public final boolean showBands;
    /**
     * Read only when showBands is true, and then indices 0 to 3 must exist for the four brush
     * stops.
     */
    public final List labels;
    public final long startTime;
    public final RainOutlook outlook;
    public final long endTime;
    /**
     * Index of the last tick: tick x positions are width * tick / maxIndex, so tick maxIndex lands
     * on the right edge.
     */
    public final int maxIndex;
    public final Function1 labelProvider;
    /**
     * Spacing between drawn ticks; it must be positive, because the tick loop in invoke ends only
     * once tick exceeds maxIndex.
     */
    public final int step;
    public final a0.j0_2 state;
    public final long phase;

    @Override
    public final Object invoke(Object object) {
        z0.e_2 drawScope = (z0.e_2) object;
        double[] intensities = this.intensities;
        List labels = this.labels;
        Function1 labelProvider = this.labelProvider;
        long tickTextSize = k5.b_2.f(11);
        long textColor = this.canvasColor;
        c1.Q_2 tickStyle = new c1.Q_2(textColor, tickTextSize, null, 0L, 0, 0L, 16777212);
        long legendTextSize = k5.b_2.f(12);
        g1.l_2 legendWeight = g1.l_2.j;
        c1.Q_2 legendStyle = new c1.Q_2(textColor, legendTextSize, legendWeight, 0L, 0, 0L, 16777208);
        c1.O_2 measurer = this.measurer;
        // The "Now" layout is measured only for its height, which sets the size of the tick-label
        // row at the bottom.
        c1.M_2 nowLayout = c1.O_2.a(measurer, "Now", tickStyle);
        float chartTop = drawScope.V(22);
        // room for the tick labels at the bottom
        float tickAreaTop = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) - (int) (nowLayout.c_3 & 0xffffffffL);
        float gap = 6;
        // The baseline sits drawScope.V(6) above the tick row, and chartHeight is the span from
        // chartTop down to it.
        float baseline = tickAreaTop - drawScope.V(gap);
        float chartHeight = baseline - chartTop;
        // drawScope.f() packs the canvas size with the width's float bits in the high 32 and the
        // height's in the low 32.
        float width = Float.intBitsToFloat((int) (drawScope.f() >> 32));
        final kotlin.Pair[] pairArray = new kotlin.Pair[3];
        pairArray[0] = new kotlin.Pair(Double.valueOf(5.6), "Light");
        pairArray[1] = new kotlin.Pair(Double.valueOf(24.0), "Moderate");
        pairArray[2] = new kotlin.Pair(Double.valueOf(75.0), "Heavy");
        // The same three (intensity, name) pairs drive both the dashed lines here and the legend
        // labels later, so their heights agree.
        final Iterable thresholds = o4.m_2.H(pairArray);
        // dashed threshold lines
        for (kotlin.Pair threshold : (Iterable<kotlin.Pair>) thresholds) {
            // A threshold's y is Rain.level of its intensity times chartHeight, measured up from
            // the baseline.
            float y = baseline - Rain.level(((Number) threshold.getFirst()).doubleValue()) * chartHeight;
            long lineColor = x0.t_2.b(0.4F, textColor);
            long startX = Float.floatToRawIntBits(0.0F);
            int startY = Float.floatToRawIntBits(y);
            long endX = Float.floatToRawIntBits(width);
            int endY = Float.floatToRawIntBits(y);
            float strokeWidth = drawScope.V(1);
            float dash = 4;
            // Each endpoint is packed with x in the high 32 bits and y in the low 32; the dash
            // array holds two equal entries of drawScope.V(4).
            z0.e_2.m(drawScope, lineColor, startY & 0xffffffffL | startX << 32, endY & 0xffffffffL | endX << 32,
                    strokeWidth, 0, x0.L_2.a(new float[]{drawScope.V(dash), drawScope.V(dash)}), 464);
        }
        int count = intensities.length;
        final float[] xs = new float[count];
        for (int index = 0; index < count; index++) {
            // With width 300 and four intensities, xs is 0, 100, 200 and 300.
            xs[index] = width * index / (count - 1);
        }
        final float[] ys = new float[count];
        for (int index = 0; index < count; index++) {
            float y = baseline - Rain.level(intensities[index]) * chartHeight;
            // The wave grows with the level, for example level 0.5 gives 2 + 0.6 = 2.6 before
            // scaling by drawScope.c().
            float waveDp = Rain.level(intensities[index]) * 1.2F + 2.0F;
            float waveHeight = drawScope.c() * waveDp;
            // damp the wave where the area is close to the baseline
            float amplitude = a.a_2.m((baseline - y) / (drawScope.c() * 8.0F), 0.0F, 1.0F) * waveHeight;
            float xDp = xs[index] / drawScope.c();
            a0.j0_2 state = this.state;
            // Two sines with periods of 96 and 57 in x / c() units drift as state.f() changes.
            // 6.2831855 is 2π, and the weights 0.62 and 0.38 add to 1, so the combined offset
            // stays within ±amplitude.
            float firstWave = (float) Math.sin((xDp / 96.0F - state.f() / 3.6F) * 6.2831855F) * 0.62F;
            // The waved y goes through a.a_2.m with bounds chartTop minus the gap and the
            // baseline.
            ys[index] = a.a_2.m(y
                    - ((float) Math.sin((xDp / 57.0F - state.f() / 2.7F) * 6.2831855F + 1.3F) * 0.38F + firstWave) * amplitude,
                    chartTop - drawScope.V(gap), baseline);
        }
        boolean showBands = this.showBands;
        if (showBands) {
            final kotlin.Pair[] stops = new kotlin.Pair[4];
            // The stops at 0, 0.38, 0.68 and 1 take the labels in reverse order and are passed
            // with chartTop and baseline to x0.L_2.g.
            stops[0] = new kotlin.Pair(Float.valueOf(0.0F), labels.get(3));
            stops[1] = new kotlin.Pair(Float.valueOf(0.38F), labels.get(2));
            stops[2] = new kotlin.Pair(Float.valueOf(0.68F), labels.get(1));
            stops[3] = new kotlin.Pair(Float.valueOf(1.0F), labels.get(0));
            final x0.F_2 brush = x0.L_2.g(stops, chartTop, baseline);
            final x0.i_2 area = x0.l_2.a();
            // The point list begins and ends on the baseline at x = 0 and x = width; with an empty
            // intensities array it holds just those two points.
            area.h(0.0F, baseline);
            for (int index = 0; index < count; index++) {
                area.g(xs[index], ys[index]);
            }
            area.g(width, baseline);
            area.d();
            z0.e_2.k0(drawScope, area, brush, 0.85F, null, null, 0, 56);
            // outline only where the area rises above the baseline
            final x0.i_2 outline = x0.l_2.a();
            // inSegment records whether the previous point was more than 0.5 above the baseline.
            // The first low point after a raised run is still added with outline.g, so the line
            // comes back down. The next raised point then starts a new run with outline.h.
            int inSegment = 0;
            for (int index = 0; index < count; index++) {
                final float y = ys[index];
                if (baseline - y > 0.5F) {
                    if (inSegment == 0) {
                        outline.h(xs[index], y);
                        inSegment = 1;
                    } else {
                        outline.g(xs[index], y);
                    }
                } else if (inSegment != 0) {
                    outline.g(xs[index], y);
                    inSegment = 0;
                }
            }
            z0.e_2.E0(drawScope, outline, x0.t_2.b(0.9F, startTime), 0.0F,
                    new z0.i_2(drawScope.V((float) 1.5), 0.0F, 1, 0, null, 26), 52);
        } else {
            RainOutlook rainOutlook = outlook;
            LocalDateTime start = rainOutlook.getStart();
            String summary;
            // Without a start time the summary is "Dry". Otherwise it reads "Snow starts around …"
            // or "Rain starts around …", chosen by getSnowy(), with the time from Rain.clock.
            if (start == null
                    || (summary = C4.k_2.k(rainOutlook.getSnowy() ? "Snow" : "Rain", " starts around ", Rain.clock(start))) == null) {
                summary = "Dry";
            }
            long summaryTextSize = k5.b_2.f(13);
            g1.l_2 summaryWeight = g1.l_2.j;
            final c1.M_2 summaryLayout = c1.O_2.a(measurer, summary,
                    new c1.Q_2(textColor, summaryTextSize, summaryWeight, 0L, 0, 0L, 16777208));
            long summarySize = summaryLayout.c_3;
            // The text is centred horizontally, and its bottom sits 0.16 of chartHeight above the
            // baseline; width 300 and text width 120 give x = 90.
            c1.G_2.d(drawScope, summaryLayout,
                    (long) Float.floatToRawIntBits((width - (int) (summarySize >> 32)) / 2) << 32
                    | Float.floatToRawIntBits(baseline - 0.16F * chartHeight - (int) (summarySize & 0xffffffffL)) & 0xffffffffL);
        }
        // endTime is passed straight through for the tick marks and through x0.t_2.b with 0.8 for
        // the baseline.
        long axisColor = this.endTime;
        long baselineColor = x0.t_2.b(0.8F, axisColor);
        long startX = Float.floatToRawIntBits(0.0F);
        int startY = Float.floatToRawIntBits(baseline);
        long endX = Float.floatToRawIntBits(width);
        int endY = Float.floatToRawIntBits(baseline);
        float hairline = 1;
        z0.e_2.m(drawScope, baselineColor, startY & 0xffffffffL | startX << 32, endY & 0xffffffffL | endX << 32,
                drawScope.V(hairline), 0, null, 496);
        float padding = drawScope.V(gap);
        // Starting at Float.MAX_VALUE lets the first label pass the overlap test; each drawn label
        // then sets previousTop to its own top.
        float previousTop = Float.MAX_VALUE;
        // legend labels, skipped when they would overlap the previous one or leave the chart
        for (kotlin.Pair threshold : (Iterable<kotlin.Pair>) thresholds) {
            final double doubleValue = ((Number) threshold.getFirst()).doubleValue();
            final c1.M_2 labelLayout = c1.O_2.a(measurer, (String) threshold.getSecond(), legendStyle);
            final long labelSize = labelLayout.c_3;
            final float labelWidth = (int) (labelSize >> 32);
            final float labelHeight = (int) (labelSize & 0xffffffffL);
            // A label's bottom sits drawScope.V(3) above its threshold line.
            float labelBottom = baseline - Rain.level(doubleValue) * chartHeight - drawScope.V(3);
            float labelTop = labelBottom - labelHeight;
            float margin = 2;
            // A label is skipped when its bottom comes within drawScope.V(2) of the previous drawn
            // label's top, or when its top would go above y = 0.
            if (!(labelBottom > previousTop - drawScope.V(margin)) && !(labelTop < 0.0F)) {
                // labelRight covers the left padding, the text and an equal right padding; only
                // samples with x up to it are checked.
                float labelRight = labelWidth + padding + padding;
                for (int index = 0; index < count && !(xs[index] > labelRight); index++) {
                    // give the label a background where the rain area runs behind it
                    if (showBands && (ys[index] < drawScope.V(hairline) + labelBottom && baseline - ys[index] > 0.5F)) {
                        long backgroundColor = x0.t_2.b(0.94F, phase);
                        float backgroundTop = labelTop - drawScope.V(hairline);
                        long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(backgroundTop) & 0xffffffffL;
                        float backgroundHeight = drawScope.V(margin) + labelHeight;
                        long size = (long) Float.floatToRawIntBits(labelRight) << 32
                                | Float.floatToRawIntBits(backgroundHeight) & 0xffffffffL;
                        // Since margin is 2, the radius is half the background height.
                        float radius = (drawScope.V(margin) + labelHeight) / margin;
                        z0.e_2.v(drawScope, backgroundColor, topLeft, size,
                                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                                240);
                        // At most one background is drawn per label, because the loop stops at the
                        // first qualifying sample.
                        break;
                    }
                }
                c1.G_2.d(drawScope, labelLayout,
                        (long) Float.floatToRawIntBits(padding) << 32 | Float.floatToRawIntBits(labelTop) & 0xffffffffL);
                previousTop = labelTop;
            }
        }
        // time ticks and their labels
        int tick = 0;
        // Ticks run 0, step, 2·step and so on while tick ≤ maxIndex; maxIndex 6 with step 2 gives
        // 0, 2, 4, 6 before invoke returns Unit.
        while (true) {
            int maxIndex = this.maxIndex;
            if (tick > maxIndex) {
                return Unit.INSTANCE;
            }
            float x = width * tick / maxIndex;
            String label = (String) labelProvider.invoke(tick);
            // An empty label skips only the text; the mark below is still drawn for interior
            // ticks.
            if (label.length() > 0) {
                c1.M_2 tickLayout = c1.O_2.a(measurer, label, tickStyle);
                long tickSize = tickLayout.c_3;
                // The first label is left-aligned at 0, the last is right-aligned to width, and
                // the others are centred on x, then bounded by 0 and width minus the label width.
                // For example, width 300, maxIndex 6, tick 2 and a 20-wide label give x 100 and
                // labelX 90.
                float labelX = a.a_2.m(tick == 0 ? 0.0F
                        : tick == maxIndex ? width - (int) (tickSize >> 32) : x - (int) (tickSize >> 32) / 2, 0.0F,
                        width - (int) (tickSize >> 32));
                // Tick labels sit flush with the bottom of the canvas.
                float labelY = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) - (int) (tickSize & 0xffffffffL);
                c1.G_2.d(drawScope, tickLayout,
                        (long) Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(labelY) & 0xffffffffL);
            }
            // Marks are drawn only for interior ticks, running from the baseline down by
            // drawScope.V(3).
            if (1 <= tick && tick < maxIndex) {
                long tickStart = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(baseline) & 0xffffffffL;
                float tickEndY = drawScope.V(3) + baseline;
                long tickEndX = Float.floatToRawIntBits(x);
                z0.e_2.m(drawScope, axisColor, tickStart, Float.floatToRawIntBits(tickEndY) & 0xffffffffL | tickEndX << 32,
                        drawScope.V(hairline), 0, null, 496);
            }
            tick += step;
        }
    }

    public RainChartCanvas(final long canvasColor, final c1.O_2 measurer, final double[] intensities,
            final boolean showBands, final List labels, final long startTime,
            final RainOutlook outlook, final long endTime, final int maxIndex,
            final Function1 labelProvider, final int step, final a0.j0_2 state, final long phase) {
        this.canvasColor = canvasColor;
        this.measurer = measurer;
        this.intensities = intensities;
        this.showBands = showBands;
        this.labels = labels;
        this.startTime = startTime;
        this.outlook = outlook;
        this.endTime = endTime;
        this.maxIndex = maxIndex;
        this.labelProvider = labelProvider;
        this.step = step;
        this.state = state;
        this.phase = phase;
    }
}

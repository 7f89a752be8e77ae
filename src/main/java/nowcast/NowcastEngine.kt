package nowcast

import com.allalia.weather.data.nowcast.MotionField
import com.allalia.weather.data.nowcast.NowcastConfig
import com.allalia.weather.data.nowcast.NowcastResult
import com.allalia.weather.data.nowcast.RadarPalette

/*
 * The radar nowcast engine: run turns equally sized rate frames into a block motion field,
 * trajectories traces points around the grid centre backwards along it while sample reads the last
 * frame, and pointSeries reduces those samples to a per-minute median and wet share.
 */

/**
 * Estimates a motion field from consecutive rate frames by block matching on half-resolution
 * dBZ fields, then advects the latest frame to build the point forecast.
 */
fun run(
    frames: List<FloatArray>,
    w: Int,
    h: Int,
    frameAtMs: Long,
    lat: Double,
    lon: Double,
    createdAtMs: Long,
    cfg: NowcastConfig,
): NowcastResult {
    val field: MotionField
    // With fewer than two frames no motion can be measured, so a 1×1 zero field is used and every
    // lead minute samples the latest frame at the same points.
    if (frames.size < 2) {
        val zero = 0.0f
        field = MotionField(1, 1, 0.0, 0.0, 1.0, floatArrayOf(zero), floatArrayOf(zero))
    } else {
        // Half resolution drops an odd last row or column: w = 201 gives hw = 100.
        val hw = w / 2
        val hh = h / 2
        // dBZ fields averaged over 2x2 cells
        val coarse = frames.map { rate ->
            val dbz = FloatArray(rate.size) { i ->
                val r = rate[i]
                // Rates of 0.1 or more map to 10·log10(rate), so 1 gives 0 and 10 gives 10; lower
                // rates are floored at −15.
                if (r >= 0.1f) (Math.log10(r.toDouble()) * 10.0).toFloat() else -15.0f
            }
            val cells = hh * hw
            val out = FloatArray(cells)
            for (i in 0 until cells) {
                val x = i % hw * 2
                val y = i / hw * 2
                val top = y * w + x
                val sum = dbz[top] + dbz[top + 1]
                val bottom = (y + 1) * w + x
                out[i] = (sum + dbz[bottom] + dbz[bottom + 1]) / 4.0f
            }
            out
        }

        val us = ArrayList<FloatArray>()
        val vs = ArrayList<FloatArray>()
        var bw = 0
        var bh = 0
        // Each consecutive pair of frames yields one vector per block, in coarse pixels per frame
        // step.
        for (k in 0 until coarse.size - 1) {
            val prev = coarse[k]
            val next = coarse[k + 1]
            val blockPx = cfg.blockPx
            val stepPx = cfg.blockStepPx
            val searchPx = cfg.searchPx
            // Blocks are blockPx wide and start every stepPx coarse pixels: hw 100, blockPx 16 and
            // stepPx 8 give (100 − 16) / 8 + 1 = 11 columns. bw and bh come out the same for every
            // pair, so their final values describe all pairs.
            bw = Math.max(0, Math.floorDiv(hw - blockPx, stepPx) + 1)
            bh = Math.max(0, Math.floorDiv(hh - blockPx, stepPx) + 1)
            val blocks = bw * bh
            // NaN marks blocks without an accepted match; every later stage skips them.
            val u = FloatArray(blocks) { Float.NaN }
            val v = FloatArray(blocks) { Float.NaN }
            // minDbz is the value 0.4 maps to, the same wet threshold pointSeries applies to
            // rates.
            val minDbz = (Math.log10(0.4) * 10.0).toFloat()
            val span = searchPx * 2 + 1
            // ssd keeps the error of every offset at (dx + searchPx) + (dy + searchPx)·span, so
            // the sub-pixel step can read the neighbours of the best one.
            val ssd = DoubleArray(span * span)
            for (by in 0 until bh) {
                for (bx in 0 until bw) {
                    val x0 = bx * stepPx
                    val y0 = by * stepPx
                    val y1 = y0 + blockPx
                    var wet = 0
                    for (y in y0 until y1) {
                        for (x in x0 until x0 + blockPx) {
                            if (prev[y * hw + x] >= minDbz) {
                                wet++
                            }
                        }
                    }
                    val bp = blockPx.toDouble()
                    // Skip blocks with too little echo to match.
                    if (wet >= 0.15 * bp * bp) {
                        var bestDx = 0
                        var bestDy = 0
                        var valid = 0
                        var best = Double.MAX_VALUE
                        var total = 0.0
                        for (dy in -searchPx..searchPx) {
                            for (dx in -searchPx..searchPx) {
                                var overlap = 0
                                var acc = 0.0
                                // Only the part of the block whose shifted position stays inside
                                // the grid is compared.
                                for (y in y0 until y1) {
                                    val ty = y + dy
                                    if (ty >= 0 && ty < hh) {
                                        val rowPrev = y * hw
                                        val rowNext = ty * hw
                                        for (x in x0 until x0 + blockPx) {
                                            val tx = x + dx
                                            if (tx >= 0 && tx < hw) {
                                                val diff = prev[rowPrev + x] - next[rowNext + tx]
                                                acc += (diff * diff).toDouble()
                                                overlap++
                                            }
                                        }
                                    }
                                }
                                // Mean squared difference counts only when at least half the block
                                // overlaps; otherwise it is NaN and ignored, so offsets near the
                                // border cannot win on a few pixels.
                                val mse = if (overlap >= blockPx * blockPx / 2) acc / overlap else Double.NaN
                                ssd[dx + searchPx + (dy + searchPx) * span] = mse
                                if (!mse.isNaN()) {
                                    total += mse
                                    valid++
                                    if (mse < best) {
                                        bestDy = dy
                                        bestDx = dx
                                        best = mse
                                    }
                                }
                            }
                        }
                        // Accept only a minimum clearly below the mean error.
                        if (valid != 0 && best != Double.MAX_VALUE && best < total / valid * 0.7) {
                            val row = (bestDy + searchPx) * span
                            val col = bestDx + searchPx
                            val center = ssd[row + col]
                            val subX =
                                if (bestDx > -searchPx && bestDx < searchPx) {
                                    refineSubpixel(
                                        bestDx, ssd[bestDx - 1 + searchPx + row], center,
                                        ssd[bestDx + 1 + searchPx + row],
                                    )
                                } else {
                                    bestDx.toDouble()
                                }
                            val subY =
                                if (bestDy > -searchPx && bestDy < searchPx) {
                                    refineSubpixel(
                                        bestDy, ssd[(bestDy - 1 + searchPx) * span + col], center,
                                        ssd[(bestDy + 1 + searchPx) * span + col],
                                    )
                                } else {
                                    bestDy.toDouble()
                                }
                            val idx = by * bw + bx
                            u[idx] = subX.toFloat()
                            v[idx] = subY.toFloat()
                        }
                    }
                }
            }
            val uv = arrayOf(u, v)
            us.add(uv[0])
            vs.add(uv[1])
        }

        // blocks is 0 when the coarse grid is smaller than one block, and then the zero field is
        // used.
        val blocks = bw * bh
        if (blocks != 0) {
            // Mean over frame pairs
            val meanU = FloatArray(blocks)
            for (i in 0 until blocks) {
                // Each block averages its vectors over all frame pairs, ignoring NaN; a block
                // never matched stays NaN.
                val samples = us.map { it[i] }.filter { !it.isNaN() }
                meanU[i] = if (samples.isEmpty()) Float.NaN else samples.average().toFloat()
            }
            val meanV = FloatArray(blocks)
            for (i in 0 until blocks) {
                val samples = vs.map { it[i] }.filter { !it.isNaN() }
                meanV[i] = if (samples.isEmpty()) Float.NaN else samples.average().toFloat()
            }

            // 3x3 median filter over known blocks
            val medU = FloatArray(blocks) { Float.NaN }
            val medV = FloatArray(blocks) { Float.NaN }
            for (by in 0 until bh) {
                for (bx in 0 until bw) {
                    val idx = by * bw + bx
                    if (!meanU[idx].isNaN()) {
                        val nu = ArrayList<Float>()
                        val nv = ArrayList<Float>()
                        // The window is clipped at the grid border and includes the block itself,
                        // so each median uses 1 to 9 values; unknown blocks stay NaN.
                        for (y in Math.max(0, by - 1)..Math.min(bh - 1, by + 1)) {
                            for (x in Math.max(0, bx - 1)..Math.min(bw - 1, bx + 1)) {
                                val j = y * bw + x
                                if (!meanU[j].isNaN()) {
                                    nu.add(meanU[j])
                                    nv.add(meanV[j])
                                }
                            }
                        }
                        medU[idx] = median(nu)
                        medV[idx] = median(nv)
                    }
                }
            }

            val known = (0 until blocks).filter { !medU[it].isNaN() }
            // scale turns coarse pixels per frame step into full pixels per minute: frameStepMin 5
            // gives 0.4, so a 3-pixel coarse shift becomes 1.2 px per minute.
            val scale = 2.0 / cfg.frameStepMin
            val fu = FloatArray(blocks)
            val fv = FloatArray(blocks)
            if (known.size < 3) {
                // Too few vectors: use one uniform motion.
                var mv = 0.0f
                // One or two known blocks set a single median everywhere; with none both
                // components stay 0 and the field is motionless.
                val mu = if (known.isEmpty()) 0.0f else median(known.map { medU[it] }.toMutableList())
                if (known.isNotEmpty()) {
                    mv = median(known.map { medV[it] }.toMutableList())
                }
                fu.fill((mu * scale).toFloat(), 0, blocks)
                fv.fill((mv * scale).toFloat(), 0, blocks)
            } else {
                for (i in 0 until blocks) {
                    if (!medU[i].isNaN()) {
                        fu[i] = (medU[i] * scale).toFloat()
                        fv[i] = (medV[i] * scale).toFloat()
                    } else {
                        // Fill gaps by inverse-square-distance weighting of known blocks.
                        val x = i % bw
                        val y = i / bw
                        var su = 0.0
                        var sw = 0.0
                        var sv = 0.0
                        // Known blocks never reach this branch, so every distance is at least 1
                        // and 1/d² stays finite: a block 2 columns away weighs 1/4, a diagonal
                        // neighbour 1/2.
                        for (j in known) {
                            val dx = j % bw - x
                            val dy = j / bw - y
                            val weight = 1.0 / (dy * dy + dx * dx)
                            sw += weight
                            su = medU[j] * weight + su
                            sv = weight * medV[j] + sv
                        }
                        fu[i] = (su / sw * scale).toFloat()
                        fv[i] = (sv / sw * scale).toFloat()
                    }
                }
            }
            // Block centres sit blockPx/2 coarse pixels in, doubled to full resolution, and lie
            // blockStepPx·2 full pixels apart, matching vectors already scaled to full pixels.
            val origin = cfg.blockPx / 2.0 * 2.0
            field = MotionField(bw, bh, origin, origin, cfg.blockStepPx * 2.0, fu, fv)
        } else {
            val zero = 0.0f
            field = MotionField(1, 1, 0.0, 0.0, 1.0, floatArrayOf(zero), floatArrayOf(zero))
        }
    }

    val cx = w / 2.0
    val cy = h / 2.0
    // Points are traced from the centre of the last frame, and pointSeries reduces them to a
    // median and wet share per lead minute.
    val traj = trajectories(frames.last(), w, h, field, cx, cy, cfg)
    val series = pointSeries(traj.first, traj.second, cfg)
    val p50 = series.first
    val prob = series.second
    val uv = DoubleArray(2)
    // Motion at the grid centre gives the reported speed and direction.
    field.at(cx, cy, uv)
    val shift = Math.hypot(uv[0], uv[1])
    // shift is full pixels per minute, so kmPerPx · shift · 60 is km per hour: 0.5 px/min at 1 km
    // per pixel gives 30.
    val speed = cfg.kmPerPx * shift * 60.0
    // Measured clockwise from motion toward decreasing y: u 1, v 0 gives 90° and u 0, v 1 gives
    // 180°; adding 360 before the remainder keeps −90° as 270°.
    val direction = (Math.toDegrees(Math.atan2(uv[0], -uv[1])) + 360.0) % 360.0
    return NowcastResult(
        lat, lon, frameAtMs, createdAtMs, p50, prob, echoNearby(frames.last(), w, h, cfg), speed, direction,
        "n0q",
    )
}

/**
 * Traces every point within the 150-minute radius around ([cx], [cy]) back along [field] and samples
 * [r0] at each of 151 steps. Returns the samples per step and the points' distances from the centre.
 */
fun trajectories(
    r0: FloatArray,
    w: Int,
    h: Int,
    field: MotionField,
    cx: Double,
    cy: Double,
    cfg: NowcastConfig,
): Pair<Array<FloatArray>, DoubleArray> {
    // maxDist is the pointSeries radius at lead 150, 19.5 km, in pixels, so every point it can
    // select is traced; at 1 km per pixel the scanned square spans ±20.
    val maxDist = (0.12 * 150 + 1.5) / cfg.kmPerPx
    val radius = maxDist.toInt() + 1
    val points = ArrayList<Triple<Double, Double, Double>>()
    for (dy in -radius..radius) {
        for (dx in -radius..radius) {
            val d = Math.hypot(dx.toDouble(), dy.toDouble())
            if (d <= maxDist) {
                points.add(Triple(d, cx + dx, cy + dy))
            }
        }
    }
    // Sorting by distance makes the points inside any smaller radius a prefix, which pointSeries
    // relies on; sortBy is stable, so ties keep scan order.
    points.sortBy { it.first }
    val size = points.size
    val xs = DoubleArray(size) { points[it].second }
    val ys = DoubleArray(size) { points[it].third }
    // 151 rows hold lead minutes 0 through 150, and row 0 samples the frame at the starting
    // points.
    val frames = Array(151) { FloatArray(size) }
    val uv = DoubleArray(2)
    for (i in 0 until size) {
        frames[0][i] = sample(r0, w, h, xs[i], ys[i]).toFloat()
    }
    for (t in 1..150) {
        for (i in 0 until size) {
            // Each minute every point moves back by the motion at its current position, so row t
            // holds the rate the field carries to the starting point after t minutes; every sample
            // reads the same frame r0.
            field.at(xs[i], ys[i], uv)
            xs[i] -= uv[0]
            ys[i] -= uv[1]
            frames[t][i] = sample(r0, w, h, xs[i], ys[i]).toFloat()
        }
    }
    val dist = DoubleArray(size) { points[it].first }
    return Pair(frames, dist)
}

/** Bilinear sample of [a] at pixel coordinates (cell centres at +0.5); outside the grid reads as 0. */
fun sample(a: FloatArray, w: Int, h: Int, x: Double, y: Double): Double {
    fun valueAt(ix: Int, iy: Int): Double {
        // Reads outside the grid count as 0, so values fade toward zero within half a cell of the
        // edge.
        if (ix >= 0 && iy >= 0 && ix < w && iy < h) {
            return a[iy * w + ix].toDouble()
        }
        return 0.0
    }

    // Subtracting 0.5 shifts to cell-centre coordinates: x = 1.5 lands exactly on cell 1, while x
    // = 2.0 blends cells 1 and 2 half and half.
    val fx = x - 0.5
    val fy = y - 0.5
    val x0 = Math.floor(fx).toInt()
    val y0 = Math.floor(fy).toInt()
    val tx = fx - x0
    val ty = fy - y0
    val v00 = valueAt(x0, y0)
    val wx = 1.0 - tx
    // Top pair weighted by 1 − ty and bottom pair by ty, each mixed by tx, which is the usual
    // bilinear blend.
    val top = (1.0 - ty) * (valueAt(x0 + 1, y0) * tx + v00 * wx)
    val bottomLeft = valueAt(x0, y0 + 1) * wx
    return (valueAt(x0 + 1, y0 + 1) * tx + bottomLeft) * ty + top
}

/**
 * Per lead minute t: median and share of samples ≥ 0.4 among the nearest points within
 * (1.5 + 0.12·t) km, in the order of [dist].
 */
fun pointSeries(values: Array<FloatArray>, dist: DoubleArray, cfg: NowcastConfig): Pair<FloatArray, FloatArray> {
    val n = values.size
    val p50 = FloatArray(n)
    val prob = FloatArray(n)
    // buf is reused across lead minutes; only its first m entries are written and sorted each
    // time.
    val buf = FloatArray(dist.size)
    for (t in 0 until n) {
        // The radius grows 0.12 km per lead minute from 1.5 km: at 1 km per pixel, t = 10 gives
        // 2.7 px and t = 150 gives 19.5 px.
        val radiusPx = (0.12 * t + 1.5) / cfg.kmPerPx
        var count = 0
        // dist is ascending, so the points inside the radius form a prefix and counting stops at
        // the first point beyond it.
        while (count < dist.size && dist[count] <= radiusPx) count++
        val m = Math.max(1, Math.min(count, dist.size))
        var wet = 0
        for (i in 0 until m) {
            buf[i] = values[t][i]
            // Samples of 0.4 or more count as wet, and prob is their share, e.g. 3 of 12 gives
            // 0.25.
            if (buf[i] >= 0.4) {
                wet++
            }
        }
        prob[t] = wet.toFloat() / m
        val median: Double
        if (m <= 0) {
            median = 0.0
        } else {
            buf.sort(0, m)
            val last = m - 1
            // The median interpolates at position (m − 1)/2: m = 4 gives 1.5 and averages buf[1]
            // and buf[2], while m = 3 gives 1 with frac 0 and returns buf[1].
            val pos = 0.5 * last
            val lo = Math.floor(pos).toInt()
            val frac = pos - lo
            median = if (lo + 1 < m) buf[lo + 1] * frac + (1 - frac) * buf[lo] else buf[last].toDouble()
        }
        p50[t] = median.toFloat()
    }
    return Pair(p50, prob)
}

/** True if any cell within 100 km of the grid centre reaches the rate of 20 dBZ. */
fun echoNearby(rate: FloatArray, w: Int, h: Int, cfg: NowcastConfig): Boolean {
    // thr is the rate RadarPalette.rateOfDbz returns for 20 under cfg; cells at or above it count
    // as echo.
    val thr = RadarPalette.rateOfDbz(20.0, cfg) * 1.0
    // The 100 km radius is converted to pixels, e.g. 0.5 km per pixel gives 200 px.
    val px = 100.0 / cfg.kmPerPx
    val cx = w / 2.0
    val cy = h / 2.0
    for (y in 0 until h) {
        for (x in 0 until w) {
            // Distances run from cell centres (x + 0.5, y + 0.5) to the grid midpoint, and the
            // scan stops at the first hit.
            if (rate[y * w + x] >= thr && Math.hypot(x + 0.5 - cx, y + 0.5 - cy) <= px) return true
        }
    }
    return false
}

private fun median(values: MutableList<Float>): Float {
    // Sorting happens in place, so the caller's list is reordered.
    if (values.size > 1) {
        values.sort()
    }
    val count = values.size
    val middle = count / 2
    // Odd counts take the middle element, even counts average the two middle ones: [3, 1, 2, 5]
    // sorts to [1, 2, 3, 5] and gives 2.5.
    return if (count % 2 == 1) {
        values[middle]
    } else {
        (values[middle - 1] + values[middle]) / 2f
    }
}

/** Sub-pixel refinement of an SSD minimum at [c] from a parabola through its neighbours [sm] and [sp]. */
private fun refineSubpixel(c: Int, sm: Double, s0: Double, sp: Double): Double {
    // A NaN neighbour stems from an offset with too little overlap, so no parabola fits and the
    // integer position stands.
    if (sm.isNaN() || sp.isNaN()) return c.toDouble()
    val den = sm - 2 * s0 + sp
    // The curvature must be positive for a true minimum; flat or concave triples keep the integer
    // position.
    if (den <= 1e-9) return c.toDouble()
    // Vertex of the parabola through (−1, sm), (0, s0), (1, sp): sm 4, s0 1, sp 2 give den 4 and
    // offset 2/8 = 0.25, toward the lower neighbour; clamping keeps it within half a pixel of c.
    val off = ((sm - sp) / (2 * den)).coerceIn(-0.5, 0.5)
    return c + off
}

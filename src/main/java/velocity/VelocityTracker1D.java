/*
 * Estimates a one-dimensional velocity from recent position samples. addPosition writes into a
 * 20-slot ring buffer of reused DataPointAtTime objects. calculateVelocity walks back from the
 * newest sample and copies the recent window into the positions and times scratch arrays. It then
 * fits either a least-squares polynomial or an impulse model to that window. The result is scaled
 * from per-millisecond to per-second and clamped to plus or minus maximumVelocity.
 */
package velocity;

import checks.Preconditions;

import kotlin.NoWhenBranchMatchedException;

import helpers.AlertTopicSubscriber;

public final class VelocityTracker1D {
    public final boolean differential;
    public final Strategy strategy;
    public final DataPointAtTime[] dataPoints;
    /**
     * Slot of the newest sample. It starts at 0 and is advanced before each write, so the first
     * sample lands in slot 1.
     */
    public int index;
    public final float[] positions;
    public final float[] times;
    /**
     * Minimum number of samples calculateVelocity needs before it computes anything: 3 for ordinal
     * 0 and 2 for ordinal 1.
     */
    public final int degree;
    public final float[] coefficients;

    public VelocityTracker1D() {
        this(false, Strategy.Lsq2);
    }

    public VelocityTracker1D(boolean differential, Strategy strategy) {
        this.differential = differential;
        this.strategy = strategy;
        // Combining differential with Lsq2 is rejected here, so the polynomial-fit branch only
        // runs on non-differential trackers.
        if((differential) && strategy.equals(Strategy.Lsq2)) {
            throw new IllegalStateException("Lsq2 not (yet) supported for differential axes");
        }
        switch(strategy.ordinal()) {
            case 0: {
                this.degree = 3;
                break;
            }
            case 1: {
                this.degree = 2;
                break;
            }
            default: 
                throw new NoWhenBranchMatchedException();
        }
        this.dataPoints = new DataPointAtTime[20];
        this.positions = new float[20];
        this.times = new float[20];
        this.coefficients = new float[3];
    }

    public final void addPosition(float position, long timeMillis) {
        // Advancing before writing keeps index on the newest entry; after 20 calls the oldest slot
        // is overwritten.
        int i = (this.index + 1) % 20;
        this.index = i;
        DataPointAtTime[] dataPoints = this.dataPoints;
        DataPointAtTime dataPointAtTime = dataPoints[i];
        if(dataPointAtTime == null) {
            DataPointAtTime created = new DataPointAtTime();
            created.time = timeMillis;
            created.dataPoint = position;
            dataPoints[i] = created;
            return;
        }
        dataPointAtTime.time = timeMillis;
        dataPointAtTime.dataPoint = position;
    }

    public final float calculateVelocity(float maximumVelocity) {
        float value = 0.0f;
        // The negated comparison also sends NaN to Preconditions.fail, not just zero and negative
        // values.
        if(!(maximumVelocity > 0.0f)) {
            Preconditions.fail("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int index = this.index;
        DataPointAtTime dataPointAtTimeCurr = this.dataPoints[index];
        if(dataPointAtTimeCurr != null) {
            DataPointAtTime dataPointAtTimePrev = dataPointAtTimeCurr;
            int j = 0;
            float[] positions = this.positions;
            float[] times = this.times;
            // Walk backwards through the ring buffer while samples stay close enough in time.
            while(true) {
                DataPointAtTime dataPointAtTimeAtIndex = this.dataPoints[index];
                if(dataPointAtTimeAtIndex == null) {
                    break;
                }
                // timeDiff is the sample's age relative to the newest one. distance is the gap to
                // the previous sample, or to the newest sample when prev is left pointing at it.
                float timeDiff = dataPointAtTimeCurr.time - dataPointAtTimeAtIndex.time;
                float distance = Math.abs(dataPointAtTimeAtIndex.time - dataPointAtTimePrev.time);
                // For a non-differential Impulse tracker, prev stays at the newest sample, so
                // distance equals the age and the 40 ms limit caps the whole window.
                dataPointAtTimePrev = this.strategy == Strategy.Lsq2 || this.differential ? dataPointAtTimeAtIndex : dataPointAtTimeCurr;
                if(Float.compare(timeDiff, 100.0f) > 0 || Float.compare(distance, 40.0f) > 0) {
                    break;
                }
                positions[j] = dataPointAtTimeAtIndex.dataPoint;
                // Ages are stored negated, so the newest sample sits at time 0 and older samples
                // at negative times.
                times[j] = -timeDiff;
                // Stepping below slot 0 wraps to slot 19.
                index = index == 0 ? 20 : index;
                --index;
                if(++j >= 20) {
                    break;
                }
            }
            // With fewer samples than degree, value stays 0.
            if(j >= this.degree) {
                switch(this.strategy.ordinal()) {
                    case 0: {
                        try {
                            AlertTopicSubscriber.fitPolynomial(times, positions, j, this.coefficients);
                            value = this.coefficients[1];
                        }
                        catch(IllegalArgumentException unusedEx) {
                            // A rejected fit yields zero velocity instead of propagating the
                            // exception.
                            value = 0.0f;
                        }
                        break;
                    }
                    case 1: {
                        // Impulse strategy: accumulate the work done between consecutive samples.
                        int startIndex = j - 1;
                        float xVPrev = 0.0f;
                        // Pairs run from the oldest to the newest, and pairs with equal timestamps
                        // are skipped to avoid dividing by zero. Example: position 0 at -10 ms and
                        // position 10 at 0 ms give a segment velocity of 1 and work of 1. The
                        // first segment halves the work to 0.5, and sqrt(2*0.5) gives 1 unit/ms.
                        for(int i = startIndex; i > 0; --i) {
                            int i1 = i - 1;
                            float tCurr = times[i];
                            float tPrev = times[i1];
                            if(tCurr != tPrev) {
                                float tDiff = (this.differential ? -positions[i1] : positions[i] - positions[i1]) / (tCurr - tPrev);
                                float vSign = (float)Math.signum(xVPrev);
                                xVPrev += Math.abs(tDiff) * (tDiff - vSign * ((float)Math.sqrt(((double)(2.0f * Math.abs(xVPrev))))));
                                if(i == startIndex) {
                                    xVPrev = 0.5f * xVPrev;
                                }
                            }
                        }
                        value = (float)Math.signum(xVPrev) * ((float)Math.sqrt(((double)(2.0f * Math.abs(xVPrev)))));
                        break;
                    }
                    default: 
                        throw new NoWhenBranchMatchedException();
                }
            }
            // Times are in milliseconds, so this converts the result to units per second; the
            // example above becomes 1000.
            value *= 1000.0f;
        }
        // NaN and zero both return 0. Any other value has its magnitude clamped, so 1500 with a
        // maximum of 1000 returns 1000.
        if(value != 0.0f && !Float.isNaN(value)) {
            if(value > 0.0f ? value > maximumVelocity : value < -maximumVelocity) {
                value = value > 0.0f ? maximumVelocity : -maximumVelocity;
            }
        }
        else {
            value = 0.0f;
        }
        return value;
    }

    /**
     * Builds a differential tracker with the Impulse strategy.
     */
    public VelocityTracker1D(int ignored) {
        this(true, Strategy.Impulse);
    }
}

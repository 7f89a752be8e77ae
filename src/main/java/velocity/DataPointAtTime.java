/*
 * A mutable pair of a millisecond time and a float sample, compared by value. The velocity tracker
 * overwrites instances in place, so an instance's equality and hash change whenever it is
 * rewritten.
 */
package velocity;

import text.LayerUtils;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime other = (DataPointAtTime)object;
        if(this.time != other.time) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode below.
        return Float.compare(this.dataPoint, other.dataPoint) == 0;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.time) * 31;
        return Float.hashCode(this.dataPoint) + result;
    }

    @Override
    public String toString() {
        return LayerUtils.appendClosing(new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint="), this.dataPoint, ')');
    }
}

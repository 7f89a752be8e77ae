// Stand-in: kotlin.ranges.RangesKt.until under a readable alias.
package a;

import kotlin.ranges.IntRange;

public final class MathUtils {
    private MathUtils() {
    }

    public static IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }
}

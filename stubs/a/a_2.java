// Stand-in: kotlin.ranges.RangesKt functions merged under a.a_2: c0 until, l/m/n coerceIn for
// double/float/int, q coerceIn for Comparable values. Only these members (others of the same shrunk
// class are Compose).
package a;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class a_2 {
    private a_2() {
    }

    public static IntRange c0(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static double l(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float m(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int n(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static <T extends Comparable<? super T>> T q(T value, T min, T max) {
        return RangesKt.coerceIn(value, min, max);
    }
}

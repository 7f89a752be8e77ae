// Stand-in: Kotlin stdlib functions merged under E4.b_2: f = checkRadix, x = Double.roundToInt().
// Only these members (others of the same shrunk class are Compose icons and activity helpers).
package E4;

public final class b_2 {
    private b_2() {
    }

    public static int f(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static int x(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}

// Stand-in: kotlin.text.StringsKt functions under a readable alias: isBlank, trim.
package text;

public final class StringSlices {
    private StringSlices() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}

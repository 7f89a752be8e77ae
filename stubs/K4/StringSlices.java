// Stand-in: kotlin.text.StringsKt functions under a readable alias: endsWith, isBlank.
package K4;

public final class StringSlices {
    private StringSlices() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}

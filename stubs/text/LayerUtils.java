// Stand-in: an outlined data-class toString step under a readable alias.
package text;

public final class LayerUtils {
    private LayerUtils() {
    }

    /** Appends the last field and the closing character, then builds the string. */
    public static String appendClosing(StringBuilder builder, float value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}

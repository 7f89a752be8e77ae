// Stand-in: outlined data-class toString/hashCode steps under a readable alias.
package util;

public final class LayerUtils {
    private LayerUtils() {
    }

    /** Appends the last field and the closing text, then builds the string. */
    public static String appendAndBuild(StringBuilder builder, String value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** (hash + Boolean.hashCode(value)) * multiplier */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + Integer.hashCode(value)) * multiplier */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}

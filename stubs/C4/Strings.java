// Stand-in: outlined data-class toString/hashCode steps under a readable alias.
package C4;

public final class Strings {
    private Strings() {
    }

    /** Appends the last int field and the closing text, then builds the string. */
    public static String appendIntAndClose(StringBuilder builder, int value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** One data-class hash step: (hash + value.hashCode()) * multiplier. */
    public static int combineHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}

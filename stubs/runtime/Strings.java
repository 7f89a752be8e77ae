// Stand-in: an outlined data-class hashCode step under a readable alias.
package runtime;

public final class Strings {
    private Strings() {
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int hashString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}

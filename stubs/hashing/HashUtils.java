// Stand-in: outlined data-class hashCode steps under a readable alias.
package hashing;

import java.util.List;

public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + Double.hashCode(value)) * multiplier */
    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int hashList(List<?> value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}

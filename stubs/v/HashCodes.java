// Stand-in: an outlined data-class hashCode step under a readable alias.
package v;

public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + Double.hashCode(value)) * multiplier */
    public static int combine(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }
}

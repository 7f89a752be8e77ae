/*
 * ScaffoldKt subclass whose instances all equal one another, never equal null or any other type,
 * and share a fixed hash code of 1.
 */
package app.compose;

public final class NoStateKey extends ScaffoldKt {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoStateKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}

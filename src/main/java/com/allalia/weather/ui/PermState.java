/*
 * Immutable snapshot of six permission flags, compared, hashed and printed over all six. location
 * and fine have no getters of their own and are read from outside only through getCoarseOnly.
 */
package com.allalia.weather.ui;

/** Grant state of the app's runtime permissions. */
public final class PermState {
    /**
     * Outside equals, hashCode and toString, this field and fine are read only by getCoarseOnly.
     */
    private final boolean location;
    private final boolean fine;
    private final boolean background;
    private final boolean notifications;
    private final boolean exactAlarms;
    private final boolean batteryExempt;
    public PermState(final boolean location, final boolean fine, final boolean background, final boolean notifications, final boolean exactAlarms, final boolean batteryExempt) {
        this.location = location;
        this.fine = fine;
        this.background = background;
        this.notifications = notifications;
        this.exactAlarms = exactAlarms;
        this.batteryExempt = batteryExempt;
    }
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PermState)) {
            return false;
        }
        final PermState state = (PermState) o;
        if (this.location != state.location) {
            return false;
        }
        if (this.fine != state.fine) {
            return false;
        }
        if (this.background != state.background) {
            return false;
        }
        if (this.notifications != state.notifications) {
            return false;
        }
        if (this.exactAlarms != state.exactAlarms) {
            return false;
        }
        // All six flags must match, so equal instances also get equal hash codes.
        return this.batteryExempt == state.batteryExempt;
    }
    public final boolean getBackground() { return this.background; }
    public final boolean getBatteryExempt() { return this.batteryExempt; }
    /**
     * Example: location=true with fine=false gives true; fine=true, or location=false, gives
     * false.
     */
    public final boolean getCoarseOnly() { return this.location && !(this.fine); }
    public final boolean getExactAlarms() { return this.exactAlarms; }
    public final boolean getNotifications() { return this.notifications; }
    @Override
    public final int hashCode() {
        // Each flag is folded in turn through c.j_2.e with 31; batteryExempt is added last without
        // another multiply, so the order of the flags affects the hash.
        final int hash = c.j_2.e(c.j_2.e(c.j_2.e(c.j_2.e(Boolean.hashCode(this.location) * 31, 31, this.fine), 31, this.background), 31,
                this.notifications), 31, this.exactAlarms);
        return Boolean.hashCode(this.batteryExempt) + hash;
    }
    @Override
    public final String toString() {
        return "PermState(location=" + this.location + ", fine=" + this.fine + ", background=" + this.background + ", notifications="
                + this.notifications + ", exactAlarms=" + this.exactAlarms + ", batteryExempt=" + this.batteryExempt + ")";
    }
}

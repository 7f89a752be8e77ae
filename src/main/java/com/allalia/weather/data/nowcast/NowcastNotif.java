/*
 * Namespace for the rain notification choice: Decision is a sealed type with exactly three
 * outcomes. Two are shared singletons for the dry and already-wet cases, and Starting carries a
 * title, text and start time. Callers can switch over the three cases exhaustively.
 */
package com.allalia.weather.data.nowcast;

import java.time.LocalDateTime;
import java.util.Objects;

/** The rain-starting notification. */
public final class NowcastNotif {
    private NowcastNotif() {
    }

/** What to tell the user about a nowcast. */
public abstract static sealed class Decision permits Decision.Dry, Decision.WetNow, Decision.Starting {

public static final class Dry extends Decision {
    /**
     * Use this shared instance; Dry does not override equals, so comparison works by identity only
     * against it.
     */
    public static final Dry INSTANCE = new Dry();
}

public static final class WetNow extends Decision {
    public static final WetNow INSTANCE = new WetNow();
}

public static final class Starting extends Decision {
    private final String title;
    private final String text;
    private final LocalDateTime start;

    public Starting(String title, String text, LocalDateTime start) {
        this.title = title;
        this.text = text;
        this.start = start;
    }

    public final String getText() {
        return this.text;
    }
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Starting)) {
            return false;
        }
        Starting starting = (Starting) o;
        return Objects.equals(this.title, starting.title)
                && Objects.equals(this.text, starting.text)
                && Objects.equals(this.start, starting.start);
    }

    @Override
    public final int hashCode() {
        // Title, text and start must be non-null here, since hashCode is called on each of them
        // directly.
        int result = this.title.hashCode();
        result = result * 31 + this.text.hashCode();
        result = result * 31 + this.start.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Starting(title=" + title + ", text=" + text + ", start=" + start + ")";
    }
}
}
}

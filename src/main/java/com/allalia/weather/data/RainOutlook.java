/*
 * Immutable snapshot of a short-range precipitation outlook. It holds headline and sub text, the
 * current and peak rates with their times, start and end times, a two-hour total, a list of slots,
 * a list of RainHour entries, unit and sample flags, and radar metadata. Only headline, sub and
 * hours are null-checked on construction. equals and hashCode guard peakAt, start, end, radarAt
 * and radarNote against null, so those may be absent. Both lists are kept by reference, so later
 * changes to them by the caller show through the getters, equals and hashCode.
 */
package com.allalia.weather.data;

import runtime.Strings;

import util.LayerUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RainOutlook {
    private final LocalDateTime now;
    private final String headline;
    private final String sub;
    private final boolean wetNow;
    private final boolean snowy;
    private final double nowRate;
    private final double peakRate;
    private final LocalDateTime peakAt;
    private final LocalDateTime start;
    private final LocalDateTime end;
    private final boolean endWithin2h;
    private final double totalMm2h;
    /**
     * Held as a raw ArrayList, but getSlots hands it out typed as List<RainSlot>, so callers
     * reading it expect only RainSlot elements.
     */
    private final ArrayList slots;
    private final List<RainHour> hours;
    private final boolean inches;
    private final boolean sample;
    private final LocalDateTime radarAt;
    private final String radarNote;

    /**
     * Arguments map one-to-one onto fields in declaration order. Only headline, sub and hours are
     * checked for null, and the lists are stored as given rather than copied.
     */
    public RainOutlook(
        LocalDateTime now,
        String headline,
        String sub,
        boolean wetNow,
        boolean snowy,
        double nowRate,
        double peakRate,
        LocalDateTime peakAt,
        LocalDateTime start,
        LocalDateTime end,
        boolean endWithin2h,
        double totalMm2h,
        ArrayList slots,
        List hours,
        boolean inches,
        boolean sample,
        LocalDateTime radarAt,
        String radarNote
    ) {
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(sub, "sub");
        Intrinsics.checkNotNullParameter(hours, "hours");
        this.now = now;
        this.headline = headline;
        this.sub = sub;
        this.wetNow = wetNow;
        this.snowy = snowy;
        this.nowRate = nowRate;
        this.peakRate = peakRate;
        this.peakAt = peakAt;
        this.start = start;
        this.end = end;
        this.endWithin2h = endWithin2h;
        this.totalMm2h = totalMm2h;
        this.slots = slots;
        this.hours = hours;
        this.inches = inches;
        this.sample = sample;
        this.radarAt = radarAt;
        this.radarNote = radarNote;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RainOutlook)) {
            return false;
        }
        RainOutlook that = (RainOutlook) other;
        // Fields are compared in declaration order and the first mismatch ends the check. Doubles
        // go through Double.compare, so a NaN nowRate equals another NaN nowRate. The nullable
        // times and radarNote go through the null-safe areEqual, so two null peakAt values match.
        if (this.now.equals(that.now) &&
            Intrinsics.areEqual(this.headline, that.headline) &&
            Intrinsics.areEqual(this.sub, that.sub) &&
            this.wetNow == that.wetNow &&
            this.snowy == that.snowy &&
            Double.compare(this.nowRate, that.nowRate) == 0 &&
            Double.compare(this.peakRate, that.peakRate) == 0 &&
            Intrinsics.areEqual(this.peakAt, that.peakAt) &&
            Intrinsics.areEqual(this.start, that.start) &&
            Intrinsics.areEqual(this.end, that.end) &&
            this.endWithin2h == that.endWithin2h &&
            Double.compare(this.totalMm2h, that.totalMm2h) == 0 &&
            this.slots.equals(that.slots) &&
            Intrinsics.areEqual(this.hours, that.hours) &&
            this.inches == that.inches &&
            this.sample == that.sample &&
            Intrinsics.areEqual(this.radarAt, that.radarAt) &&
            Intrinsics.areEqual(this.radarNote, that.radarNote)) {
            return true;
        }
        else {
            return false; }
    }

    public final LocalDateTime getEnd() {
        return this.end;
    }

    public final boolean getEndWithin2h() {
        return this.endWithin2h;
    }

    public final String getHeadline() {
        return this.headline;
    }

    /**
     * Returns the stored list itself, so if that list is mutable, changes made through it alter
     * this outlook's equality and hash.
     */
    public final List<RainHour> getHours() {
        return this.hours;
    }

    public final boolean getInches() {
        return this.inches;
    }

    public final LocalDateTime getNow() {
        return this.now;
    }

    public final double getNowRate() {
        return this.nowRate;
    }

    public final LocalDateTime getPeakAt() {
        return this.peakAt;
    }

    public final double getPeakRate() {
        return this.peakRate;
    }

    public final LocalDateTime getRadarAt() {
        return this.radarAt;
    }

    public final String getRadarNote() {
        return this.radarNote;
    }

    public final boolean getSample() {
        return this.sample;
    }

    /**
     * Returns the stored raw list under the RainSlot element type; nothing here checks the element
     * type.
     */
    public final List<RainSlot> getSlots() {
        return this.slots;
    }

    public final boolean getSnowy() {
        return this.snowy;
    }

    public final LocalDateTime getStart() {
        return this.start;
    }

    public final String getSub() {
        return this.sub;
    }

    public final double getTotalMm2h() {
        return this.totalMm2h;
    }

    public final boolean getWetNow() {
        return this.wetNow;
    }

    @Override
    public final int hashCode() {
        // The hash walks the fields in the same order as equals and carries the running value
        // forward at each step. Any field compared in equals must be folded in here too, or equal
        // outlooks could hash differently.
        int nowHash = this.now.hashCode() * 31;
        int headlineHash = Strings.hashString(this.headline, nowHash, 31);
        int flagsHash = LayerUtils.hashBoolean(
            LayerUtils.hashBoolean(Strings.hashString(this.sub, headlineHash, 31), 31, this.wetNow),
            31,
            this.snowy);
        int nowRateHash = HashUtils.hashDouble(this.nowRate, flagsHash, 31);
        int peakRateHash = HashUtils.hashDouble(this.peakRate, nowRateHash, 31);
        // A missing time contributes 0. For example, if peakRateHash is 5 and peakAt is null,
        // peakAtHash becomes (5 + 0) * 31 = 155, and the same pattern repeats for start, end and
        // radarAt.
        int peakAtHash = (peakRateHash + (this.peakAt == null ? 0 : this.peakAt.hashCode())) * 31;
        int startHash = (peakAtHash + (this.start == null ? 0 : this.start.hashCode())) * 31;
        int endHash = LayerUtils.hashBoolean(
            (startHash + (this.end == null ? 0 : this.end.hashCode())) * 31,
            31,
            this.endWithin2h);
        int totalHash = HashUtils.hashDouble(this.totalMm2h, endHash, 31);
        // The list's own hashCode depends on each element's hashCode in order, so
        // RainSlot.hashCode feeds into this value.
        int slotsHash = (this.slots.hashCode() + totalHash) * 31;
        int hoursHash = LayerUtils.hashBoolean(
            LayerUtils.hashBoolean(HashUtils.hashList(this.hours, slotsHash, 31), 31, this.inches),
            31,
            this.sample);
        int radarAtHash = (hoursHash + (this.radarAt == null ? 0 : this.radarAt.hashCode())) * 31;
        // The last field is added without a trailing multiply by 31, and a null radarNote adds 0,
        // so the result is then just radarAtHash.
        return radarAtHash + (this.radarNote != null ? this.radarNote.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields are appended in declaration order. The radarNote value and the closing
        // parenthesis are handed to LayerUtils.appendAndBuild rather than appended inline.
        return LayerUtils.appendAndBuild(new StringBuilder("RainOutlook(now=").append(this.now).append(", headline=")
                .append(this.headline).append(", sub=").append(this.sub).append(", wetNow=").append(this.wetNow)
                .append(", snowy=").append(this.snowy).append(", nowRate=").append(this.nowRate)
                .append(", peakRate=").append(this.peakRate).append(", peakAt=").append(this.peakAt)
                .append(", start=").append(this.start).append(", end=").append(this.end)
                .append(", endWithin2h=").append(this.endWithin2h).append(", totalMm2h=").append(this.totalMm2h)
                .append(", slots=").append(this.slots).append(", hours=").append(this.hours)
                .append(", inches=").append(this.inches).append(", sample=").append(this.sample)
                .append(", radarAt=").append(this.radarAt).append(", radarNote="), this.radarNote, ")");
    }
}

/*
 * Holds one tropical cyclone's advisory snapshot as an immutable value and derives display text
 * from two stored fields. windKt feeds getCategory, and its result drives getKind, getShortLabel
 * and getBadge, while classification picks the kind and the badge. getTitle builds on getKind,
 * getWindMph converts the wind and getBasin labels the id, and getNextAdvisoryGuess offsets the
 * update time. equals, hashCode and toString cover all eighteen fields, so two storms match only
 * when every position, list and flag matches.
 */
package com.allalia.weather.data;


import E4.b_2;

import K4.k_2;
import K4.r_2;

import c.j_2;

import java.time.Instant;
import java.util.List;
import java.util.Locale;

import v.g_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One tropical cyclone with its position, motion, forecast cone, track and watches/warnings.
 * {@code classification} is a short class code: HU, TY, TS, STS, TD, STD, PTC, PC or RL.
 */
public final class Storm {
    private final String id;
    private final String name;
    private final String classification;
    /**
     * Sustained wind in knots; every category threshold and the mph conversion read this value.
     */
    private final int windKt;
    private final Integer pressureMb;
    private final LatLon pos;
    private final Integer moveDir;
    private final Integer moveMph;
    private final Instant updated;
    private final String advisoryNum;
    private final String advisoryUrl;
    private final String graphicsUrl;
    /**
     * The forecast cone is held as a list of LatLon lists rather than a single list of points.
     */
    private final List<List<LatLon>> cone;
    private final List<LatLon> track;
    private final List<StormPoint> points;
    private final List<WatchWarning> ww;
    private final Advisory advisory;
    private final boolean sample;

    public Storm(String id, String name, String classification, int windKt, Integer pressureMb,
                 LatLon pos, Integer moveDir, Integer moveMph, Instant updated, String advisoryNum,
                 String advisoryUrl, String graphicsUrl, List<? extends List<LatLon>> cone, List<LatLon> track,
                 List<StormPoint> points, List<WatchWarning> ww, Advisory advisory, boolean sample) {
        this.id = id;
        this.name = name;
        this.classification = classification;
        this.windKt = windKt;
        this.pressureMb = pressureMb;
        this.pos = pos;
        this.moveDir = moveDir;
        this.moveMph = moveMph;
        this.updated = updated;
        this.advisoryNum = advisoryNum;
        this.advisoryUrl = advisoryUrl;
        this.graphicsUrl = graphicsUrl;
        // The cast re-types the wildcard list as List<List<LatLon>> without copying, so the stored
        // cone is the caller's own list object.
        this.cone = (List<List<LatLon>>) (List) cone;
        this.track = track;
        this.points = points;
        this.ww = ww;
        this.advisory = advisory;
        this.sample = sample;
    }

    /** Saffir-Simpson category (1-5) for a hurricane or typhoon, else {@code null}. */
    public final Integer getCategory() {
        // Only HU and TY get a category; every other class, including STS, returns null here
        // whatever the wind.
        if (!Intrinsics.areEqual(classification, "HU") && !Intrinsics.areEqual(classification, "TY")) {
            return null;
        }
        // Thresholds are checked from the top down, so the first bound met wins: 100 kt fails 137
        // and 113, passes 96 and yields 3.
        if (windKt >= 137) return 5;
        if (windKt >= 113) return 4;
        if (windKt >= 96) return 3;
        if (windKt >= 83) return 2;
        if (windKt >= 64) return 1;
        // An HU or TY below 64 kt also has no category.
        return null;
    }

    /** Human-readable storm kind used in titles, e.g. {@code Hurricane}, {@code Typhoon}. */
    public final String getKind() {
        switch (classification) {
            // Major applies from category 3, which means windKt of 96 or more; getCategory is
            // called twice and gives the same answer both times because its inputs are final.
            case "HU":  return (getCategory() != null && getCategory() >= 3) ? "Major Hurricane" : "Hurricane";
            case "TY":  return "Typhoon";
            case "TS":  return "Tropical Storm";
            case "STS": return "Subtropical Storm";
            case "STD": return "Subtropical Depression";
            case "TD":  return "Tropical Depression";
            case "PTC": return "Potential Tropical Cyclone";
            case "PC":  return "Post-Tropical Cyclone";
            case "RL":  return "Remnant Low";
            // An unrecognized code is shown as the raw code itself.
            default:    return classification;
        }
    }

    /** Short label: "Cat N" for a hurricane or typhoon with a category, else the kind. */
    public final String getShortLabel() {
        Number cat = getCategory();
        if (cat != null) {
            String label = C4.k_2.i("Cat ", cat.intValue());
            if (label != null) return label;
        }
        // When getCategory is null, as for a TS or an HU under 64 kt, the label falls back to
        // getKind.
        return getKind();
    }

    /** The marker badge: the category number for HU/TY, else a compact tag. */
    public final String getBadge() {
        Number cat = getCategory();
        // For an HU or TY with a category, the badge is just the digit, e.g. "4" at 120 kt.
        if (cat != null) return cat.toString();
        switch (classification) {
            // Subtropical classes share the tropical tags, so STS shows TS and STD shows TD.
            case "TS":  return "TS";
            case "STS": return "TS";
            case "TD":  return "TD";
            case "STD": return "TD";
            case "PTC": return "PT";
            // PC, RL, unknown codes and an HU or TY under 64 kt all fall through to the bullet
            // tag.
            default:    return "•";
        }
    }

    /** Sustained wind converted from knots to mph, rounded. */
    public final int getWindMph() {
        // Knots times 1.15078 gives mph before b_2.x is applied: 100 kt becomes 115.078.
        return b_2.x(windKt * 1.15078);
    }

    /** Ocean basin label from the id prefix. */
    public final String getBasin() {
        // Lowercasing with Locale.ROOT keeps the comparison from changing with the device locale;
        // anything other than al, ep or cp yields an empty string.
        String prefix = k_2.v0(2, id).toLowerCase(Locale.ROOT);
        switch (prefix) {
            case "al": return "Atlantic";
            case "ep": return "Eastern Pacific";
            case "cp": return "Central Pacific";
            default:   return "";
        }
    }

    /** "When is the next advisory expected?" — a ~6 h guess from the last one. */
    public final Instant getNextAdvisoryGuess() {
        // The guess is 6 × 3600 = 21600 seconds after updated; with no update time there is no
        // guess.
        return updated != null ? updated.plusSeconds(6L * 3600) : null;
    }

    /** Title used for the sheet header: the kind followed by the name ("Major " dropped for named storms). */
    public final String getTitle() {
        // PTC titles always keep the full kind before the name.
        if (classification.equals("PTC")) return C4.k_2.k(getKind(), " ", name);
        if (classification.equals("TD")) {
            // A TD whose name contains any digit keeps the full kind, the same as a PTC.
            for (int i = 0; i < name.length(); i++) {
                if (Character.isDigit(name.charAt(i))) return C4.k_2.k(getKind(), " ", name);
            }
        }
        // All other storms, and a TD with a digit-free name, pass getKind through r_2.Q with
        // "Major " and "" before it is joined to the name.
        return C4.k_2.k(r_2.Q(getKind(), "Major ", ""), " ", name);
    }

    @Override
    public final String toString() {
        // The output embeds the full cone, track, points and ww lists, so it grows with the size
        // of the track.
        StringBuilder m = new StringBuilder("Storm(id=").append(id);
        m.append(", name=").append(name);
        m.append(", classification=").append(classification);
        m.append(", windKt=").append(windKt);
        m.append(", pressureMb=").append(pressureMb);
        m.append(", pos=").append(pos);
        m.append(", moveDir=").append(moveDir);
        m.append(", moveMph=").append(moveMph);
        m.append(", updated=").append(updated);
        m.append(", advisoryNum=").append(advisoryNum);
        m.append(", advisoryUrl=").append(advisoryUrl);
        m.append(", graphicsUrl=").append(graphicsUrl);
        m.append(", cone=").append(cone);
        m.append(", track=").append(track);
        m.append(", points=").append(points);
        m.append(", ww=").append(ww);
        m.append(", advisory=").append(advisory);
        m.append(", sample=").append(sample);
        m.append(")");
        return m.toString();
    }

    public final String getId() { return id; }
    public final String getName() { return name; }
    public final String getClassification() { return classification; }
    public final Integer getPressureMb() { return pressureMb; }
    public final LatLon getPos() { return pos; }
    public final Integer getMoveDir() { return moveDir; }
    public final Integer getMoveMph() { return moveMph; }
    public final Instant getUpdated() { return updated; }
    public final String getAdvisoryNum() { return advisoryNum; }
    public final String getAdvisoryUrl() { return advisoryUrl; }
    public final List<List<LatLon>> getCone() { return cone; }
    public final List<LatLon> getTrack() { return track; }
    public final List<StormPoint> getPoints() { return points; }
    public final List<WatchWarning> getWw() { return ww; }
    public final Advisory getAdvisory() { return advisory; }
    public final boolean getSample() { return sample; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Storm)) return false;
        Storm storm = (Storm) o;
        String id = storm.id;
        // id, name, classification, pos, cone, track, points and ww are compared with a direct
        // equals call, so these are expected non-null; the other fields go through null-tolerant
        // comparison.
        return this.id.equals(id) &&
               name.equals(storm.name) &&
               classification.equals(storm.classification) &&
               windKt == storm.windKt &&
               Intrinsics.areEqual(pressureMb, storm.pressureMb) &&
               pos.equals(storm.pos) &&
               Intrinsics.areEqual(moveDir, storm.moveDir) &&
               Intrinsics.areEqual(moveMph, storm.moveMph) &&
               Intrinsics.areEqual(updated, storm.updated) &&
               Intrinsics.areEqual(advisoryNum, storm.advisoryNum) &&
               Intrinsics.areEqual(advisoryUrl, storm.advisoryUrl) &&
               Intrinsics.areEqual(graphicsUrl, storm.graphicsUrl) &&
               cone.equals(storm.cone) &&
               track.equals(storm.track) &&
               points.equals(storm.points) &&
               ww.equals(storm.ww) &&
               Intrinsics.areEqual(advisory, storm.advisory) &&
               sample == storm.sample;
    }

    @Override
    public final int hashCode() {
        // Nullable fields add 0 to the hash when null, in line with equals treating two nulls as
        // equal.
        int h = j_2.c(windKt, C4.k_2.b(classification, C4.k_2.b(name, id.hashCode() * 31, 31), 31), 31);
        int hc = (pressureMb == null ? 0 : pressureMb.hashCode()) + h;
        int hash = (pos.hashCode() + (hc * 31)) * 31;
        hash = (hash + (moveDir == null ? 0 : moveDir.hashCode())) * 31;
        hash = (hash + (moveMph == null ? 0 : moveMph.hashCode())) * 31;
        hash = (hash + (updated == null ? 0 : updated.hashCode())) * 31;
        hash = (hash + (advisoryNum == null ? 0 : advisoryNum.hashCode())) * 31;
        hash = (hash + (advisoryUrl == null ? 0 : advisoryUrl.hashCode())) * 31;
        hash = (hash + (graphicsUrl == null ? 0 : graphicsUrl.hashCode())) * 31;
        hash = g_2.c(cone, hash, 31);
        hash = g_2.c(track, hash, 31);
        hash = g_2.c(points, hash, 31);
        hash = g_2.c(ww, hash, 31);
        hash = (hash + (advisory == null ? 0 : advisory.hashCode())) * 31;
        return Boolean.hashCode(sample) + hash;
    }
}

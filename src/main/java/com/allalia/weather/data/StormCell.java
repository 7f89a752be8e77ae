/*
 * Stores one radar storm-cell reading as an immutable value and converts its motion for display:
 * getSpeedMph turns sknt from knots into mph and getTowardDeg flips the from-direction into a
 * heading. getKey joins radar and id into one string. equals, hashCode and toString cover all
 * fourteen fields, so two readings of the same cell at different validMs are unequal.
 */
package com.allalia.weather.data;

import C4.k_2;

import c.j_2;

import v.g_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One radar-detected storm cell: position, hail size and probabilities, max reflectivity, echo top,
 * motion and rotation flags. {@code drctFrom} is the direction the cell moves from, in degrees;
 * {@code sknt} is its speed in knots; {@code validMs} is the time the reading is valid for.
 */
public final class StormCell {
    /**
     * Radar site code; getKey joins it to id with a colon, so radar R1 and cell A1 give R1:A1.
     */
    private final String radar;
    private final String id;
    private final double lat;
    private final double lon;
    private final double hailIn;
    private final int poh;
    private final int posh;
    private final int maxDbz;
    private final double topKft;
    /**
     * getTowardDeg adds 180 and takes the remainder by 360: from 270 gives 90, from 90 gives 270.
     * Java's % keeps the sign, so a from-value below -180 yields a negative heading.
     */
    private final double drctFrom;
    /**
     * Speed in knots; getSpeedMph multiplies by 1.15078 without rounding, so 20 kt gives 23.0156
     * mph.
     */
    private final double sknt;
    private final boolean tvs;
    private final boolean meso;
    private final long validMs;

    public StormCell(String radar, String id, double lat, double lon, double hailIn, int poh, int posh,
                     int maxDbz, double topKft, double drctFrom, double sknt, boolean tvs, boolean meso,
                     long validMs) {
        this.radar = radar;
        this.id = id;
        this.lat = lat;
        this.lon = lon;
        this.hailIn = hailIn;
        this.poh = poh;
        this.posh = posh;
        this.maxDbz = maxDbz;
        this.topKft = topKft;
        this.drctFrom = drctFrom;
        this.sknt = sknt;
        this.tvs = tvs;
        this.meso = meso;
        this.validMs = validMs;
    }

    /** Key combining the radar site and the cell id. */
    public final String getKey() { return radar + ":" + id; }

    /** Storm motion in mph ({@code sknt} is in knots). */
    public final double getSpeedMph() { return sknt * 1.15078; }

    /** Bearing the storm travels TOWARD, degrees (from-direction + 180, wrapped). */
    public final double getTowardDeg() { return (drctFrom + 180.0) % 360.0; }

    public final double getLat() { return lat; }
    public final double getLon() { return lon; }
    public final double getHailIn() { return hailIn; }
    public final int getPoh() { return poh; }
    public final int getMaxDbz() { return maxDbz; }
    public final double getSknt() { return sknt; }
    public final boolean getTvs() { return tvs; }
    public final boolean getMeso() { return meso; }
    public final long getValidMs() { return validMs; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StormCell)) {
            return false;
        }
        StormCell cell = (StormCell) o;
        String radar = cell.radar;
        if (!Intrinsics.areEqual(this.radar, radar)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, cell.id)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double hashing.
        if (Double.compare(lat, cell.lat) != 0) {
            return false;
        }
        if (Double.compare(lon, cell.lon) != 0) {
            return false;
        }
        if (Double.compare(hailIn, cell.hailIn) != 0) {
            return false;
        }
        if (poh != cell.poh) {
            return false;
        }
        if (posh != cell.posh) {
            return false;
        }
        if (maxDbz != cell.maxDbz) {
            return false;
        }
        if (Double.compare(topKft, cell.topKft) != 0) {
            return false;
        }
        if (Double.compare(drctFrom, cell.drctFrom) != 0) {
            return false;
        }
        if (Double.compare(sknt, cell.sknt) != 0) {
            return false;
        }
        if (tvs != cell.tvs) {
            return false;
        }
        if (meso != cell.meso) {
            return false;
        }
        // validMs is compared too, so the same cell at two scan times gives two distinct values.
        return validMs == cell.validMs;
    }

    @Override
    public final int hashCode() {
        // radar.hashCode() is called directly, so radar is expected non-null; the fold then walks
        // the fields in the order equals compares them.
        int result = radar.hashCode() * 31;
        result = k_2.b(id, result, 31);
        result = g_2.a(lat, result, 31);
        result = g_2.a(lon, result, 31);
        result = g_2.a(hailIn, result, 31);
        result = j_2.c(poh, result, 31);
        result = j_2.c(posh, result, 31);
        result = j_2.c(maxDbz, result, 31);
        result = g_2.a(topKft, result, 31);
        result = g_2.a(drctFrom, result, 31);
        result = g_2.a(sknt, result, 31);
        result = j_2.e(result, 31, tvs);
        result = j_2.e(result, 31, meso);
        return Long.hashCode(validMs) + result;
    }

    @Override
    public final String toString() {
        // Every field is printed, including poh, posh, topKft and drctFrom, which have no getters.
        StringBuilder m = new StringBuilder("StormCell(radar=");
        m.append(radar);
        m.append(", id=");
        m.append(id);
        m.append(", lat=");
        m.append(lat);
        m.append(", lon=");
        m.append(lon);
        m.append(", hailIn=");
        m.append(hailIn);
        m.append(", poh=");
        m.append(poh);
        m.append(", posh=");
        m.append(posh);
        m.append(", maxDbz=");
        m.append(maxDbz);
        m.append(", topKft=");
        m.append(topKft);
        m.append(", drctFrom=");
        m.append(drctFrom);
        m.append(", sknt=");
        m.append(sknt);
        m.append(", tvs=");
        m.append(tvs);
        m.append(", meso=");
        m.append(meso);
        m.append(", validMs=");
        m.append(validMs);
        m.append(")");
        return m.toString();
    }
}

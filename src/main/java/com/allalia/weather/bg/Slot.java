/*
 * Immutable value for one forecast slot: end time, precipitation in millimetres, snow in
 * centimetres and an integer code. equals compares all four fields, with the doubles compared
 * through Double.compare, so NaN equals NaN while 0.0 and -0.0 differ. hashCode mixes the same
 * four fields, so slots that are equal also hash equally.
 */
package com.allalia.weather.bg;

import C4.Strings;

import java.time.LocalDateTime;

import v.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class Slot {

	private final double snowCm;
	private final LocalDateTime end;
	private final double precipMm;
	private final int code;
	
	public Slot(LocalDateTime end, double precipMm, double snowCm, int code) {
		this.end = end;
		this.precipMm = precipMm;
		this.snowCm = snowCm;
		this.code = code;
	}
	
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof Slot))
			return false;
		Slot slot = (Slot) o;
		return Intrinsics.areEqual(this.end, slot.end) && Double.compare(this.precipMm, slot.precipMm) == 0 && Double.compare(this.snowCm, slot.snowCm) == 0 && this.code == slot.code;
	}
	
	public final LocalDateTime getEnd() {
		return this.end;
	}

	public final double getPrecipMm() {
		return this.precipMm;
	}

	public final double getSnowCm() {
		return this.snowCm;
	}

	public final int getCode() {
		return this.code;
	}

	public final int hashCode() {
		// Dereferences end, so hashing needs a non-null end, although equals accepts null through
		// areEqual.
		return Integer.hashCode(this.code) + HashCodes.combine(this.snowCm, HashCodes.combine(this.precipMm, this.end.hashCode() * 31, 31), 31);
	}

	public final String toString() {
		StringBuilder result = new StringBuilder("Slot(end=");
		result.append(this.end);
		result.append(", precipMm=");
		result.append(this.precipMm);
		result.append(", snowCm=");
		result.append(this.snowCm);
		result.append(", code=");
		return Strings.appendIntAndClose(result, this.code, ")");
	}
}

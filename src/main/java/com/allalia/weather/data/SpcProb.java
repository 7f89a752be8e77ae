/*
 * Holds an immutable percentage paired with a significance flag as a value object: equals compares
 * both fields, and hashCode combines the same two, so equal instances always hash alike.
 */
package com.allalia.weather.data;

/** A probability percentage and whether it is marked significant. */
public final class SpcProb {
   private final int pct;
   private final boolean significant;

   public SpcProb(int pct, boolean significant) {
      this.pct = pct;
      this.significant = significant;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SpcProb)) {
         return false;
      }
      SpcProb other = (SpcProb) o;
      if (pct != other.pct) {
         return false;
      }
      return significant == other.significant;
   }

   public final int getPct() {
      return pct;
   }

   public final boolean getSignificant() {
      return significant;
   }

   @Override
   public final int hashCode() {
      // Combines as 31 * pct plus the flag's hash, so pct 30 with significant false yields 930 +
      // 1237 = 2167.
      int result = Integer.hashCode(pct) * 31;
      return Boolean.hashCode(significant) + result;
   }

   @Override
   public final String toString() {
      return "SpcProb(pct=" + pct + ", significant=" + significant + ")";
   }
}

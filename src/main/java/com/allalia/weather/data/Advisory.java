/*
 * Holds one advisory as eight fields set once by the constructor: a number, an issue string,
 * headline lines, summary and hazard lists of string pairs, watch lines, next-advisory lines and a
 * discussion text. equals and hashCode both cover all eight fields in the same order, so
 * advisories with equal content behave as equal keys in hashed sets and maps. The three string
 * fields may be null. The list fields must not be, since equals and hashCode call methods on them
 * directly.
 */
package com.allalia.weather.data;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;

public final class Advisory {
    private final String number;

    private final String issued;

    private final java.util.List<String> headline;

    private final java.util.List<Pair<String, String>> summary;

    private final java.util.List<String> watches;

    private final java.util.List<Pair<String, String>> hazards;

    private final java.util.List<String> nextAdvisory;

    private final String discussion;

    public String getNumber() {
        return this.number;
    }

    /**
     * Folds each field into a running value multiplied by 31, with a null string contributing 0.
     * Example: null number, issued and discussion with every list empty (an empty List hashes to
     * 1) gives 0, then 1, then 992, then 30784, then 29583455.
     */
    public int hashCode() {
        String str1 = this.number;
        int result0 = (str1 == null) ? 0 : str1.hashCode();

        String str2 = this.issued;
        int result1 = (((result0 * 31) + ((str2 == null) ? 0 : str2.hashCode())) * 31) + this.headline.hashCode();

        java.util.List<Pair<String, String>> list3 = this.summary;
        int a = ((result1 * 31) + list3.hashCode()) * 31;

        java.util.List<String> list4 = this.watches;
        int b = ((a + list4.hashCode()) * 31) + this.hazards.hashCode();

        java.util.List<String> list6 = this.nextAdvisory;

        return ((b * 31) + list6.hashCode()) * 31 + (discussion == null ? 0 : discussion.hashCode());
    }

    public String getDiscussion() {
        return this.discussion;
    }

    /**
     * Stores the lists as given without copying, so later changes by the caller show through the
     * getters and alter equals and hashCode results.
     */
    public Advisory(String number, String issued, java.util.List<String> headline, ArrayList<Pair<String, String>> summary, ArrayList<String> watches, ArrayList<Pair<String, String>> hazards, ArrayList<String> nextAdvisory, String discussion) {
        this.number = number;
        this.issued = issued;
        this.headline = headline;
        this.summary = summary;
        this.watches = watches;
        this.hazards = hazards;
        this.nextAdvisory = nextAdvisory;
        this.discussion = discussion;
    }

    public java.util.List<String> getNextAdvisory() {
        return this.nextAdvisory;
    }

    public java.util.List<String> getWatches() {
        return this.watches;
    }

    public java.util.List<String> getHeadline() {
        return this.headline;
    }

    public java.util.List<Pair<String, String>> getSummary() {
        return this.summary;
    }

    public java.util.List<Pair<String, String>> getHazards() {
        return this.hazards;
    }

    public String getIssued() {
        return this.issued;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Advisory)) {
                return false;
            } else {
                Advisory that = (Advisory)other;
                // Compares fields in the same order that hashCode folds them. The list comparisons
                // use List.equals, which is element by element and sensitive to order.
                if (!Objects.equals(this.number, that.number) || !Objects.equals(this.issued, that.issued) || !this.headline.equals(that.headline) || !this.summary.equals(that.summary) || !this.watches.equals(that.watches) || !this.hazards.equals(that.hazards) || !this.nextAdvisory.equals(that.nextAdvisory)) {
                    return false;
                } else {
                    return Objects.equals(this.discussion, that.discussion);
                }
            }
        } else {
            return true;
        }
    }

    public String toString() {
        return new StringBuilder("Advisory(number=").append(number).append(", issued=").append(issued)
                .append(", headline=").append(headline).append(", summary=").append(summary).append(", watches=")
                .append(watches).append(", hazards=").append(hazards).append(", nextAdvisory=").append(nextAdvisory)
                .append(", discussion=").append(discussion).append(")").toString();
    }
}

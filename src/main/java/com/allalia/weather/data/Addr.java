package com.allalia.weather.data;

import collections.CollectionsUtil;
import collections.MapsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.StringSlices;

import kotlin.Pair;

/**
 * Normalises road names so that differently written forms of the same road
 * (long or abbreviated suffixes, directions, punctuation, case, spacing)
 * compare equal.
 */
public abstract class Addr {
    public static final int ZERO = 0;

    /* Suffix map (long form → abbreviation). */
    private static final java.util.Map<String,String> SUFFIX = MapsUtil.mapOf(
            new Pair<>("Street", "St"),
            new Pair<>("Avenue", "Ave"),
            new Pair<>("Road", "Rd"),
            new Pair<>("Boulevard", "Blvd"),
            new Pair<>("Drive", "Dr"),
            new Pair<>("Lane", "Ln"),
            new Pair<>("Place", "Pl"),
            new Pair<>("Court", "Ct"),
            new Pair<>("Parkway", "Pkwy"),
            new Pair<>("Terrace", "Ter"),
            new Pair<>("Highway", "Hwy"),
            new Pair<>("Expressway", "Expy"),
            new Pair<>("Square", "Sq"),
            new Pair<>("Circle", "Cir"),
            new Pair<>("Turnpike", "Tpke"));
    /* Direction map (long form → abbreviation). */
    private static final java.util.Map<String,String> DIRECTION =
            MapsUtil.mapOf(
                    new Pair<>("East", "E"),
                    new Pair<>("West", "W"),
                    new Pair<>("North", "N"),
                    new Pair<>("South", "S"));

    /**
     * Strip punctuation, abbreviate through shortRoad, lowercase, collapse
     * whitespace and trim, giving a key for case- and abbreviation-tolerant
     * matching.
     */
    public static String key(String s) {
        // Punctuation is removed first so that "St." and "N." reach shortRoad as plain words. s
        // must not be null, because Pattern.matcher rejects it.
        String str1 = Pattern.compile("[.'’]").matcher(s).replaceAll("");
        String s1 = shortRoad(str1.toString());
        java.util.Locale loc = Locale.ROOT;
        // Lowercasing happens only after shortRoad, because its map lookups are case-sensitive and
        // "street" would not be abbreviated. Example: "North 5th Street." and "N. 5th St" both
        // give "n 5th st".
        String s2 = s1.toLowerCase(loc);
        String str2 = Pattern.compile("\\s+").matcher(s2).replaceAll(" ");
        return StringSlices.trim(str2).toString();
    }

    /**
     * Lenient comparison of two road names through their keys.
     *
     * Null or blank inputs return false.
     */
    public static boolean sameRoad(String a, String b) {
        // Blank or null input never matches, not even another blank one. Without this check all
        // blanks would share the key "" and compare equal.
        if (a == null || StringSlices.isBlank(a) || b == null || StringSlices.isBlank(b)) return false;
        return Objects.equals(key(a), key(b));
    }

    /**
     * Canonicalise a raw road name into its abbreviated form.
     *
     * Transforms applied in order:
     *  1. Trim, split on whitespace and rejoin with single spaces.
     *  2. If the last word is a long-form suffix (Street/Avenue/Road/...),
     *     replace with its abbreviation ("Drive"→"Dr", etc.).
     *  3. If the first word is a long-form direction (North/South/East/West)
     *     AND the second word starts with a digit, replace with the
     *     abbreviation ("North"→"N").
     *  4. Saint→St at the start.
     */
    public static String shortRoad(String s) {
        String str = StringSlices.trim(s).toString();
        Matcher matcher = Pattern.compile("\\s+").matcher(str);
        List<String> list;
        // Input with no whitespace, including the empty string, stays as a single word, so ""
        // passes through unchanged.
        if (!matcher.find()) {
            list = Collections.singletonList(str);
        } else {
            ArrayList<String> parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(str.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(str.subSequence(start, str.length()).toString());
            list = parts;
        }
        // singletonList rejects set(), so the steps below work on a mutable list.
        ArrayList<String> words = CollectionsUtil.toMutableList(list);
        /* Step 2: trailing suffix. */
        if (words.size() >= 2) {
            String last = CollectionsUtil.last(words);
            String abbr = SUFFIX.get(last);
            if (abbr != null) words.set(words.size() - 1, abbr);
        }
        /* Step 3: leading directional (gated on numeric next word). */
        if (words.size() >= 3) {
            String second = words.get(1);
            Character firstChar = second.length() == 0 ? null : Character.valueOf(second.charAt(0));
            if (firstChar != null && Character.isDigit(firstChar.charValue())) {
                String dir = words.get(0);
                String abbr = DIRECTION.get(dir);
                if (abbr != null) words.set(0, abbr);
            }
        }
        /* Step 4: "Saint X" → "St X". */
        if (words.size() >= 3 && Objects.equals(words.get(0), "Saint")) {
            words.set(0, "St");
        }
        return CollectionsUtil.joinToString(words, " ", null, null, null,
                62);
    }
}

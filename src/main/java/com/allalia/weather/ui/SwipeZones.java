/*
 * Lets a web page describe where swipes are allowed and answers hit tests against that
 * description. zones, exposed to JavaScript, parses a JSON grid into a SwipeZones$Z and stores it,
 * or stores null on rejected input. allows maps a touch point into the grid and checks its cell,
 * and clear drops the grid. The grid sits in a volatile field that each method reads or writes
 * once, so a reader sees either a whole old grid or a whole new one.
 */
package com.allalia.weather.ui;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeZones {
    private volatile SwipeZones$Z zone;

    public final boolean allows(float x, float y, int viewWidth) {
        SwipeZones$Z zone = this.zone;
        // A missing grid, a non-positive view width or a non-positive reference width all give
        // false, which also keeps the scale division from dividing by zero.
        if (zone != null && viewWidth > 0 && !(zone.getVw() <= 0.0F)) {
            // The scale turns view pixels into the page's coordinate space. For example, vw 400 on
            // a 1080-pixel view gives a scale of about 0.37, so touch x 540 becomes 200.
            float scale = zone.getVw() / viewWidth;
            float scaledX = x * scale;
            int column = (int) ((scaledX - zone.getX()) / zone.getStep());
            float scaledY = y * scale;
            int row = (int) ((scaledY - zone.getY()) / zone.getStep());
            // The explicit checks against x and y are needed because the int cast truncates toward
            // zero: without them, a point up to one cell left of or above the origin would land in
            // column or row 0.
            if (!(scaledX < zone.getX()) && !(scaledY < zone.getY()) && column >= 0 && column < zone.getCols()
                    && row >= 0 && row < zone.getRows()) {
                String bits = zone.getBits();
                // Cells are stored row-major, so row 2, column 3 in a 5-column grid is index 13.
                // Only the character '1' allows the swipe.
                int cell = row * zone.getCols() + column;
                Intrinsics.checkNotNullParameter(bits, "<this>");
                Character character;
                if (cell >= 0 && cell < bits.length()) {
                    character = bits.charAt(cell);
                } else {
                    character = null;
                }
                if (character != null && character.charValue() == '1') {
                    return true;
                }
            }
        }
        return false;
    }

    public final void clear() {
        zone = null;
    }

    @JavascriptInterface
    public final void zones(String json) {
        SwipeZones$Z parsedZone = null;
        Object parsed = null;
        parse: {
            // A null json skips parsing, and so does a string for which K4.k_2.g0 returns true; in
            // both cases the stored zone becomes null.
            if (json != null) {
                Object result;
                try {
                    if (K4.k_2.g0(json)) {
                        break parse;
                    }
                    JSONObject object = new JSONObject(json);
                    int cols = object.getInt("c");
                    int rows = object.getInt("r");
                    String bits = object.getString("b");
                    // Non-positive dimensions and a bits length other than cols × rows are
                    // rejected, which keeps every later cell index inside bits; a rejection also
                    // clears the zone.
                    if (cols <= 0 || rows <= 0 || bits.length() != cols * rows) {
                        break parse;
                    }
                    result = new SwipeZones$Z((float) object.getDouble("vw"), (float) object.getDouble("x"),
                            (float) object.getDouble("y"), (float) object.getDouble("s"), cols, rows, bits);
                } catch (Throwable e) {
                    // A thrown error goes to n4.n_2.d. Only a result that is not a kotlin
                    // Result.Failure is kept; otherwise parsedZone stays null.
                    result = n4.n_2.d(e);
                }
                if (!(result instanceof kotlin.Result.Failure)) {
                    parsed = result;
                }
                parsedZone = (SwipeZones$Z) parsed;
                parsed = parsedZone;
            }
        }
        // Every call replaces the previous grid, with null when the input is missing or rejected.
        this.zone = parsedZone;
    }
}

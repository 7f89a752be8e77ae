/*
 * Holds one platform text view's text, its size in pixels and its colour, so custom notification
 * views can repeat that look.
 */
package com.allalia.weather.bg;

public final class Notifs$Look {
    private final int color;
    private final float px;
    private final CharSequence text;

    public Notifs$Look(CharSequence text, float px, int color) {
        this.text = text;
        this.px = px;
        this.color = color;
    }

    public final int getColor() {
        return this.color;
    }

    public final float getPx() {
        return this.px;
    }

    public final CharSequence getText() {
        return this.text;
    }
}
